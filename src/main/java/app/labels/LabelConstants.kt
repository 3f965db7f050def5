package app.labels

/**
 * coroutineResumeMessage holds the same text as TextConstants.coroutineResumeError, but it is a
 * separate mutable field. Reassigning one leaves the other unchanged.
 */
object LabelConstants {
	/**
	 * The newline character
	 */
	@JvmField var newline: String = "\n"
	@JvmField var utf8Charset = "UTF-8"
	/**
	 * Ends with a space, so the input value follows directly.
	 */
	@JvmField var roundingRangeError = "rounded value is out of range for input "
	@JvmField var elementKey = "element"
	@JvmField var coroutineResumeMessage = "call to 'resume' before 'invoke' with coroutine"
	@JvmField var lyCode = "LY"

	@JvmField var charMatcherNoneName = "CharMatcher.none()"
	@JvmField var unknownValue = "UNKNOWN"

	@JvmField var wideSkyscraperName = "WIDE_SKYSCRAPER"
	@JvmField var httpScheme = "HTTP"

	@JvmField var clockKey = "clock"
	@JvmField var emptyName = ""

	@JvmField var appOpenFormat = "APP_OPEN"

	@JvmField var nullInstanceError = "instance cannot be null"
	/**
	 * Opens a brace and a line break. The matching "}" is not part of this value and has to be
	 * appended after the block's contents.
	 */
	@JvmField var customBlockPrefix = "custom : {\n"
	@JvmField var titleKey = "title"

	@JvmField var itemCategory3Key = "item_category3"
	@JvmField var spansIdKey = "androidx.view.accessibility.AccessibilityNodeInfoCompat.SPANS_ID_KEY"
	@JvmField var gclidKey = "gclid"

	@JvmField var validSuffix = "vlid"

	@JvmField var adJsonParseError = "Ad Request json was malformed, parsing ended early."

	@JvmField var userIdError = "User ID must be non-empty or null"
	@JvmField var metaKey = "meta"

	@JvmField var requiredValueError = "Required value was null."

	@JvmField var sfixed64ListName = "SFIXED64_LIST"
	@JvmField var actionLabelKey = "actionLabel"
	/**
	 * Has one %s slot. For example, "Foo" gives "Could not instantiate Foo".
	 */
	@JvmField var instantiateError = "Could not instantiate %s"

	@JvmField var anchorError = "Unexpected anchor value, expected a positive anchor"
	@JvmField var pushErrorPrefix: String = "Error while pushing "

	@JvmField var pauseAdapterError: String = "Cannot invoke onPause for the mediation adapter."
	/**
	 * Begins with a space and ends with " [", so text placed after it starts a new bracket group.
	 * The closing "]" must come separately.
	 */
	@JvmField var mediaUserAgentSuffix: String = " [AndroidXMedia3/1.4.0-alpha01] ["
	@JvmField var showPrefix: String = "show: "

	@JvmField var widgetsListKey: String = "widgets_list"

	@JvmField var detachedNodeError: String = "node detached multiple times"

	@JvmField var gFunkName: String = "G-Funk"
	@JvmField var otherRunOffError: String = "Ran off end of other: "

	@JvmField var mpegMime: String = "audio/mpeg"
	@JvmField var customTabsServiceName: String = "android.support.customtabs.ICustomTabsService"
	@JvmField var sgtmSignalFlag: String = "measurement.sgtm.google_signal.enable"
	@JvmField var javascriptTimeoutKey = "gads:cache:javascript_timeout_millis"
	@JvmField var developmentPlatformSuffix: String = ", developmentPlatformProvider="
}
