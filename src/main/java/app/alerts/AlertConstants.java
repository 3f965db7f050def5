/*
 * Keeps string literals as public static, non-final fields of a class without methods. They
 * include key names, log and exception messages, separators, a file extension, a URI, a format
 * pattern and an SQL fragment. Values are fixed at class initialization, but any caller can
 * reassign them. Since none is final, each read goes through the field instead of an inlined
 * constant.
 */
package app.alerts;

public class AlertConstants {

    public static String alertsKey = "alerts";
    public static String synchronizationSignalLabel = "[ Synchronization Signal ]";
    public static String unconfirmedClickPath = "/unconfirmedClick";
    public static String valueKey = "value";
    public static String suffixLabel = "Suffix";
    public static String androidViewBindingTrace = "androidx.compose.ui.viewinterop.AndroidViewBinding (AndroidViewBinding.kt:79)";
    public static String googleSignatureVerifierName = "GoogleSignatureVerifier";
    public static String remoteExceptionMessage = "remote exception";
    public static String oneText = "1";
    public static String mobileAdsSettingsManagerTrace = "ClientApiBroker.getMobileAdsSettingsManager";
    public static String adResponseSignalTimeoutFlag = "gads:ad_response_key_signal_timeout_duration_in_ms";
    public static String onBindNullIntentMessage = "onBind called with null intent";
    public static String nullTransportContextMessage = "Null transportContext";
    public static String modifierKey = "modifier";
    public static String underscoreSeparator = "_";
    public static String audienceFilterMaxCountKey = "measurement.audience.filter_result_max_count";
    public static String referentialEqualityPolicyName = "ReferentialEqualityPolicy";
    public static String asteriskWildcard = "*";
    public static String enumTypeWarning = " is an Enum. You should use EnumType instead.";
    public static String variantIdKey = "variantId";
    public static String msIndTag = "ms-ind";
    public static String xtSuffix = "_xt";
    public static String userAttributesKey = "user_attributes";
    public static String bundleDeleteErrorMessage = "Database error while trying to delete uploaded bundles";
    public static String noNetworkMessage = "No network";
    public static String dfpBannerType = "DFP_BANNER";
    public static String noBackupFilesDirTrace = "context.noBackupFilesDir";
    /**
     * Includes the leading dot, so "photo" + avifExtension gives "photo.avif".
     */
    public static String avifExtension = ".avif";
    public static String nativeImageOrientationFlag = "native_image_orientation";
    public static String emptyString = "";
    public static String mapKey = "map";
    public static String nullModelClassMessage = "Null modelClass";
    public static String googleSearchAppUri = "android-app://com.google.android.googlequicksearchbox/https/www.google.com";
    public static String webViewRendererTerminateEvent = "WEB_VIEW_RENDERER_TERMINATE";
    public static String pauseMainThreadMessage = "pause must be called on the main UI thread.";
    public static String consentSourceKey = "consent_source";
    public static String descendingIteratorTrace = "observerMap.descendingIterator()";
    public static String phoneKey = "phone";
    public static String subripMimeType = "application/x-subrip";
    public static String nonagonRewardedLoadFlag = "gads:nonagon:rewarded:load_multiple_ads";
    public static String isNotificationKey = "is_notification";
    /**
     * Holds only the opening brace of a field listing; the matching closing brace has to come from
     * text appended after it.
     */
    public static String complianceDataPrefix = "ComplianceData{privacyContext=";
    public static String localeKey = "locale";
    public static String consentActionMessage = "Receive consent action: ";
    public static String spacedColonSeparator = " : ";
    public static String navigationRouteMessage = "Navigation destination that matches route ";
    /**
     * Leading and trailing spaces let it sit between a label and a number, as in "list size = 4".
     */
    public static String sizeEqualsLabel = " size = ";
    public static String gassDgClientName = "GassDGClient";
    /**
     * Only a prefix of an SQL UPDATE, complete once a parenthesized id list follows. Appending
     * "(3, 7)" gives "... WHERE _id in (3, 7)", which adds one to num_attempts on those two rows.
     */
    public static String updateEventsAttemptsQuery = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ";
    public static String webviewPermissionsKey = "webview_permissions";
    public static String salmonHardware = "salmon";
    /**
     * A String.format pattern: String.format(requestUpdateInfoFormat, "abc") returns
     * "requestUpdateInfo(abc)", and a null argument prints as "null".
     */
    public static String requestUpdateInfoFormat = "requestUpdateInfo(%s)";
    public static String resultPath = "/result";
    public static String bundleIndexOverflowMessage = "Bundle index overflow. appId";
}
