/*
 * Stores string constants as public static fields, through @JvmField var on an object, for both
 * Kotlin and Java code. These are state and token names, keys, flags, class names and message
 * fragments that take a value before or after them. Values can be reassigned at run time, and all
 * readers then see the new text. Some values repeat entries in the other objects while staying
 * independent fields.
 */
package net.garlania

object ParserStrings {

    @JvmField var externalAbortState = "externalAbort"

    @JvmField var cookieKey = "cookie"

    @JvmField var contextKey = "context"

    @JvmField var zzqLookupKey = "zzq"

    @JvmField var dynamiteLoaderV2ClassName = "DynamiteLoaderV2CL"

    @JvmField var shortClassName = "java.lang.Short"

    @JvmField var segmentOrClosedCastError = "null cannot be cast to non-null type S of kotlinx.coroutines.internal.SegmentOrClosed"

    @JvmField var onActivityCreatedCallback = "onActivityCreated"

    @JvmField var startTagToken = "StartTag"

    @JvmField var emptyStringLiteral = ""

    @JvmField var unexpectedResultError = "unexpected result"

    /**
     * Needs text on both sides: "7" + this + "5" + "]" gives "7 is not in range of transformed
     * text [0, 5]".
     */
    @JvmField var transformedTextRangeError = " is not in range of transformed text [0, "

    @JvmField var batchingOnBackgroundedFlag = "measurement.sgtm.service.batching_on_backgrounded"

    @JvmField var keyNetSite3 = "key_net_site3"

    /**
     * Leaves "[" open, so the caller appends the length and "]", as in "Unexpected Content-Length
     * [512]".
     */
    @JvmField var unexpectedContentLengthError = "Unexpected Content-Length ["

    @JvmField var textType = "TEXT"

    @JvmField var requestedWithHeaderAllowList = "REQUESTED_WITH_HEADER_ALLOW_LIST"

    @JvmField var fontFamilySeparator = ", fontFamily="

    @JvmField var tdrcFrameId = "TDRC"

    @JvmField var mlTagKey = "ml_tag"

    @JvmField var telephonyFeatureName = "android.hardware.telephony"

    @JvmField var startXKey = "startX"

    /**
     * Same text as EventStrings.zzdLookupKey, and reassigning either one leaves the other
     * untouched.
     */
    @JvmField var zzdLookupKey = "zzd"

    @JvmField var ac3Mime = "audio/ac3"

    @JvmField var uploadTypeKey = "upload_type"

    @JvmField var thisReceiverGamma = "<this>"

    @JvmField var optimizeInitializationFlag = "OPTIMIZE_INITIALIZATION"

    @JvmField var apiUnavailableError = "The API is not available on this device."

    /**
     * Ends with ": ", so the offending value is appended directly: this + "9".
     */
    @JvmField var aspectRatioIdcError = "Unexpected aspect_ratio_idc value: "

    /**
     * A dotted property-style name, so any lookup by it needs the exact text, dots included.
     */
    @JvmField var schedulerPoolSizeProperty = "kotlinx.coroutines.scheduler.core.pool.size"

    @JvmField var nthLastChildSelector = "nth-last-child"

    @JvmField var throwableClassName = "kotlin.Throwable"

    /**
     * Appending the level gives "Unknown AVC level: 7".
     */
    @JvmField var avcLevelError = "Unknown AVC level: "

    @JvmField var rubyTag = "ruby"

    @JvmField var blazeExtensionRegistryLoaderClass = "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader"

    @JvmField var nonagonSeparateTimeoutFlag = "gads:nonagon:separate_timeout:enabled"

    @JvmField var zzlLookupKey = "zzl"

    @JvmField var nonPersonalizedAdsKey = "non_personalized_ads"

    @JvmField var messageParseError = "Failed to parse the message."

    @JvmField var appIdKey = "_app_id"

    @JvmField var loadControlKey = "loadControl"

    @JvmField var jsonFormatError = "Message is not in JSON format: "

    @JvmField var visitLocalDescendantsError = "visitLocalDescendants called on an unattached node"

    @JvmField var assetKey = "asset"

    /**
     * The backslashes stop Kotlin from reading $this and $item as string templates, so the stored
     * text keeps both dollar signs literally.
     */
    @JvmField var thisItemParameterName = "\$this\$item"

    /**
     * %d accepts only an integer: String.format(this, 5) gives "key 5 has unknown status", while a
     * non-integer argument throws IllegalFormatConversionException.
     */
    @JvmField var unknownStatusError = "key %d has unknown status"

    /**
     * Opens a brace it does not close, so the caller appends the millisecond value and "}".
     */
    @JvmField var startupTimePrefix = "StartupTime{epochMillis="

    @JvmField var inappType = "inapp"

    @JvmField var signedState = "SIGNED"

    @JvmField var itKey = "it"

    @JvmField var immediateSuffix = ".immediate"

    @JvmField var subTmKey = "subTm"

    @JvmField var snoKey = "_sno"

    @JvmField var shakeListenerStoppedLog = "Stopped listening for shake gestures."
}
