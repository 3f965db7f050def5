/*
 * Holds shared string constants, such as keys, flag names, error messages and format patterns,
 * each a public static field read by name from other code. The fields are not final, so an
 * assignment anywhere changes the value every later reader sees.
 */
package app.config;

public class AdConfigStrings {
    /**
     * Used as a system property name, System.getProperty with this key returns the running Java
     * version string.
     */
    public static String javaVersionKey = "java.version";
    public static String fileChannelTrace = "FileInputStream(copyFromFile).channel";
    public static String oneValue = "1";
    public static String noVmiError = "No VMI provided";
    public static String adInspectorLoadError = "Ad inspector failed to load.";
    public static String inTableBodyState = "InTableBody";
    public static String triggerUrisKey = "trigger_uris";
    public static String previousAppVersionKey = "previous_app_version";
    public static String nativeRequiredAssetsFlag = "gads:native_required_assets:enabled";
    public static String gmsClientName = "GmsClient";
    public static String limitedAdTrackingKey = "limited_ad_tracking";
    public static String sfixed64Token = "SFIXED64";
    public static String pingerManagerKey = "BufferingUrlPinger.attributionReportingManager";
    public static String basefontTag = "basefont";
    public static String topicsAllowlistFlag = "gads:topics_app_allowlist:enabled";
    public static String extrasKey = "extras";
    public static String maxAdResponseLogsBytesKey = "gads:inspector:max_ad_response_logs_bytes";
    public static String logSourceKey = "logSource";
    public static String permissionsExtraKey = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static String sValue = "s";
    public static String textFieldScrollTrace = "androidx.compose.foundation.text.textFieldScrollable.<anonymous> (TextFieldScroll.kt:68)";
    public static String appIdKey = "app_id";
    public static String serviceAlarmKey = "servicealarm";
    /**
     * Opens with a closing parenthesis and ends with an opening one, so "(" + a + this + b + ")"
     * with a = 3 and b = 5 yields "(3) to cueText.length() (5)".
     */
    public static String cueTextLengthSeparator = ") to cueText.length() (";
    public static String inAppKey = "inapp";
    public static String badDbHeaderError = "Bad database header, unable to read 4 bytes at offset 60";
    public static String pcbcValue = "pcbc";
    public static String nestedPrefetchError = "Should not execute nested prefetch on canceled request";
    public static String setterPlaceholder = "<set-?>";
    public static String emptyValue = "";
    public static String policyValidatorEnabledKey = "policy_validator_enabled";
    public static String signatureKey = "signature";
    /**
     * Takes two arguments through String.format: formatting with "w1" and 7 gives "Cancelling
     * existing alarm with (workSpecId, systemId) (w1, 7)", and passing fewer than two arguments
     * throws MissingFormatArgumentException.
     */
    public static String cancelAlarmFormat = "Cancelling existing alarm with (workSpecId, systemId) (%s, %s)";
    public static String thisPlaceholder = "<this>";
    public static String engineUrlKey = "gads:native:engine_url_with_protocol";
    public static String sectionRenderTrace = "com.mellaren.networkwidget.widget.Section (RenderFlex.kt:320)";
}
