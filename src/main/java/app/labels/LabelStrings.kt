/*
 * Holds MIME types, map keys, message fragments and labels as public fields of one object with no
 * behavior of its own. Every field is a @JvmField var, so Java code reads and writes it as a plain
 * static field on LabelStrings with no getter, and any assignment replaces the value for every
 * later reader in the process. Fields stay independent even when their text matches.
 */
package app.labels

/** Labels, prefixes, suffixes, and identifier strings. */
@Suppress("MaxLineLength")
object LabelStrings {
    @JvmField var ac4MimeType = "audio/ac4"
    @JvmField var opusMimeType = "audio/opus"
    @JvmField var av01MimeType = "video/av01"
    @JvmField var priorityKey = "priority"
    @JvmField var keyName = "key"
    @JvmField var builderToStringCall = "StringBuilder().apply(builderAction).toString()"
    @JvmField var j2xlteinsName = "j2xlteins"
    /**
     * Ends in a colon and space so a value can follow it directly, e.g. negativeSizeError + 3
     * gives "negative size: 3".
     */
    @JvmField var negativeSizeError = "negative size: "
    @JvmField var getStringCall = "getString(...)"
    @JvmField var sidSuffix = "_sid"
    /**
     * Starts with a comma and space and ends in "=", so appending it and then a value after
     * earlier text gives "..., eventMillis=250" for 250.
     */
    @JvmField var eventMillisSeparator = ", eventMillis="
    @JvmField var batteryLabel = "Battery"
    @JvmField var paramKeyword = "param"
    @JvmField var belowZeroSuffix = " < 0"
    /**
     * Holds the same text as keyName but is a separate field, so reassigning one does not change
     * the other.
     */
    @JvmField var keyLabel = "key"
    @JvmField var call_to_action = "call_to_action"
    @JvmField var formatCall = "format(...)"
    @JvmField var appIdSeparator = ", appId="
    @JvmField var networkRequestPrefix = "network_request_"
    @JvmField var getThrownSuffix = " thrown from get()]"
    @JvmField var onUiThreadSuffix = " on ui thread: "
    @JvmField var metadataFingerprintKey = "metadata_fingerprint"
    @JvmField var hasKeyword = "has"
    @JvmField var billingClientName = "BillingClient"
    @JvmField var timeUsSeparator = ", timeUs="
    @JvmField var spaceLabel = "Space"
    @JvmField var textareaTag = "textarea"
    @JvmField var backgroundedAtMessage = "Application backgrounded at: timestamp_millis"
    @JvmField var systemFgDispatcherName = "SystemFgDispatcher"
    @JvmField var crashlyticsInitMessage = "Initializing Firebase Crashlytics "
    @JvmField var transientErrorType = "TRANSIENT_ERROR"
    @JvmField var customTabsServiceName = "android.support.customtabs.ICustomTabsService"
    /**
     * The backslashes keep the dollar signs literal; without them "$this" would be a string
     * template that inserts this object's toString(), and settingsScreenName relies on the same
     * escape.
     */
    @JvmField var myBoxReceiverName = "\$this\$MyBox"
    @JvmField var hyphensAutoValue = "Hyphens.Auto"
    @JvmField var trkCode = "TRK"
    @JvmField var descriptionKey = "description"
    @JvmField var stopTimeoutPrefix = "stopTimeout("
    @JvmField var withSeparator = " with "
    /**
     * The two literals join with no separator, so the first must keep its trailing dot to form
     * "androidx.compose.foundation.scrollingContainer".
     */
    @JvmField var scrollingContainerName = "androidx.compose.foundation." +
        "scrollingContainer (ScrollingContainer.kt:40)"
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var openActionKey = "openAction"
    @JvmField var appBarLayoutName = "androidx.compose.material3." +
        "TopAppBarLayout (AppBar.kt:2134)"
    @JvmField var pokeIntName = "pokeInt"
    @JvmField var setMicroGranName = "setMicroGran"
    @JvmField var floatType = "FLOAT"
    @JvmField var adSourceInstanceLabel = "Ad Source Instance ID"
    @JvmField var blankValue = ""
    @JvmField var settingsScreenName =
        "com.mellaren.networkwidget.misc.ComposableSingletons" +
            "\$SettingsScreenKt.lambda-4.<anonymous> " +
            "(SettingsScreen.kt:137)"
    @JvmField var itemUnavailableCode = "ITEM_UNAVAILABLE"
    @JvmField var blankLabel = ""
    @JvmField var unattachedNodeError = "visitAncestors called on an unattached node"
}
