/*
 * Holds a flat table of string literals in public static fields, with no methods and no logic;
 * other code reads them by field name. Because the fields are not final, they are not compile-time
 * constants, so each read goes through the class at run time. Any code may also reassign a value,
 * and every later reader then sees the new one.
 */
package androidx.compose.foundation.text.handwriting.WsP;

public class YkLknDiycjNeUh {
    /**
     * Values here mix configuration keys, intent action names, class descriptors and message
     * fragments, and the field name gives no hint of which is which, so check the literal before
     * reusing a field.
     */
    public static String BPBOhTezVV = "gads:unity_signals:enabled";
    public static String BjYScRXhZpfshcq = "SessionLifecycleService";
    /**
     * Starts with a space and ends with a colon and space so it can sit between two concatenated
     * values; trimming it would run the pieces together.
     */
    public static String CGPOeehLRolK = " entries when adding custom keys. Maximum allowable: ";
    public static String DMvyhzuv = "zzl";
    public static String EheDcJ = "gads:cache:bind_on_foreground";
    public static String FIpfppMDEj = "Migrating WorkDatabase to the no-backup directory";
    public static String FqFbLxEvlRuAHV = "Cookie";
    public static String GYfXPKOhE = "android.intent.action.BATTERY_CHANGED";
    public static String GhxycvBijwpK = "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener";
    public static String HeZRQos = "measurement.rb.attribution.client.min_ad_services_version";
    public static String HrrnqX = ", transformedText=";
    public static String IchyylnH = "req";
    public static String LIZ = "SurfaceDim";
    public static String MREsVB = "Error deleting application data. appId, error";
    public static String MycR = "*";
    public static String NzkidyJHFk = "29";
    public static String PtzzCGcwLTiM = "registerOnEndApplyChangesListener";
    public static String SAr = "<this>";
    public static String SBWlk = "extras";
    /**
     * Holds the same literal as dyTZAOVosSaIFPn, so both start out pointing at one interned
     * String. They are still separate fields, so reassigning one leaves the other unchanged.
     */
    public static String TCfhhIojFafFR = "error";
    public static String VjaHRzm = "LastMileDelivery not connected";
    public static String XRjfo = "server-response-parse-start";
    public static String XWkzB = "Internal Error.";
    public static String XdTjJHAVxhiu = "com.mellaren.networkwidget.activities.MainActivity.RenderUI.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:223)";
    public static String aPqcf = "fiam";
    public static String betgNIl = "/showOverlay";
    public static String cNZSiDIeGrBAbIX = "0";
    public static String dBiECMuoBFlrNFL = "key_status_note_enabled";
    public static String dyTZAOVosSaIFPn = "error";
    public static String hGRcYIHdI = "UID: [";
    public static String hhXmJwYdMbQVb = "font_weight";
    public static String iPWFSjpd = "UTF-8";
    public static String jdgUJaEySAoMkCw = "android.intent.action.BATTERY_OKAY";
    public static String lIpTCyYLdU = "textContainer";
    public static String lVLjL = "Could not decode public key";
    public static String lks = "zzp";
    /**
     * The leading space is part of the value, so the text can be appended directly after another
     * piece of text.
     */
    public static String lpn = " eventUptimeMs";
    public static String ngzzkSMsgLOf = "gads:empty_stacktrace_exception_reporting:enabled";
    public static String oVriEXO = "offerId";
    public static String oWwhHnIQje = "hwALE-H";
    public static String odNia = "configuration";
    public static String pnWQQkpOvS = "onPrecacheEvent";
    public static String qqyQjziG = "Key and values array lengths not equal: ";
    public static String scwHtXoFhEFM = "\", bitrate=";
    public static String uIhFttFXfcQMG = "file handle is read-only";
    public static String uKpA = " and input ";
    public static String wcJwpBL = "key";
    public static String ySnOjMDlM = "output";
    public static String yYXNrRmOJnI = "";
    public static String yzUxlfMRdt = "HTML_DISPLAY";
}
