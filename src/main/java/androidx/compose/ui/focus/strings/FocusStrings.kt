/*
 * Holds shared text constants as public mutable static fields, because each @JvmField var compiles
 * to a plain field that Java and Kotlin callers read and write directly, without a getter or
 * setter. The object is created on its first access, and from then on every caller sees the same
 * values. An assignment from any code replaces a value for all later readers. Nothing groups the
 * values but this holder, so MIME types, preference and bundle keys, error messages and trace
 * labels sit side by side.
 */
package androidx.compose.ui.focus.strings

/** String constants. */
object FocusStrings {
  @JvmField var avcVideoMime = "video/avc"
  @JvmField var consentParamsOnFxKey = "measurement.service.consent.params_on_fx"
  @JvmField var bigSize = "big"
  /**
   * A type URL in the form the Tink library uses to name key types. aesCmacKeyTypeAlt holds the
   * same text in a separate field, so reassigning one leaves the other unchanged.
   */
  @JvmField var aesCmacKeyType = "type.googleapis.com/google.crypto.tink.AesCmacKey"
  @JvmField var eventsKey = "events"
  @JvmField var viewModelStoreKey = "viewModelStore"
  @JvmField var cornerLargeEndName = "CornerLargeEnd"
  @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
  @JvmField var roomClassCastMessage = "null cannot be cast to non-null type java.lang.Class<T of androidx.room.Room.getGeneratedImplementation>"
  @JvmField var rootNullMessage = "root is null"
  @JvmField var roomName = "ROOM"
  @JvmField var nextReviewMillisKey = "app_next_review_millis_key"
  @JvmField var adSuffix = "_ad"
  @JvmField var limitedParallelismMessage = "limitedParallelism is not supported for Dispatchers.Unconfined"
  @JvmField var mfKey = "mf"
  @JvmField var widthNegativeMessage = "width must be >= 0"
  @JvmField var beforeContentPaddingMessage = "invalid beforeContentPadding"
  /**
   * A JVM method descriptor for a method that takes one SemanticsPropertyReceiver and returns a
   * String. It writes class names in the internal slash-separated form, with an L prefix and a
   * semicolon suffix.
   */
  @JvmField var paneTitleDescriptor = "getPaneTitle(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Ljava/lang/String;"
  @JvmField var typesKey = "types"
  @JvmField var scaffoldLayoutTraceLabel = "androidx.compose.material3.ScaffoldLayout.<anonymous>.<anonymous>.<anonymous> (Scaffold.kt:209)"
  @JvmField var aesCmacKeyTypeAlt = "type.googleapis.com/google.crypto.tink.AesCmacKey"
  @JvmField var sysuSuffix = "_sysu"
  @JvmField var outOfQuotaPolicyKey = "out_of_quota_policy"
  @JvmField var nullNameMessage = "Null name"
  @JvmField var emptyString = ""
  @JvmField var tilapiaName = "tilapia"
  @JvmField var noCampaignParamsMessage = "No campaign params defined in Install Referrer result"
  @JvmField var consentSourceKey = "consent_source"
  @JvmField var animationVector3dPrefix = "AnimationVector3D: v1 = "
  @JvmField var colorTransferName = "color-transfer"
  @JvmField var unknownOutputPrefixMessage = "unknown output prefix type"
  @JvmField var splitName = "split"
  @JvmField var bmPrefix = "BM"
  @JvmField var mainActivityTraceLabel = "com.mellaren.networkwidget.activities.MainActivity.RenderUI.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:198)"
  @JvmField var resumeBeforeInvokeMessageB = "call to 'resume' before 'invoke' with coroutine"
  @JvmField var adsForceLocalMessage = "Ads signal service force local"
  @JvmField var debugSignalTimeoutKey = "gads:debug_signal_timeout_duration_in_ms"
  @JvmField var hmacKeyType = "type.googleapis.com/google.crypto.tink.HmacKey"
  @JvmField var messageTypeKey = "messageType"
  /**
   * Ends in a colon and a space, so a value joined after it reads as, for example, "Top bit not
   * zero: 5".
   */
  @JvmField var topBitMessage = "Top bit not zero: "
  @JvmField var ghCode = "GH"
  @JvmField var widgetIdArrayKey = "widget_wid_array"
  @JvmField var resumeBeforeInvokeMessageC = "call to 'resume' before 'invoke' with coroutine"
  @JvmField var onNativeAdObjectNotAvailableName = "onNativeAdObjectNotAvailable"
  @JvmField var arrayKey = "array"
  @JvmField var storageConsentFailureMessage = "Failed to send storage consent settings to service"
  @JvmField var playCoreName = "PlayCore"
}
