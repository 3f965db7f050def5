/*
 * Groups string constants as mutable static fields: SQL fragments, preference and bundle keys,
 * labels, class and action names, and error texts. As in AppStrings, @JvmField exposes each one as
 * a public static field. Since each is a var, any code may overwrite it, and every later reader
 * sees the new value.
 */
package common.strings

object ResourceStrings {

    @JvmField var putIntMethodName = "putInt"
    @JvmField var dailyPublicEventsCountKey = "daily_public_events_count"
    @JvmField var internalTagB = "zze"
    @JvmField var internalTagC = "zzE"
    @JvmField var h5AdsEventListenerClass = "com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener"
    @JvmField var floatType = "FLOAT"
    @JvmField var castToWritableRecordError = "null cannot be cast to non-null type T of androidx.compose.runtime.snapshots.SnapshotKt.writableRecord"
    @JvmField var adViewTagKey = "ad_view_tag"
    @JvmField var fourGPlusLabel = "4G+"
    @JvmField var byteType = "byte"
    /**
     * IF EXISTS lets the statement run without an error when the table is already absent, so it
     * can be issued more than once.
     */
    @JvmField var dropNicTableSql = "DROP TABLE IF EXISTS `nic`"
    @JvmField var alternativeBillingAction = "com.android.vending.billing.ALTERNATIVE_BILLING"
    @JvmField var sysSuffix = "_sys"
    /**
     * Holds the same text as AppStrings.internalTagA, but the two are independent fields in
     * different objects, so changing one does not change the other.
     */
    @JvmField var internalTagD = "zzA"
    @JvmField var instantiationTypeSetError = "Instantiation type has already been set."
    @JvmField var parseConsentSignalError = "Failed to parse contentads.contributor.direct.serving.appswitchboard.proto.ApplicationGdprResponse.ConsentSignalfrom: "
    @JvmField var aqsPrefix = "aqs."
    @JvmField var decoderName = "decoder"
    /**
     * The trailing space leaves room for a description of the operation to follow.
     */
    @JvmField var cancelPendingOperationMessage = "Cancelling pending operation "
    @JvmField var triggerUrisKey = "trigger_uris"
    @JvmField var gammaValue = "Gamma 2.2"
    @JvmField var attStatusNotConfigured = "AT_TRACKING_MANAGER_AUTHORIZATION_STATUS_NOT_CONFIGURED"
    @JvmField var reasonKey = "reason"
    @JvmField var maxLabel = "Max"
    @JvmField var responseExtrasLabel = "Response Extras"
    @JvmField var bufferWithDataMethod = "bufferWithData"
    @JvmField var triggerContentUpdateDelayKey = "trigger_content_update_delay"
    @JvmField var internalShowErrorCode = "INTERNAL_SHOW_ERROR"
    /**
     * Leaves the parenthesis open so a value and a closing ")" can be appended after it, giving
     * text like "Start(5)".
     */
    @JvmField var startParenLabel = "Start("
    @JvmField var androidPlatform = "ANDROID"
    @JvmField var tagOvalKey = "tag_oval"
    /**
     * SQLite ORDER BY text that sorts on rowid descending, so rows with higher rowids, usually the
     * most recently inserted, come first.
     */
    @JvmField var rowidDescOrder = "rowid desc"
    /**
     * Ends with a colon and no space, so any names appended after it need their own leading space.
     */
    @JvmField var missingPropertiesError = "Missing required properties:"
    @JvmField var settingsVersionKey = "settings_version"
    @JvmField var visibleState = "VISIBLE"
    @JvmField var allowedForLockScreenKey = "is_allowed_for_lock_screen"
    @JvmField var analyticsDeactivatedMessage = "App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics"
    @JvmField var cornerSizeLabel = "CornerSize(size = "
    @JvmField var readOnlyCollectionError = "Operation is not supported for read-only collection"
    @JvmField var createBitmapLabel = "createBitmap(...)"
    @JvmField var jClassName = "jClass"
    @JvmField var taskCancelledMessage = "Task was cancelled."
    @JvmField var doubleClickDomain = ".doubleclick.net"
    @JvmField var prefixKey = "prefix"
    @JvmField var closeParen = ")"
    @JvmField var requestAlreadyMeasuredError = "Request was already measured!"
    @JvmField var ethernetType = "ETHERNET"
    @JvmField var iLabel = "i"
    @JvmField var adComponentTrace = "com.mellaren.networkwidget.activities.MainActivity.AdComponent (MainActivity.kt:255)"
    @JvmField var gsmType = "GSM"
    @JvmField var castToIntError = "null cannot be cast to non-null type kotlin.Int"
}
