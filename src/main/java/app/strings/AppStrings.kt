package app.strings

/**
 * These fields are public, static and reassignable, like the other constant holders. Equal texts
 * in different fields stay independent when one is changed.
 */
object AppStrings {
	@JvmField var sendIntentAction = "android.intent.action.SEND"

	@JvmField var notFoundForTypeMessage = " not found for type "
	@JvmField var alarmPmCookieFlag = "gad_has_consent_for_cookies"
	@JvmField var attachInfoField = "mAttachInfo"
	/**
	 * The escaped dollar sign makes this the literal text "$spref" rather than a string template.
	 */
	@JvmField var sharedPrefsField = "\$spref"
	@JvmField var emptyValue = ""
	@JvmField var encodedBlob = "g3h/WBQ8k1SqFyNwcX6aXlyabMyZPKS0QgL4qcVfix1XI+70++CdiHkDZKRlUPQw"
	@JvmField var autoValue = "auto"
	@JvmField var comma = ","
	@JvmField var loFiName = "Lo-Fi"
	@JvmField var notificationChannel = "notification"
	@JvmField var subsName = "subs"
	@JvmField var measureUnattachedError = "performMeasureAndLayout called with unattached root"
	@JvmField var pcValue = "pcc"
	@JvmField var rgbCastError = "null cannot be cast to non-null type androidx.compose.ui.graphics.colorspace.Rgb"
	@JvmField var closingBrace = "}"
	/**
	 * Starts with a comma and no space and ends with "=". Appending 7 gives ",deviceId=7".
	 */
	@JvmField var deviceIdSuffix = ",deviceId="
	/**
	 * Ends with "=" inside an unclosed parenthesis. Appending 0.5 gives
	 * "FlingResult(distanceCoefficient=0.5", so the ")" must be added separately.
	 */
	@JvmField var flingResultPrefix = "FlingResult(distanceCoefficient="
	@JvmField var lifecycleAdapterSuffix = "_LifecycleAdapter"
	@JvmField var rewardedInterstitialFormat = "FORMAT_REWARDED_INTERSTITIAL"
	@JvmField var openParen = "("
	@JvmField var finishedLogMarkerError = "Marker added to finished log"
	@JvmField var blankValue = ""
	@JvmField var constraintMeasurePrefix = "ConstraintLayout is asked to measure with "
	@JvmField var fragmentContainerIdError = "FragmentContainerView must have an android:id to add Fragment "
	@JvmField var valueKey = "value"
	@JvmField var traceFileKey = "traceFile"
	@JvmField var pointerHoverIconClass = "androidx.compose.ui.input.pointer.PointerHoverIcon"
	@JvmField var fromKey = "from"
	@JvmField var seKey = "se"
	@JvmField var storageLockError = "Storage lock already acquired"
	@JvmField var atCode = "AT"
	@JvmField var nodeCastError = "null cannot be cast to non-null type kotlinx.coroutines.internal.LockFreeLinkedListNode{ kotlinx.coroutines.internal.LockFreeLinkedListKt.Node }"
	@JvmField var rewardedInterstitialName = "rewarded_interstitial"
	@JvmField var socketReceiveBufferSizeKey = "socket_receive_buffer_size"
	@JvmField var sessionBinderContainer = "container[sessionLifecycleServiceBinder]"
	/**
	 * Ends in a dot, so a flag name appended to it forms one dotted key.
	 */
	@JvmField var adsFlagPrefix = "com.google.android.gms.ads.flag."
	@JvmField var rtypeKey = "rtype"
	@JvmField var reflectedFieldName = "zzT"
	@JvmField var headlineSmallSuffix = ", headlineSmall="
	@JvmField var runtimeTagPrefix = "TRuntime."
}
