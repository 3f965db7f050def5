/*
 * Collects public string values into one object: keys, class and package names, error texts, and
 * fragments for assembling output. Java reads these as static fields. Every field is a @JvmField
 * var, so an assignment from anywhere replaces the value for all later readers. Several entries
 * are incomplete on their own, such as SQL, error prefixes and toString-style labels. They only
 * make sense once a value is appended after them.
 */
package config.strings

/**
 * Fields are assigned when the object is first touched, and nothing here validates or locks a
 * value afterwards.
 */
object ConfigStrings {
    @JvmField var inputMergerClassNameKey: String = "input_merger_class_name"
    @JvmField var uLongArrayPrefix: String = "ULongArray(storage="
    @JvmField var firebaseAppClassExpression: String = "unqualified(FirebaseApp::class.java)"
    @JvmField var uriSourcesKey: String =  "uriSources"
    @JvmField var bnLabel: String =  "BN"
    @JvmField var gwsQueryIdKey: String = "gws_query_id"
    @JvmField var runtimeVersionKey: String = "runtime_version"
    @JvmField var dataRoamingSettingsAction: String = "android.settings.DATA_ROAMING_SETTINGS"
    @JvmField var timeFromLastTouchDownKey: String = "time_from_last_touch_down"
    /** Error message */
    @JvmField var remoteAccessorDiedMessage: String = "Remote account accessor probably died"
    /**
     * Starts by closing two braces, a parenthesis and a statement before ending a script element,
     * so it fits only after text that left those open.
     */
    @JvmField var scriptClosingTag: String = "}});</script>"
    @JvmField var textSubstitutionLabel: String = ", textSubstitution="
    @JvmField var rtbAdapterClassName: String =  "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter"
    /** Tink type URL for HMAC keys */
    @JvmField var hmacKeyTypeUrl: String = "type.googleapis.com/google.crypto.tink.HmacKey"
    @JvmField var gmsPackageName: String = "com.google.android.gms"
    @JvmField var threadDeathMessage: String = "Thread death: Uncaught exception on worker thread"
    @JvmField var toIntSuffix: String = " to int"
    /** Error message */
    @JvmField var nullBundleMessage: String = "Unexpected null bundle received!"
    /**
     * The unit text is appended after the colon and space, e.g. "X" gives "Invalid duration ISO
     * time unit: X".
     */
    @JvmField var isoTimeUnitMessage: String = "Invalid duration ISO time unit: "
    /**
     * A parenthesized id list must be appended to make a full statement, e.g. "(1, 2)" gives
     * DELETE FROM events WHERE _id in (1, 2).
     */
    @JvmField var deleteEventsSql: String = "DELETE FROM events WHERE _id in "
    @JvmField var code05: String = "05"
    @JvmField var bracketSpaceSuffix: String = "] "
    @JvmField var adCampaignInfoKey: String = "ad_campaign_info"
    @JvmField var appUpdateCallbackClassName: String = "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback"
    @JvmField var arrayCastMessage: String = "null cannot be cast to non-null type kotlin.Array<kotlin.Any?>"
    @JvmField var androidViewLocation: String = "androidx.compose.ui.viewinterop.AndroidView (AndroidView.android.kt:211)"
    @JvmField var requiresChargingKey: String = "requires_charging"
    @JvmField var millisecondsUnit: String = "MILLISECONDS"
    @JvmField var contentKey: String = "content"
    @JvmField var batteryVelocityKey: String = "batteryVelocity"
    @JvmField var lruKey: String = "lru"
    @JvmField var nameKey: String = "name"
    @JvmField var bigBeatLabel: String = "Big beat"
    @JvmField var idKey: String = "id"
    @JvmField var zzzLabel: String = "zzz"
    @JvmField var consentSettingsKey: String = "consent_settings"
    @JvmField var tcfLabel: String = "tcf"
    /**
     * Ends with a space so the key type can follow directly.
     */
    @JvmField var noKeyManagerMessage: String = "No key manager found for key type "
    @JvmField var sspSeparator: String = "|S||P|"
    @JvmField var gmsMeasurementPackage: String = "com.google.android.gms.measurement"
    @JvmField var isPositiveArcSuffix: String = ", isPositiveArc="
    @JvmField var tabKey: String = "TAB"
    /**
     * Holds the same text as nameKey, but the two are separate fields, so reassigning one leaves
     * the other unchanged.
     */
    @JvmField var nameLabel: String = "name"
    @JvmField var expiresInSecsSuffix: String = ", expiresInSecs="
    @JvmField var armeabiV7aAbi: String = "armeabi-v7a"
    @JvmField var insetsPrefix: String = "Insets(left="
    @JvmField var initializeTwiceMessage: String = "Can't initialize twice"
    @JvmField var registeredHandlerMessage: String = "Passing event to registered event handler (FE)"
    /**
     * Begins with an underscore so it can be appended to a name, e.g. "name" becomes "name_dbg".
     */
    @JvmField var dbgSuffix:  String = "_dbg"
    @JvmField var amrWbMimeType: String = "audio/amr-wb"
    @JvmField var googleAnalyticsKey: String = "GOOGLE_ANALYTICS"
    @JvmField var timeToLiveKey: String = "time_to_live"
    @JvmField var onReuseMessage: String = "onReuse is only expected on attached node"
    @JvmField var sqlKey: String = "sql"
    @JvmField var signInRequiredMessage: String = "The user must be signed in to make this API call."
    @JvmField var packageNameKey: String = "packageName"
    @JvmField var missingLocationHeaderMessage: String = "Missing Location header in redirect"
    /**
     * Matches the read-only collection messages in MiscStrings and DiagnosticStrings word for
     * word. Each is its own field, so changing one does not change the others.
     */
    @JvmField var readOnlyCollectionMessage2: String = "Operation is not supported for read-only collection"
}
