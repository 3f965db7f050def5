/*
 * Gathers named string constants into one object for shared lookup: callback and state names,
 * message prefixes, map keys, a SQL clause and a regex. Each is a @JvmField var, so Java code
 * reads it as a public static field, and any code may overwrite it at runtime, which changes the
 * value for every later reader. Several entries are prefixes or separators that carry their own
 * punctuation and spacing, so callers concatenate values onto them rather than adding separators.
 */
package app.constants

object MiscStrings {
    @JvmField var nativeType = "native"
    @JvmField var onAdClosedCallback = "onAdClosed"
    @JvmField var noNobValue = "no-nob"
    /**
     * Has one %s slot for the token value, to be filled through String.format.
     */
    @JvmField var sessionTokenResetMessage = "Resetting session stitching token to %s"
    @JvmField var closeParen = ")"
    @JvmField var invalidActivityMessage = "Invalid activity, no window available."
    @JvmField var mapEntryUnsupportedMessage = "This container does not support retaining Map.Entry objects"
    @JvmField var taxKey = "tax"
    @JvmField var lastUploadKey = "last_upload"
    @JvmField var actionStartForeground = "ACTION_START_FOREGROUND"
    @JvmField var dashSeparator = "-"
    @JvmField var installReferrerUnavailableMessage = "Install Referrer Reporter is not available"
    @JvmField var isMoreThanHalfSeparator = ", isMoreThanHalf="
    @JvmField var queryKey = "query"
    @JvmField var mutableIterableCastMessage = "null cannot be cast to non-null type kotlin.collections.MutableIterable<T of kotlin.collections.CollectionsKt__MutableCollectionsKt.filterInPlace>"
    @JvmField var foregroundInfoPrefix = "ForegroundInfo{"
    @JvmField var questionMark = "?"
    @JvmField var myProcessNameCall = "myProcessName()"
    @JvmField var templateKey = "template"
    /**
     * Comma-separated list of four column names that can serve directly as a SELECT column list;
     * rows selected with it return columns in this order.
     */
    @JvmField var measurementColumns = "app_id,name,set_timestamp,value"
    @JvmField var recursiveRendererBannerTag = "RecursiveRendererBanner"
    @JvmField var keyKey = "key"
    @JvmField var aesGcmParametersError = "Parsing AesGcmParameters failed: "
    @JvmField var contextKey = "context"
    @JvmField var codeKey = "code"
    @JvmField var clientServiceNullMessage = "Client is connected but service is null"
    @JvmField var getStringCallName = "getString(...)"
    @JvmField var lineKey = "line"
    @JvmField var destinationKey = "destination"
    @JvmField var hwwasTag = "HWWAS-H"
    @JvmField var coroutineResumeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var zzwLookupName = "zzw"
    @JvmField var sint64Type = "SINT64"
    @JvmField var firebaseContainerName = "container[firebaseApp]"
    @JvmField var bannerKey = "banner"
    @JvmField var zzeLookupName = "zze"
    /**
     * Regex source matching a run of zero or more ASCII control characters, 0x00 through 0x1f;
     * since zero repetitions are allowed, it also matches the empty string.
     */
    @JvmField var controlCharRegex = "[\\x00-\\x1f]*"
    /**
     * Starts with a space so it can be appended to a query; its two placeholders bind in order,
     * log_source first, then reason.
     */
    @JvmField var whereLogSourceReasonClause = " WHERE log_source = ? AND reason = ?"
    /**
     * The backslash escapes the dollar sign, so the value is literal text beginning with a dollar
     * sign rather than a string template; the same holds for onSelectCallbackName below.
     */
    @JvmField var openDrawerCallbackName = "\$openDrawer"
    @JvmField var zzcLookupName = "zzc"
    @JvmField var zzpLookupName = "zzp"
    @JvmField var scriptDataEscapeStartState = "ScriptDataEscapeStart"
    /**
     * Prefix ending in a colon and space; the rejected value is appended after it.
     */
    @JvmField var negativeSelectionEndMessage = "Cannot set selectionEnd to a negative value: "
    @JvmField var subscriptionManagerCastMessage = "null cannot be cast to non-null type android.telephony.SubscriptionManager"
    @JvmField var rewardedType = "REWARDED"
    @JvmField var onBackCancelledCallback = "onBackCancelled"
    @JvmField var textEmphasisKey = "textEmphasis"
    @JvmField var pointerInputModifierCastMessage = "null cannot be cast to non-null type androidx.compose.ui.input.pointer.PointerInputModifier"
    @JvmField var dtsHdMimeType = "audio/vnd.dts.hd"
    @JvmField var valuesKey = "values"
    @JvmField var adStorageType = "AD_STORAGE"
    @JvmField var noSuchPackagePrefix = "No such package: "
    @JvmField var sSuffix = "s"
    @JvmField var onSelectCallbackName = "\$onSelect"
    @JvmField var templateVersionSeparator = ", templateVersion="
    @JvmField var measurementUnitsKey = "measurement_units_key"
}
