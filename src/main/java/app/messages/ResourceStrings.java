/*
 * Holds a flat set of message texts, keys, type names and one-letter values as public static
 * String fields, with no methods and no shared behaviour; each value is read by name from
 * elsewhere. The fields are not final, so they are not compile-time constants: readers get the
 * current value at run time, and an assignment anywhere changes it for all of them.
 */
package app.messages;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but an instance carries
 * no state because every field is static.
 */
public class ResourceStrings {
    public static String keyIdRequirementError = "Cannot create key with ID requirement with parameters without ID requirement";
    public static String userMessagingPlatformName = "UserMessagingPlatform";
    public static String notEnabledInManifestState = "NOT_ENABLED_IN_MANIFEST";
    /**
     * Ends in a space, so text appended straight after it reads as a separate word, for example
     * "when launching " plus a name.
     */
    public static String whenLaunchingPrefix = "when launching ";
    public static String customAttributesKey = "customAttributes";
    /**
     * Holds the digit as text, not the number zero, so comparing it with an int needs a parse or
     * conversion first.
     */
    public static String zeroString = "0";
    public static String adInspectorFailedToLoadEvent = "AD_INSPECTOR_FAILED_TO_LOAD";
    public static String compositionDisposedMessage = "Composition is disposed while composing. If dispose is triggered by a call in @Composable function, consider wrapping it with SideEffect block.";
    public static String queryProductDetailsAccountError = "Query product details with developer specified account is not supported.";
    public static String darkOliveGreenColor = "darkolivegreen";
    public static String adapterInitCallbackClassName = "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback";
    public static String simpleActiveBarColorKey = "simple_active_bar_color";
    public static String aValue = "a";
    public static String missingAppIdMessage = "Missing google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI";
    public static String tagForUnderAgeOfConsentKey = "tag_for_under_age_of_consent";
    /**
     * Ends with a colon and a space so a number can be concatenated directly after it, for example
     * appending 5 gives "Length too large: 5".
     */
    public static String lengthTooLargePrefix = "Length too large: ";
    public static String nativeType = "native";
    public static String roomType = "ROOM";
    public static String leafAtomSizeMessage = "Leaf atom defines extended atom size (unsupported).";
    public static String iabGppHdrGppStringKey = "IABGPP_HDR_GppString";
    public static String failedRequestsKey = "failed_requests";
    /**
     * The 2^30 is literal text, not a computed value; in Java the caret means XOR, so this message
     * only describes the limit of 1073741824 and nothing in this class enforces it.
     */
    public static String capacityLimitMessage = "capacity must be <= 2^30";
    public static String storedSessionErrorMessage = "Error reading stored session data.";
    public static String closeBrace = "}";
    public static String rbAttributionParamsToRemoveKey = "measurement.rb.attribution.query_parameters_to_remove";
    public static String skippableItemTrace = "androidx.compose.foundation.lazy.layout.SkippableItem.<anonymous> (LazyLayoutItemContentFactory.kt:129)";
    public static String sString = "s";
    public static String khakiColor = "khaki";
    public static String compileCallLabel = "compile(...)";
    public static String gmsgKey = "gmsg";
    public static String maxSizeHeightKey = "maxSizeHeight";
    public static String activityKey = "activity";
    public static String completerKey = "completer";
    public static String adMetadataNoNameMessage = "Ad metadata with no name parameter.";
    public static String webMessageListenerName = "WEB_MESSAGE_LISTENER";
    public static String existingInstanceIdentifierKey = "existing_instance_identifier";
    public static String neverEqualPolicyName = "NeverEqualPolicy";
    public static String mathTag = "math";
    public static String windowConfigurationKey = "windowConfiguration";
    public static String clickSignalsTimeoutMessage = "Exception getting click signals with timeout. ";
    public static String bodyKey = "body";
    public static String emptyString = "";
    /**
     * Begins with a space so it can follow a number directly, for example 1080 plus this gives
     * "1080 windowWidthPx".
     */
    public static String windowWidthPxSuffix = " windowWidthPx";
    public static String legitimateInterestPurpose = "LEGITIMATE_INTEREST";
    public static String transactionExecutorName = "transactionExecutor";
}
