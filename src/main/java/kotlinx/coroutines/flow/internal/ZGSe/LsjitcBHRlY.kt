/*
 * Collects string values in a singleton object under names that say nothing about them, so each
 * field is identified only by its value. All fields are @JvmField var, which makes them static
 * fields that any caller can read or overwrite at run time.
 */
package kotlinx.coroutines.flow.internal.ZGSe

object LsjitcBHRlY {
    @JvmField var AqdwfSGe = "tax"
    @JvmField var BseGFvquxvHg = "androidx.compose.animation.AnimatedEnterExitImpl.<anonymous> (AnimatedVisibility.kt:742)"
    @JvmField var CdiI = "getString(...)"
    @JvmField var EkTqlKQoEy = "/"
    /**
     * Ends with a space, so a number appended directly reads as, for example, Desired length 8.
     */
    @JvmField var FEs = "Desired length "
    @JvmField var FHHTFprBW = "Underflow while reading length-prefixed value. Length: "
    @JvmField var GvH = "zzf"
    @JvmField var IxhUkNi = "style"
    @JvmField var JffWbytTfnJuqa = "underline"
    @JvmField var KGZT = "RESULT_DELETE_SKIP_FILE_SUCCESS"
    @JvmField var LRlIAWECvd = "table"
    @JvmField var MJgeUavCkKMtju = "key_flex_show_wifi"
    @JvmField var NeUDVPEg = "/getNativeClickMeta"
    @JvmField var QFIhkIWcYOV = "optgroup"
    @JvmField var QrflvOTGZzgWhp = "}"
    @JvmField var SBMyLoIOAJz = "Focus search landed at the root."
    @JvmField var UMvTKuv = "android.permission.READ_PHONE_STATE"
    @JvmField var VDEIhkoRdX = "VGroup: "
    @JvmField var VVnxi = "moto g(20)"
    /**
     * Same one-decimal floating-point pattern as a field in another object; Java's formatter
     * rounds half up, so 12.75 gives 12.8.
     */
    @JvmField var XUewQeHVBGNk = "%.1f"
    @JvmField var bFPoPFgbQDDpuIQ = "measurement.redaction.app_instance_id.ttl"
    @JvmField var cPnJZxKJq = ""
    @JvmField var dIJNmhW = "0"
    @JvmField var doMPhrytKX = "CmpSdkID"
    @JvmField var eaXzXrij = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var eceQs = "se"
    @JvmField var fqAQc = "zzg"
    /**
     * Regular expression anchored at both ends, so the whole input must be one of the listed
     * words: yes matches, but yes! and YES do not unless the match is made case-insensitive.
     */
    @JvmField var iXrp = "^(1|true|t|on|yes|y)${"$"}"
    @JvmField var kmvCk = "com.mellaren.networkwidget.speed.ComposableSingletons${"$"}SpeedScreenKt.lambda${"$"}917375246.<anonymous> (SpeedScreen.kt:347)"
    @JvmField var ossxvCRnT = "myProcessName()"
    @JvmField var pfq = ","
    @JvmField var qGK = "<this>"
    @JvmField var rScotOwXEasha = "Client is already in the process of connecting to billing service."
    @JvmField var rjEuSXvvxPiB = "accept_3p_cookie"
    @JvmField var rzO = "pokeLong"
    @JvmField var ssHQVISdJwMAP = "marginPrefix must be non-blank string."
    /**
     * Format string with three placeholders in order, an integer for %d and then two strings for
     * %s; the \n escapes split it across lines and end it with a newline.
     */
    @JvmField var tvraFFwdkOcU = "Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n"
    @JvmField var uBKOOsv = "com.mellaren.networkwidget.misc.ComposableSingletons${"$"}PermissionScreenKt.lambda${"$"}-1402082545.<anonymous> (PermissionScreen.kt:406)"
    @JvmField var vHQYjwB = "No start tag found"
    @JvmField var vsliuHVkXJVW = "getDeclaredFields(...)"
    @JvmField var wBIuvtDrFiMk = " mins"
    @JvmField var wgdXVskRzBQwTBy = "generate-signals"
    @JvmField var wluiMdqdf = "onBackPressedCallback"
    @JvmField var xGebcNRhKVl = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
    @JvmField var zVyR = "Operation is not supported for read-only collection"
    @JvmField var zqE = "Protocol message tag had invalid wire type."
}
