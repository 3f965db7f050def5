/*
 * Holds string literals as public static, non-final fields of a class with no methods. They
 * include key names, message fragments meant for concatenation, separators, tag strings and one
 * Android permission name. Values are assigned at class initialization and can be reassigned by
 * any code, which changes what later reads return.
 */
package app.network;

public class NetworkConstants {

    public static String abortCreationKey = "abortCreation";
    public static String uploadSuccessMessage = "Successful upload. Got network response. code, size";
    public static String microVideoTimestampKey = "GCamera:MicroVideoPresentationTimestampUs";
    public static String identityHashKey = "identityHash";
    public static String webviewCookieFilterFlag = "gads:webview_cookie_filter:enabled";
    /**
     * Equal in content to the comma separator in androidx.work.ZTB.ZFSpmwYxBJE. Both come from
     * identical literals, which Java interns, so until one field is reassigned they refer to the
     * same String object.
     */
    public static String commaSeparator = ", ";
    public static String invalidAdSizeHeightMessage = "Invalid height for AdSize: ";
    public static String byteStringTypeName = "BYTE_STRING";
    public static String itName = "it";
    public static String byteStringTooLongMessage = "ByteString would be too long: ";
    /**
     * Matches the value of android.Manifest.permission.ACCESS_NETWORK_STATE.
     */
    public static String accessNetworkStatePermission = "android.permission.ACCESS_NETWORK_STATE";
    public static String vName = "v";
    public static String rtbAdapterCreateError = "Coundn't create RTB adapter: ";
    /**
     * Begins with a space and ends with an opening parenthesis, so a count can go before it and a
     * list after it, as in "2 int arguments (...".
     */
    public static String intArgumentsSuffix = " int arguments (";
    public static String elugaPrimDevice = "ELUGA_Prim";
    public static String plusSeparator = " (plus ";
    public static String techTypeKey = "techType";
    public static String googleCertificatesQueryName = "GoogleCertificatesQuery";
    /**
     * Ends with an opening single quote, so a parameter name and a closing quote appended after it
     * appear quoted.
     */
    public static String precacheInvalidParamMessage = "Precache invalid numeric parameter '";
    public static String zzhTag = "zzh";
    public static String navigationSourceKey = "android-support-navigation:ActivityNavigator:source";
    public static String ranchuHardware = "ranchu";
    public static String slashSeparator = "/";
    public static String clientApiInterfaceName = "com.google.android.gms.ads.internal.client.IClientApi";
    public static String getIntMethodName = "getInt";
    public static String deferredAnimationName = "DeferredAnimation";
    public static String comparatorKey = "comparator";
    public static String zzkTag = "zzk";
    public static String resultReceiverKey = "result_receiver";
    public static String scaleKey = "scale";
    public static String gassClientName = "GassClient";
    /**
     * Ends with "#" so a record number can follow, as in "Failed to parse digest record #2".
     */
    public static String digestParseErrorMessage = "Failed to parse digest record #";
    public static String serviceDisconnectionSuffix = " due to service disconnection.";
    public static String functionOpenBracket = "function=[";
    public static String rtbFullscreenMonitorFlag = "gads:rtb_interstitial:use_fullscreen_monitor";
    public static String irName = "IR";
    public static String promiseExceptionReportingFlag = "gads:simple_promise_exception_reporting:enabled";
    public static String intrfaceKey = "intrface";
    public static String continuationCompleteMessage = "This continuation is already complete";
    public static String nameKey = "name";
    public static String jsEngineSessionStatusMessage = " ms. JS engine session reference status(fullLoadTimeout) is ";
    public static String unsupportedLayoutDirectionMessage = "Unsupported direction for beyond bounds layout";
    public static String openBraceText = "{";
}
