package app.labels

object DiagnosticStrings {
    /** Cache directive that forces revalidation */
    @JvmField var mustRevalidateDirective: String = "must-revalidate"
    @JvmField var dm01kCode: String = "DM-01K"
    /** Color identifier for peach puff */
    @JvmField var peachPuffColor: String = "peachpuff"
    /** Task incomplete state message */
    @JvmField var taskIncompleteMessage: String = "Task is not yet complete"
    /** Requirement message for positive values */
    @JvmField var capacityPositiveMessage: String = "Capacity must be a positive value."
    /**
     * Starts with a space and ends with an unclosed parenthesis; the closing one is not part of
     * this string.
     */
    @JvmField var intArgumentsSuffix: String = " int arguments ("
    @JvmField var remoteDefaultKey: String = "REMOTE_DEFAULT"
    @JvmField var predicateKey: String = "predicate"
    @JvmField var clearStorageOnIdlessModeKey: String = "clearStorageOnIdlessMode"
    /** SQL ALTER statement to add app store column */
    @JvmField var addAppStoreColumnSql: String = "ALTER TABLE apps ADD COLUMN app_store TEXT;"
    @JvmField var eesConfigFoundMessage: String = "EES config found for"
    @JvmField var pushErrorPrefix: String = "Error while pushing "
    /** Compose lazy list source location identifier */
    @JvmField var lazyListLocation: String = "androidx.compose.foundation.lazy.LazyList (LazyList.kt:80)"
    @JvmField var nullFramesMessage: String = "Null frames"
    /** Message separator */
    @JvmField var forFragmentSeparator: String = " for Fragment "
    /** Method placeholder */
    @JvmField var getStringPlaceholder: String = "getString(...)"
    @JvmField var flingBehaviorLabel: String = ", flingBehavior="
    /** Operation not supported message */
    @JvmField var readOnlyMessage: String = "Operation is not supported for read-only collection"
    @JvmField var savingDefaultParamsMessage: String = "Saving default event parameters, appId, data size"
    @JvmField var fileKey: String = "file"
    @JvmField var timezoneOffsetLabel: String = ", timezoneOffsetSeconds="
    @JvmField var dependencyCycleMessage: String = "Dependency cycle detected: "
    @JvmField var fragmentManagerTag: String = "FragmentManager"
    @JvmField var nudgingMediaPlayerMessage: String = "AdMediaPlayerView nudging MediaPlayer"
    /**
     * The escaped quotes are literal characters, so the value is ("h5adsEvent", including the
     * trailing comma.
     */
    @JvmField var h5adsEventPrefix: String = "(\"h5adsEvent\","
    @JvmField var nativeLabel: String = "native"
    /** Error message for invalid FOR_IN_CONST variable name */
    @JvmField var forInConstNameMessage: String = "Variable name in FOR_IN_CONST must be a string"
    /** Error message when resume is called before invoke in coroutines */
    @JvmField var resumeInvokeMessage: String = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var dialogueColumnMessage: String = "Skipping dialogue line with fewer columns than format: "
    /** Creation timestamp key */
    @JvmField var creationTimestampKey: String = "creation_timestamp"
    @JvmField var zzdLabel: String = "zzd"
    @JvmField var dataCollectionDisabledMessage :String = "Data Collection is disabled for all subscribers. Skipping this Event"
    @JvmField var compressedFrameSkipMessage: String = "Skipping unsupported compressed or encrypted frame"
    @JvmField var loadJavascriptEngineMessage: String = "loadJavascriptEngine > Before UI_THREAD_EXECUTOR"
    @JvmField var keySerializerKey: String = "keySerializer"
    @JvmField var renderVideoEventName: String = "google.afma.nativeAds.renderVideo"
    @JvmField var guLabel: String = "GU"
    /**
     * Holds one %s placeholder, so it needs exactly one format argument:
     * String.format(nonExpeditedJobMessage, "abc") gives "Scheduling a non-expedited job (work ID
     * abc)".
     */
    @JvmField var nonExpeditedJobMessage: String = "Scheduling a non-expedited job (work ID %s)"
    @JvmField var typeKey: String = "type"
    /** Single hyphen character */
    @JvmField var dashSeparator: String = "-"
    /** Error message */
    @JvmField var heightPositiveMessage: String = "height must be positive, but is: "
    @JvmField var lsLabel: String = "LS"
    @JvmField var activityKey: String = "activity"
    /** AV1 video codec MIME type */
    @JvmField var av01MimeType: String = "video/av01"
    /**
     * The two literals are joined at compile time; the leading dot of the second piece completes
     * the dotted name, giving "scan(com.mellaren.networkwidget.SCAN).\n Expected:\n".
     */
    @JvmField var scanExpectedMessage: String = "scan(com.mellaren" +
            ".networkwidget.SCAN).\n Expected:\n"
    @JvmField var baselineProfilePath: String = "dexopt/baseline.profm"
    @JvmField var foregroundKey: String = "foreground"
    @JvmField var thisPlaceholder: String = "<this>"
    @JvmField var idKey: String = "id"
}
