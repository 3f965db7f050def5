package app.strings

object MiscStrings {
    /** MIME type for ALAC audio codec */
    @JvmField var audioAlacMime: String = "audio/alac"
    /** Message when attempting to modify a read-only collection */
    @JvmField var readOnlyCollectionMessage: String = "Operation is not supported for read-only collection"
    @JvmField var zzeLabel: String = "zze"
    /** Closing brace with newline */
    @JvmField var closingBraceNewline: String = "}\n"
    /** Empty string constant */
    @JvmField var emptyString1: String = ""
    @JvmField var generateCancellationCauseProperty: String = "guava.concurrent.generate_cancellation_cause"
    /** Empty string constant (duplicate) */
    @JvmField var emptyString2: String = ""
    @JvmField var roomLabel: String = "ROOM"
    @JvmField var fixed64ListPackedName: String = "FIXED64_LIST_PACKED"
    @JvmField var substringPlaceholder: String = "substring(...)"
    @JvmField var code3011: String = "3011"
    /** Generic error label */
    @JvmField var errorLabel: String = "error"
    @JvmField var itemAlreadyOwnedCode: String = "ITEM_ALREADY_OWNED"
    @JvmField var vsgTag: String = "vsg"
    /** HTTP header name for user agent */
    @JvmField var userAgentHeader: String = "User-Agent"
    @JvmField var contentVerticalOptOutSettingKey: String = "contentVerticalOptedOutSetting"
    /**
     * Kept all lowercase; string comparison is case-sensitive, so "timeInMillis" would not match.
     */
    @JvmField var timeInMillisKey: String = "timeinmillis"
    /** Error message for parcel with unread data */
    @JvmField var parcelUnreadSizeMessage: String = "Parcel data not fully consumed, unread size: "
    @JvmField var triggerTimeoutKey: String = "trigger_timeout"
    @JvmField var notKeyword: String = "not"
    @JvmField var spreadUnsupportedMessage: String = "Don't know how to spread "
    @JvmField var dotLabel: String = "dot"
    @JvmField var contextKey: String = "context"
    /** Unit suffix for milliseconds */
    @JvmField var millisecondsSuffix: String = "ms"
    @JvmField var invalidTimingSkipMessage: String = "Skipping invalid timing: "
    @JvmField var descriptionKey: String = "description"
    /**
     * The text ends with an opening quote and an ampersand, so whatever is appended next follows
     * directly after the '&.
     */
    @JvmField var unsupportedEntityMessage: String = "ignoring unsupported entity: '&"
    /** Class name for Kotlin Pair */
    @JvmField var kotlinPairClassName: String = "kotlin.Pair"
    /** Error message for ImageVector builder reuse */
    @JvmField var imageVectorBuilderMessage: String = "ImageVector.Builder is single use, create a new instance to create a new ImageVector"
    /** Error message when resume is called before invoke in coroutines */
    @JvmField var resumeBeforeInvokeMessage: String = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var elementsKey: String = "elements"
    /**
     * The colon separates a namespace prefix from the property name, and both halves are part of
     * one exact string.
     */
    @JvmField var motionPhotoTimestampKey: String = "GCamera:MotionPhotoPresentationTimestampUs"
    /** Error message when session service binding fails */
    @JvmField var sessionBindingFailedMessage: String = "Session lifecycle service binding failed."
    @JvmField var internalPlatformPackage: String = "internal.platform"
    @JvmField var sliceKey: String = "slice"
    @JvmField var intentKey: String = "intent"
    @JvmField var startIdKey: String = "KEY_START_ID"
}
