/*
 * Holds log lines, error messages, class names and config keys as public fields of one object.
 * Each is a @JvmField var, so Java code sees a static field it can reassign. Some texts repeat
 * fields of LabelStrings and ConfigStrings without being linked to them.
 */
package app.text

/** Message strings: logging, error messages, and string constants. */
object MessageStrings {
    @JvmField var encodeRequestError = "Couldn't encode request, returning with 400"
    @JvmField var remoteCertificatesError = "Failed to get Google certificates from remote"
    @JvmField var updatingScionState = "Updating Scion state (FE)"
    @JvmField var sendingReportMessage = "Sending report through Google DataTransport: "
    /**
     * The %s placeholders are filled in order, end index first:
     * String.format(endBeforeStartIndexError, 2, 5) gives "end index (2) must not be less than
     * start index (5)".
     */
    @JvmField var endBeforeStartIndexError = "end index (%s) must not be less than start index (%s)"
    /**
     * The literals join directly, so the two spaces at the end of the first one are what separate
     * the sentence from the parenthesised note.
     */
    @JvmField var missingFieldsError = "Message was missing required fields.  " +
        "(Lite runtime could not determine which fields were missing)."
    @JvmField var invalidFocusDirectionError = "invalid FocusDirection"
    @JvmField var signalGeneratorInterfaceName =
        "com.google.android.gms.ads.internal.signals.ISignalGenerator"
    @JvmField var dbName = "db"
    @JvmField var emptySuffix = ":empty"
    @JvmField var unableToLogMessage = "Unable to log."
    @JvmField var mainThreadError = "#008 Must be called on the main UI thread."
    @JvmField var unknownFieldSetSchemaName = "com.google.protobuf.UnknownFieldSetSchema"
    @JvmField var snoSuffix = "_sno"
    @JvmField var containerLabel = "Container"
    @JvmField var blankText = ""
    @JvmField var returnKeyword = "return"
    @JvmField var serviceActionBundleKey = "serviceActionBundleKey"
    @JvmField var closeButtonAssetNameKey = "gads:close_button_asset_name"
    @JvmField var supportsInitializationKey = "supportsInitialization"
    @JvmField var formatKey = "format"
    @JvmField var anyTypeName = "kotlin.Any"
    @JvmField var priceInappKey = "priceInapp"
    @JvmField var windowVisibilityKey = "windowVisibility"
    @JvmField var defaultLabel = "Default"
    @JvmField var runnableExceptionMessage = "Exception while executing runnable "
    @JvmField var attributionCacheTtlKey = "measurement.sdk.attribution.cache.ttl"
    @JvmField var videoStartUrlsKey = "video_start_urls"
    @JvmField var adapterMinSdkVersionKey = "gads:adapter_initialization:min_sdk_version"
    @JvmField var iterableClassName = "java.lang.Iterable"
    /**
     * Holds the same text as LabelStrings.resumeBeforeInvokeMessage, but in its own field.
     */
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var uploadBeforeDecisionError =
        "Upload data called on the client side before use of service was decided"
    @JvmField var javascriptEngineError = "Unable to obtain a JavascriptEngine."
    @JvmField var containerMapEntryError = "This container does not support retaining Map.Entry objects"
    @JvmField var twoText = "2"
    /**
     * Opens a parenthesis that the text does not close, so appended text has to supply the delay
     * and the ")".
     */
    @JvmField var timeoutDelayedSuffix = " (timeout delayed by "
    @JvmField var blockingSeparator = ", blocking = "
    @JvmField var aspectRatioPrefix = "aspectRatio "
    @JvmField var existingInstanceIdentifierKey = "existing_instance_identifier"
    @JvmField var sdAppMeasureNpaKey = "sd_app_measure_npa"
    @JvmField var unknownKeyStatusError = "Unknown key status"
    @JvmField var scrollSemanticsPrefix = "ScrollSemanticsElement(state="
    /**
     * Ends in "{\n", so anything appended starts on a new line, and the brace stays open until
     * other text closes it.
     */
    @JvmField var audienceMembershipPrefix = "audience_membership {\n"
    @JvmField var testBooleanFlagKey = "measurement.test.boolean_flag"
    @JvmField var advertiserConsentModeKey = "EnableAdvertiserConsentMode"
}
