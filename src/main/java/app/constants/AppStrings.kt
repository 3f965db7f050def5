/*
 * Holds text fragments, keys and messages as mutable static fields that other code reads by name.
 * @JvmField makes each property a public static field on the AppStrings class, so Java and Kotlin
 * callers read and write it directly, with no getter or setter. Because every field is a var, an
 * assignment anywhere changes the value for all later readers in the process.
 */
package app.constants

object AppStrings {

    /**
     * Starts with ", " so it is appended after earlier text, as when building a toString style
     * description.
     */
    @JvmField var contentScaleSuffix = ", contentScale="
    @JvmField var noAcceptableModuleMessage = "No acceptable module "
    @JvmField var vobsubCodec = "S_VOBSUB"
    @JvmField var onBackPressedCallbackName = "onBackPressedCallback"
    /**
     * Holds the same leading comma as contentScaleSuffix, so joining parts with it gives text like
     * "a, b".
     */
    @JvmField var separator = ", "
    @JvmField var databaseFileKey = "databaseFile"
    @JvmField var onUpdateName = "onUpdate"
    @JvmField var widevineScheme = "widevine"
    @JvmField var paymentTypeKey = "payment_type"
    @JvmField var viewModelLocalClassError = "Local and anonymous classes can not be ViewModels"
    /**
     * The leading space keeps the unit apart from the number placed before it, so 12 followed by
     * this gives "12 MB".
     */
    @JvmField var megabyteSuffix = " MB"
    /**
     * Padded with spaces on both sides so it can sit between two joined parts without running them
     * together.
     */
    @JvmField var orFailSeparator = " OR FAIL "
    @JvmField var cacheAlreadyOpenError = "Attempt to open an already open CacheDataSource."
    @JvmField var maxStorageSizeParam = " maxStorageSizeInBytes"
    @JvmField var offerTagsKey = "offerTags"
    @JvmField var invalidWireTypeError = "Protocol message tag had invalid wire type."
    @JvmField var profileParseError = "Read too much data during profile line parse"
    @JvmField var tagLatencyKey = "tag_latency"
    @JvmField var latencyMillisKey = "latencyMillis"
    @JvmField var nameKey = "name"
    @JvmField var lruName = "lru"
    @JvmField var nativeCanvasKey = "nativeCanvas"
    @JvmField var statusCodeKey = "statusCode"
    @JvmField var emulatorName = "emulator"
    @JvmField var emptyStringA = ""
    @JvmField var creativeTypeKey = "creativeType"
    @JvmField var emptyStringB = ""
    @JvmField var persistedInstallationPrefix = "PersistedInstallation."
    @JvmField var remoteExceptionMessage = "remote exception"
    @JvmField var resumeBeforeInvokeError = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var currentDataKey = "current_data"
    @JvmField var equalsSign = "="
    @JvmField var thisLabel = "<this>"
    @JvmField var maxQueryJsonCacheSizeFlag = "gads:maximum_query_json_cache_size"
    @JvmField var errSuffix = "_err"
    @JvmField var emptyBraces = "{}"
    @JvmField var xmpMetaTag = "x:xmpmeta"
    @JvmField var internalTagA = "zzA"
    @JvmField var htmlTemplateKey = "html_template"
    /**
     * Ends with a space so an index can follow directly, giving text such as "Element at index 3".
     */
    @JvmField var elementAtIndexMessage = "Element at index "
    @JvmField var singletonBroadcastReceiverFlag = "gads:enable_singleton_broadcast_receiver"
    @JvmField var closeBracket = "]"
    @JvmField var openInspectorTrace = "InspectorUi.openInspector 2"
    @JvmField var noBackupFilesDirExpr = "context.noBackupFilesDir"
    @JvmField var loadRtbNativeAdMapperExpr = "adapter.loadRtbNativeAdMapper"
    @JvmField var describesVideoTag = "describes-video"
    @JvmField var webviewDestroyedMessage = "#004 The webview is destroyed. Ignoring action."
    /**
     * Same text as resumeBeforeInvokeError, but the two are separate fields, so reassigning one
     * leaves the other unchanged.
     */
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var sgtmAppAllowlistFlag = "measurement.sgtm.app_allowlist"
    @JvmField var layoutResultKey = "layoutResult"
    @JvmField var settingsPackageName = "com.android.settings"
    @JvmField var unrecognizedEnumName = "UNRECOGNIZED"
    /**
     * Ends with "Size: " so the size value can be appended right after it.
     */
    @JvmField var fileTooBigMessage = "File too big for full file cache. Size: "
}
