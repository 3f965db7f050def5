/*
 * Gathers unrelated string literals as public static fields of one class that has no methods:
 * message fragments, separators, colon-separated keys, a regular expression and a JVM method
 * descriptor. Each field is set when the class is initialized. None of the fields is final, so any
 * code can reassign one and later reads can see the new text. For the same reason, readers load
 * each value at run time instead of having it inlined as a compile-time constant.
 */
package androidx.work.ZTB;

public class ZFSpmwYxBJE {
    public static String AivMPr = "com.google.crypto.tink.internal.KeyManagerRegistry";
    public static String BwHITAW = ", ";
    public static String EVmlqldzestozsf = "Container";
    public static String FBNPrRjDSKFhhc = "RefreshToken";
    public static String FSpCAKNKfRlzOIh = "gads:server_transaction_for_banner_refresh:enabled";
    /**
     * The Java literal holds two characters, a backslash and a dot. Used as a regular expression,
     * for example with String.split, it matches one literal period, so "a.b" splits into "a" and
     * "b".
     */
    public static String HUPDRalSax = "\\.";
    public static String HaysniDNQCVrPOZ = "End index (";
    public static String IEaTmOrHCXMhUw = "ExitTransition: \nFade - ";
    public static String JhhvM = "break";
    public static String KloSkDStNQlmz = "gads:cache:function_call_timeout";
    public static String NjCztKkiEYP = "getDeclaredField";
    public static String Ovo = "connectivity";
    public static String PBLmFwFWB = "database";
    public static String QEpETrVjqKD = "loadJavascriptEngine > /requestReload handler: Lock released";
    public static String QnnIbGDTrTc = "Index:";
    public static String QqI = "isArgumentMissing";
    public static String SqYJkqIoiWKEa = "AdMediaPlayerView MediaPlayer info: ";
    /**
     * Starts with a space, so appending it to a name such as "show" yields "show must be called on
     * the main thread".
     */
    public static String UKwMlFH = " must be called on the main thread";
    public static String VtMBshaueR = "Cannot create key with ID requirement with parameters without ID requirement";
    public static String WosfPCICGY = "]";
    public static String XKLow = "paddingValues";
    public static String XRvkNJTaHSdWX = "clx";
    public static String Yygq = "Super calls with default arguments not supported in this target, function: drawImage-AZ2fEMs";
    public static String ZspY = ", bottom=";
    public static String aQaVFrqSgcuCDg = "table";
    public static String cOmaBuKWyARQxI = "designInfoProvider";
    public static String dFK = "com.mellaren.networkwidget.action_service_alerts";
    public static String gAkrn = "~=";
    public static String gaUGTHmihHW = "cld_r";
    public static String iWQzx = "combine";
    public static String oendSYjnyVR = "728x90_as";
    public static String qSB = "config_fetched_time";
    public static String sulOeWX = "gads:cache:connection_per_read";
    public static String taUvOtKuPi = "malicious_reporting_enabled";
    public static String tnbneOumRHVmbad = "application/x-quicktime-tx3g";
    public static String tzrWupabxLUSoT = "UP";
    public static String uEBxbLMB = "TaxonomyVersion=";
    public static String uGpovhnzTQq = "sim";
    public static String vsOwoJBX = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static String vuUckhVUOK = "empty keyset";
    /**
     * After the name comes a JVM descriptor: one android.view.KeyEvent parameter and a boolean (Z)
     * return.
     */
    public static String yrMMx = "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z";
    public static String zls = "zzH";
}
