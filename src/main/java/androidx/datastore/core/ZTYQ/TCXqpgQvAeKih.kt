package androidx.datastore.core.ZTYQ

object TCXqpgQvAeKih {
	@JvmField var AFx = "Registering XChaCha20Poly1305 is not supported in FIPS mode"

	@JvmField var AtARkTgphxjyaj = "destination"

	@JvmField var BRXljhUHfs = "Vertical(alignment="

	@JvmField var BaVLBd = "script"

	/**
	 * The escaped dollar signs make this the literal text "$showHowtoDlg$delegate".
	 */
	@JvmField var DTLMItthw = "\$showHowtoDlg\$delegate"

	@JvmField var EGvIHLdJKUgtf = ""

	@JvmField var FKuNA = "User-Agent"

	@JvmField var FrnBob = "Failed to log and bundle. appId, event, error"

	@JvmField var FtGLrRrg = " entries when adding rollout assignments. Maximum allowable: "

	/**
	 * Each "\\" in Kotlin source is one backslash, so the value is two backslash characters.
	 */
	@JvmField var HZGcJquf = "\\\\"

	@JvmField var IvrJEpD = "context"

	@JvmField var JtVJo = "Corner size in Px can't be negative(topStart = "

	@JvmField var JzEgVeO = "gads:content_info_signal_timeout_duration_in_ms"

	@JvmField var KGt = "appQualitySessionId"

	@JvmField var KSNuptrTKnxX = "TextField"

	@JvmField var Ktaial = "old_ver"

	@JvmField var LKVMkAT = "value.string"

	@JvmField var QkTfdxeIkaJ = "activity"

	@JvmField var SSPWQw = "Signal utils is empty, ignoring."

	@JvmField var TjXurlL = "unknown"

	@JvmField var WMzdEkMTrtMfl = "crashlytics"

	@JvmField var WUJBHRHq = "Inconsistent headers ["

	@JvmField var XKP = "08"

	@JvmField var XYZqCXsnJXK = "e"

	@JvmField var aSKwSbQ = ") and "

	/**
	 * Has one %s slot. For example, "id" gives "The parameter 'id' must not be null."
	 */
	@JvmField var dyouaGre = "The parameter '%s' must not be null."

	@JvmField var fKAZOdfM = "Fail to load ad from adapter "

	@JvmField var fpGcth = "loaded"

	@JvmField var hhZFIsCux = "com.google.android.gms.measurement.api.internal.IEventHandlerProxy"

	@JvmField var iOwLSpITuSajPf = "nativeCanvas"

	@JvmField var idHW = "this\$0"

	@JvmField var jcUwpxXcACQep = "FIXED64_LIST"

	/**
	 * kFpJTLw and rheZyNBBo both hold "height" independently. Reassigning one does not update the
	 * other.
	 */
	@JvmField var kFpJTLw = "height"

	@JvmField var kxs = "white"

	@JvmField var mHUMyZgS = "Failed evaluation of arguments"

	/**
	 * The escaped dollar sign makes this the literal text "$vmi".
	 */
	@JvmField var ncFhG = "\$vmi"

	@JvmField var oXCgThBEtQISbkN = "Complex event with zero extra param count. eventName"

	@JvmField var plkEyqoDWpIG = "rosybrown"

	/**
	 * This is a complete SQL statement that adds a TEXT column to the apps table. Running it a
	 * second time fails, because the column already exists.
	 */
	@JvmField var qngdWvPf = "ALTER TABLE apps ADD COLUMN linked_admob_app_id TEXT;"

	@JvmField var qoWFfNDP = "call to 'resume' before 'invoke' with coroutine"

	@JvmField var rNOBaaKAIUxz = "OK"

	@JvmField var rheZyNBBo = "height"

	@JvmField var sWahAsykFxPr = "WebvttCueParser"

	@JvmField var tNKqjymgpvJHR = "qosTier"

	@JvmField var tehAHhV = "}"

	@JvmField var texAVMTCV = "rect_progress_color"

	@JvmField var vgLdZslZoI = "NOT_REQUIRED"

	@JvmField var yOuDEq = "Failed to obtain HTTP connection"

	@JvmField var ygx = "Extension bit is set in signal byte"
}
