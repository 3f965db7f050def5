/*
 * Holds a flat set of string constants for the program: log and error messages, keys, tokens, MIME
 * types, trace labels and fragments that are concatenated around values. Each entry is a @JvmField
 * var on a Kotlin object, so Java code sees it as a public static field of EventStrings and reads
 * it directly, with no getter. Because every field is a var, an assignment anywhere changes the
 * value for every later reader in the process. There is no call order to keep beyond the object
 * being set up on first access.
 */
package analytics.events

object EventStrings {

    @JvmField var invalidEventNameError = "Invalid event name. Event will not be logged (FE)"

    /**
     * Same text as CommonStrings.oneString, but a separate field, so reassigning one leaves the
     * other unchanged.
     */
    @JvmField var oneValue = "1"

    /**
     * Fragment for a key=value listing: appending a value gives ", reportFile=log.txt", and the
     * leading comma assumes text already precedes it.
     */
    @JvmField var reportFileSeparator = ", reportFile="

    @JvmField var intentUrlKey = "intent_url"

    @JvmField var adOverlayInterfaceName = "com.google.android.gms.ads.internal.overlay.client.IAdOverlay"

    @JvmField var clearcutCloseError = "Could not close Clearcut output stream."

    @JvmField var getBytesLabel = "getBytes(...)"

    /**
     * Starts with a space and has no subject, so a name must come first: "UserDao" + this reads
     * "UserDao does not exist. Is Room annotation processor correctly configured?".
     */
    @JvmField var roomAnnotationMissingError = " does not exist. Is Room annotation processor correctly configured?"

    @JvmField var shortEncodedValue = "01VDIWEA?"

    @JvmField var captureFrameRatePrefix = "smta: captureFrameRate="

    @JvmField var composeOutlinedTextFieldTrace = "androidx.compose.material3.OutlinedTextFieldDefaults.colors (TextFieldDefaults.kt:921)"

    @JvmField var billingClientName = "BillingClient"

    @JvmField var defaultExceptionHandlerLog = "Completed exception processing. Invoking default exception handler."

    @JvmField var foreignContentState = "ForeignContent"

    @JvmField var viewGoneKey = "viewGone"

    @JvmField var appIdSeparator = ", appId="

    @JvmField var configUpdateNotFetched = "CONFIG_UPDATE_NOT_FETCHED"

    @JvmField var traceTagKey = "trace_tag"

    @JvmField var clientUploadEligibilityKey = "client_upload_eligibility"

    @JvmField var backtickColonSeparator = "`: "

    @JvmField var detailMessageEmptyError = "Detail message must not be empty"

    /**
     * Opaque literal held as is; this object neither checks nor transforms it.
     */
    @JvmField var longEncodedValue = "L3kNtlg7QY6D9Xl7pPswVVS/MCBOYXcB4vflYd8GjH187tfdUwj4wLKq5xN70kha"

    @JvmField var adapterClassNameKey = "adapterClassName"

    @JvmField var requiredTypeConverterPrefix = "A required type converter ("

    @JvmField var icyMetadataHeader = "Icy-MetaData"

    @JvmField var zznLookupKey = "zzn"

    @JvmField var logScionEventPath = "/logScionEvent"

    @JvmField var alreadyExistSuffix = " already exist."

    @JvmField var maximumVisibleWidthKey = "maximum_visible_width"

    @JvmField var barSecondaryTextColorKey = "bar_secondary_text_color"

    /**
     * Same text as ParserStrings.zzdLookupKey, but a separate field, so changing one does not
     * update the other.
     */
    @JvmField var zzdLookupKey = "zzd"

    @JvmField var vobsubCodecId = "S_VOBSUB"

    @JvmField var myUserIdKey = "myUserId"

    @JvmField var commentStartDashState = "CommentStartDash"

    @JvmField var jsonMime = "application/json"

    @JvmField var foregroundInfoPrefix = "ForegroundInfo{"

    /**
     * Same text as ConfigStrings.coroutineResumeBeforeInvokeError, kept as an independent field.
     */
    @JvmField var coroutineResumeError = "call to 'resume' before 'invoke' with coroutine"

    @JvmField var longArrayClassName = "kotlin.LongArray"

    @JvmField var topAlignment = "Top"

    /**
     * Takes two %s arguments, end first and start second: String.format(this, 3, 5) gives "end
     * index (3) must not be less than start index (5)".
     */
    @JvmField var indexRangeError = "end index (%s) must not be less than start index (%s)"

    @JvmField var receiveConsentActionPrefix = "Receive consent action: "

    @JvmField var selectItemEvent = "select_item"

    @JvmField var admobCustomTabsAdapterClass = "com.google.ads.mediation.admob.AdMobCustomTabsAdapter"

    @JvmField var hevcMime = "video/hevc"

    @JvmField var fragmentPrefix = "Fragment "

    @JvmField var composeDeferredAnimationTrace = "androidx.compose.animation.core.createDeferredAnimation (Transition.kt:1731)"

    @JvmField var baseClassKey = "baseClass"

    @JvmField var iaToken = "ia"

    @JvmField var originKey = "origin"

    @JvmField var h5InterstitialCreatedPrefix = "Created H5 interstitial #"

    @JvmField var tdToken = "td"

    @JvmField var modelClassKey = "modelClass"

    @JvmField var smpteCRgbLabel = "SMPTE-C RGB"
}
