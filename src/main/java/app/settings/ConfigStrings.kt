/*
 * Holds configuration keys, flag names, state names and error texts as public fields of one
 * object, read by field name from elsewhere. Each field is a @JvmField var, so Java sees it as a
 * static field that code can reassign at runtime.
 */
package app.settings

/** Configuration, feature flags, thread checks, error strings, and misc. */
object ConfigStrings {
    /**
     * Ends in an open parenthesis that the text never closes, so appended text has to supply the
     * index and the ")" for it to balance.
     */
    @JvmField var negativeIndexError = "Index should be non-negative ("
    @JvmField var bufferSizeError = "bufferSize must be >= 0"
    @JvmField var maxSizeError = "maxSize <= 0"
    /**
     * MessageStrings.mainThreadError holds the same text in a separate field, so a change to one
     * does not reach the other.
     */
    @JvmField var mainThreadError = "#008 Must be called on the main UI thread."
    @JvmField var indexBelowZeroError = "Index < 0: "
    @JvmField var persistUserAgentMessage = "Persisting user agent."
    @JvmField var viewportBoundsSeparator = ", viewportBoundsInWindow="
    @JvmField var photoTimestampSeparator = ", photoPresentationTimestampUs="
    @JvmField var setupGestureLabel = "Setup gesture"
    @JvmField var zzhName = "zzh"
    @JvmField var blankString = ""
    @JvmField var emptyString = ""
    @JvmField var statusKey = "status"
    @JvmField var stringType = "STRING"
    @JvmField var numericIdString = "661295874"
    @JvmField var remoteConfigName = "FirebaseRemoteConfig"
    @JvmField var dmaConsentStateKey = "dma_consent_state"
    @JvmField var closeBacktickParen = "`)"
    @JvmField var dfpBannerType = "DFP_BANNER"
    @JvmField var aggressiveCodecReleaseKey = "aggressive_media_codec_release"
    @JvmField var serviceConnectedState = "SERVICE_CONNECTED"
    @JvmField var interscrollerRefreshKey = "gads:interscroller_ad:refresh:enabled"
    @JvmField var failSafeMode = "FAILSAFE"
    @JvmField var omidDestroyWebviewDelayKey = "gads:omid:destroy_webview_delay"
    /**
     * The first piece keeps a trailing space so the joined text reads "non-null type
     * android.graphics.Typeface".
     */
    @JvmField var typefaceCastError = "null cannot be cast to non-null type " +
        "android.graphics.Typeface"
    @JvmField var nasTag = "nas"
    @JvmField var missingPropertiesMessage = "Missing required properties:"
    @JvmField var emojiMetadataRepoCreate = "EmojiCompat.MetadataRepo.create"
    @JvmField var secondaryFixedDimName = "SecondaryFixedDim"
    @JvmField var l5460Code = "l5460"
    @JvmField var featureRolloutsKey = "firebase_feature_rollouts"
    @JvmField var appSuffix = " app"
    @JvmField var actionSeparator = " action="
    @JvmField var timestampKey = "timestamp"
    @JvmField var uncaughtExceptionNullThreadMessage =
        "Crashlytics will not record uncaught exception; null thread"
    @JvmField var trueValue = "true"
}
