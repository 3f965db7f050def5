/*
 * Collects string constants as mutable @JvmField fields on a singleton, read from Java as public
 * static fields. They include keys, separators, error messages, flag names, a JVM method
 * descriptor and an encoded value. Several fields hold identical text, such as nameKey and
 * nameLookupKey, or coroutineResumeError and coroutineInvokeError. Each is still its own field, so
 * reassigning one leaves the other unchanged.
 */
package shared.strings

object TextConstants {
    
    @JvmField var nativeCanvasName = "nativeCanvas"
    
    @JvmField var fetchingSettingsMessage = "Fetching settings from server."
    
    @JvmField var nameKey = "name"
    
    @JvmField var encodedPayload = "GajzmnIGCWKypTldGXdzGSwHW6ZZV69Bh6cWfmyAJmA="
    
    /**
     * Begins with '. ' and ends with ': ', so the numeric offset is appended straight after a
     * preceding message.
     */
    @JvmField var zipEocdOffsetMessage = ". ZIP End of Central Directory offset: "
    
    @JvmField var coroutineResumeError = "call to 'resume' before 'invoke' with coroutine"
    
    @JvmField var adsPackageName = "com.google.android.gms.ads"
    
    @JvmField var scaleKey = "scale"
    
    @JvmField var elSuffix = "_el"
    
    @JvmField var emptyString1 = ""
    
    @JvmField var writeToLocalStoragePath = "/writeToLocalStorage"
    
    @JvmField var thisParameterName = "<this>"
    
    @JvmField var purchaseTypeKey = "purchase_type"
    
    @JvmField var cancellableKey = "cancellable"
    
    @JvmField var nameLookupKey = "name"
    
    @JvmField var gfeRetryHeader = "X-Google-GFE-Can-Retry"
    
    @JvmField var invalidMagicError = "Invalid magic"
    
    @JvmField var zzxTag = "zzx"
    
    @JvmField var rotationKey = "rotation"
    
    @JvmField var languageSeparator = ", language="
    
    @JvmField var coroutineInvokeError = "call to 'resume' before 'invoke' with coroutine"
    
    @JvmField var arrayListCastError = "null cannot be cast to non-null type java.util.ArrayList<E of kotlinx.coroutines.internal.InlineList>"
    
    @JvmField var id3UndefinedCompressionError = "Skipped ID3 tag with majorVersion=2 and undefined compression scheme"
    
    @JvmField var iCertDataInterface = "com.google.android.gms.common.internal.ICertData"
    
    @JvmField var messageKey = "MESSAGE"
    
    /**
     * The leading comma and space let it follow an earlier 'name=value' pair inside one
     * description string.
     */
    @JvmField var rangeSeparator = ", range="
    
    @JvmField var csiLatencyFlag = "gads:csi:enable_csi_latency_reporting_v2"
    
    /**
     * A JVM method descriptor: the parenthesised part is the single parameter type,
     * SemanticsPropertyReceiver, and the trailing 'I' marks an int return type.
     */
    @JvmField var getMaxTextLengthDescriptor = "getMaxTextLength(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)I"
    
    @JvmField var thisLabel = "<this>"
    
    @JvmField var compositionImplCastError = "null cannot be cast to non-null type androidx.compose.runtime.CompositionImpl"
    
    @JvmField var emptyString2 = ""
    
    /**
     * Ends with a space for the bit depth number appended after it.
     */
    @JvmField var pcmBitDepthError = "Unsupported floating point PCM bit depth: "
    
    @JvmField var flowFromFirstPartyFlag = "IS_FLOW_FROM_FIRST_PARTY_CLIENT"
    
    @JvmField var resourceLoadError = "Error attempting to load resource: "
    
    @JvmField var disposedSubcomposeLayoutError = "). Are you trying to use the state of the disposed SubcomposeLayout?"
    
    @JvmField var colonSeparator = ": "
    
    @JvmField var maxSeparator = ", max="
    
    @JvmField var startupFeatureSetDirectoryKey = "STARTUP_FEATURE_SET_DIRECTORY_BASE_PATH"
    
    @JvmField var activityContentFetchIdMessage = "ActivityContent fetchId: "
    
    @JvmField var colonChar = ":"
    
    @JvmField var identityKey = "identity"
    
    @JvmField var fileOutputStreamKey = "fileOutputStream"
    
    @JvmField var ttmlParserName = "TtmlParser"
    
    @JvmField var closeBraceSuffix = " }"
}
