/*
 * Holds string constants in one singleton object: message fragments, setting keys, permission and
 * action names, and descriptive labels. Each entry is a @JvmField var, so it compiles to a static
 * field that Kotlin and Java callers read and write directly with no accessor. Reassigning one
 * changes the value for every reader in the process, and nothing here orders or guards such
 * writes.
 */
package app.strings

object WidgetStrings {
    @JvmField var zzdName = "zzd"
    @JvmField var activityResultCastMessage = "null cannot be cast to non-null type androidx.activity.result.ActivityResultCallback<O of androidx.activity.result.ActivityResultRegistry.dispatchResult>"
    @JvmField var dbName = "db"
    /**
     * Holds the Android runtime permission name for posting notifications in the platform's exact
     * spelling; a permission check recognises it only if it matches character for character.
     */
    @JvmField var notificationPermissionName = "android.permission.POST_NOTIFICATIONS"
    @JvmField var deleteMethod = "DELETE"
    @JvmField var nativeVideoFtlKey = "gads:native:handle_video_ftl"
    @JvmField var toUpperCaseCall = "toUpperCase(...)"
    @JvmField var classLoaderName = "classLoader"
    @JvmField var verticalOrientation = "Vertical"
    @JvmField var adsFlagPrefix = "com.google.android.gms.ads.flag."
    @JvmField var cameraMotionName = "camera motion"
    /**
     * Begins with a period and a space, so it reads as the tail of a longer message built in front
     * of it.
     */
    @JvmField var circularDependencyMessage = ". This is likely due to a circular dependency."
    @JvmField var unknownAudioMime = "audio/x-unknown"
    @JvmField var fillMaxHeightName = "fillMaxHeight"
    @JvmField var sharedPrefName = "spref"
    /**
     * The surrounding spaces are part of the value, so text joined on either side needs no extra
     * separator.
     */
    @JvmField var keyManagerTypeMessage = " not supported by key manager of type "
    @JvmField var billingOverrideUnavailableMessage = "Billing Override Service unavailable on device."
    @JvmField var fireCountKey = "fire-count"
    @JvmField var itName = "it"
    @JvmField var setInterstitialPath = "/setInterstitialProperties"
    @JvmField var defaultName = "Default"
    @JvmField var fixedTextZoomKey = "gads:webview:set_fixed_text_zoom"
    @JvmField var csiExperimentMessage = "No value given for CSI experiment."
    @JvmField var permissionPrefix = "Permission "
    @JvmField var emptyBraces = "{}"
    @JvmField var directoryCreateFailedMessage = "Failed to create directories for "
    @JvmField var billingClientName = "BillingClient"
    @JvmField var oneValue = "1"
    @JvmField var semanticsConfigCastMessage = "null cannot be cast to non-null type androidx.compose.ui.semantics.SemanticsConfiguration"
    @JvmField var blockName = "BLOCK"
    @JvmField var idleName = "Idle"
    @JvmField var h5AdsPrefixKey = "gads:h5ads:afma_prefix"
    @JvmField var simpleWidgetConfigAction = "com.mellaren.networkwidget.action_simple_widget_config"
    /**
     * Leads with a semicolon and ends with an equals sign, so only the value itself has to be
     * appended after it.
     */
    @JvmField var timescaleSeparator = ";timescale="
    @JvmField var floatType = "FLOAT"
    @JvmField var actionKey = "action"
    @JvmField var nextBeforeRemoveMessage = "You must call next() before you can remove an element"
    @JvmField var animateColorDescription = "androidx.compose.animation.animateColorAsState (SingleValueAnimation.kt:61)"
    @JvmField var touchYSeparator = ", touchY="
    @JvmField var signalGeneratorInterface = "com.google.android.gms.ads.internal.signals.ISignalGenerator"
    @JvmField var pad10Description = "com.mellaren.networkwidget.ui.<get-pad10> (Type.kt:60)"
    @JvmField var taskPrefix = "task."
}
