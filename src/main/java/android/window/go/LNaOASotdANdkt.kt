package android.window.go

object LNaOASotdANdkt {
	@JvmField var RpxzxZtnhrcYOP = "kotlinx.coroutines.scheduler.resolution.ns"
	@JvmField var LRNgleg: String = "[job@"
	/**
	 * The two %s slots are filled in order. "dir" and "data" give "dir/data.tmp".
	 */
	@JvmField var VXZYTNHmFKDjkEM = "%s/%s.tmp"
	@JvmField var bzKRAcmEr = "floralwhite"
	@JvmField var BNHQarssft = "touch_signal"
	@JvmField var SUXNBWgEXj = "suffix"
	@JvmField var qCPRWBsn = "width"
	@JvmField var rxiiE = " exceeds limit at "
	@JvmField var etDAKPWTSMcU = "rtc"
	@JvmField var IuEfPxxW = "<this>"
	@JvmField var WFzZ = "FirebaseRemoteConfig"


	@JvmField var SzLORyEyCII = "S_TEXT/ASS"
	@JvmField var wqmZdLDGKSZBF = "Unknown SdkError: "
	@JvmField var czKYXisjj = "name"
	@JvmField var urkz = "Could not determine SettingsJsonTransform for settings version "
	@JvmField var uBhkV = "trigger_event_name"
	@JvmField var DazLFDwLhcXuz = "cursorFactory"
	@JvmField var YIIUaOyCsLMi = "release: Lock already released"
	@JvmField var exOpnjejWsG = "_lte"
	/**
	 * The escaped dollar signs make this the literal text "$this$constrainAs", not a template.
	 */
	@JvmField var dcNqamrhbkSo = "\$this\$constrainAs"
	/**
	 * This is the literal text "this$0", because the dollar sign is escaped.
	 */
	@JvmField var ErTGmoVuSXbrO = "this\$0"
	/**
	 * YGdouCoUhVEt and tOqmjZzfrWAs hold the same text, but they are separate mutable fields.
	 * Changing one leaves the other as it is.
	 */
	@JvmField var YGdouCoUhVEt = "zze"
	@JvmField var AVodzOrp = "KEEP"
	@JvmField var Fnk = "gads:interstitial_ad_parameter_handler:enabled"
	@JvmField var XFdVBcPgZ = "title"
	@JvmField var vOzks = "Failed to convert ad metadata to Bundle."
	@JvmField var wWzvNXKnbLVHCj = "google_signals"
	@JvmField var pSjPUOPYO = "Damping ratio must be non-negative"
	@JvmField var ebrmKMP = ", sourceExtension="
	@JvmField var dHffUUpEIekcEbu = "PurposeConsents"
	@JvmField var KBmCGJplXK = "session"
	/**
	 * Pads to ten digits with leading zeros. For example, 42 gives "0000000042".
	 */
	@JvmField var IlNNgEADhBa = "%010d"
	@JvmField var RsluRosBAq = "Arrangement#Center"
	@JvmField var pyvDLDATWhLeHc = "null cannot be cast to non-null type androidx.compose.ui.platform.AndroidComposeView"
	@JvmField var KqtXNr = "zzg"
	@JvmField var ZpQMobL = "video/avc"
	@JvmField var Tiwdoqmtqi = ""
	@JvmField var WbzPX = "SINT32"
	@JvmField var ZRsvQLQh = "pclick"
	@JvmField var tOqmjZzfrWAs = "zze"
}
