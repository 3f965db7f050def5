/*
 * Holds the remaining strings as public fields of one object: an SQL selection, HTML tag names,
 * error texts, MIME types, config keys and a long opaque value. Each is a @JvmField var, so Java
 * callers see a static field on MiscStrings that any code can reassign.
 */
package kotlinx.coroutines.flow.internal.strings

/** Remaining string constants not categorized elsewhere. */
@Suppress("MaxLineLength")
object MiscStrings {
    /**
     * The single "?" is an SQL bind placeholder, so a query using this clause has to bind exactly
     * one argument for app_id.
     */
    @JvmField var appIdWhereClause = "app_id=?"
    @JvmField var checkedKey = "checked"
    @JvmField var basefontTag = "basefont"
    /**
     * Ends with a newline after "Expected:", so whatever is appended starts on its own line.
     */
    @JvmField var scanExpectedPrefix = "scan(com.mellaren.networkwidget.SCAN).\n Expected:\n"
    @JvmField var loadHtmlWrapperPrefix = "loadHtmlWrapper on adWebView from path: "
    @JvmField var manifestName = "MANIFEST"
    @JvmField var readOnlyCollectionError = "Operation is not supported for read-only collection"
    @JvmField var serializerForClassPrefix = "Serializer for class '"
    /**
     * Starts with a newline, so appending it puts the closing brace on a line of its own.
     */
    @JvmField var closingBrace = "\n}"
    @JvmField var emptyText = ""
    @JvmField var itemName = "Item"
    @JvmField var timedOutMessage = "Timed out"
    @JvmField var serviceTimeoutMainThreadError = "BlockingServiceConnection.getServiceWithTimeout() called on main thread"
    @JvmField var onSurfaceName = "OnSurface"
    @JvmField var formKey = "form"
    @JvmField var htmlTag = "html"
    @JvmField var allocationIdKey = "allocation_id"
    @JvmField var bitstreamTypeError = "Failed to determine bitstream type"
    @JvmField var contextKey = "context"
    @JvmField var nameKey = "name"
    @JvmField var colorDodgeName = "ColorDodge"
    /**
     * The backslash keeps "$RenderClockKt" literal; without it Kotlin would read it as a template
     * referring to an identifier of that name.
     */
    @JvmField var renderClockLambdaLabel = "com.mellaren.networkwidget.widget.ComposableSingletons\$RenderClockKt.lambda-3.<anonymous> (RenderClock.kt:164)"
    /**
     * The three literals join without added spaces, so each break has to fall after an existing
     * space or inside a dotted name, as "type " and "kotlinx." do.
     */
    @JvmField var castTypeError = "null cannot be cast to non-null type " +
        "kotlinx.serialization.SerializationStrategy<T of kotlinx." +
        "serialization.internal.Platform_commonKt.cast>"
    @JvmField var nativeAdValueError = "Retrieve required value in native ad response failed."
    @JvmField var routeKey = "route"
    @JvmField var indexKey = "index"
    @JvmField var arrayBaseOffsetName = "arrayBaseOffset"
    @JvmField var cleartextNotPermittedMessage =
        "Cleartext HTTP traffic not permitted. See " +
            "https://developer.android.com/guide/topics/media/" +
            "issues/cleartext-not-permitted"
    @JvmField var toUpperCaseCall = "toUpperCase(...)"
    @JvmField var filterParamNameError = "null or empty param name in filter. event"
    @JvmField var disableAdidValuesKey = "gads:disable_adid_values_in_ms"
    @JvmField var flacMimeType = "audio/flac"
    @JvmField var adOverlayKey = "ad_overlay"
    @JvmField var opaqueValue = "SHfJbyMgI7MrHewwYoTmYsM7CTkziBSZ0pvzhPCRWcLGoNw6" +
        "AaEZWLqlKa0dpKuD"
    @JvmField var objectArgumentsSuffix = " object arguments ("
    @JvmField var signalAdaptersEnabledKey = "gads:signal_adapters:enabled"
    @JvmField var moduleLoadErrorPrefix = "Failed to load module via V2: "
    @JvmField var supplementaryName = "supplementary"
    @JvmField var unexpectedMessage = "unexpected"
    @JvmField var sfixed64ListType = "SFIXED64_LIST"
    @JvmField var workerQueueSkippedMessage = "Callable skipped the worker queue."
    @JvmField var navigateAction = "navigate"
    @JvmField var persistedEventPrefix = "PersistedEvent{id="
}
