/*
 * Holds a flat table of string values as one process-wide singleton: messages, lookup keys, type
 * names, an SQL statement and stack-frame-style labels. Each entry is a @JvmField var, so Java
 * code reads and writes it as a plain static field with no getter. Any caller may reassign an
 * entry, and every later reader then sees the new value, so these act as shared mutable state
 * rather than constants.
 */
package app.strings

object StringConstants {
    @JvmField var notInitializedMessage = "Not initialized"
    @JvmField var windowKey = "window"
    @JvmField var pathKey = "path"
    @JvmField var letterL = "l"
    @JvmField var nullLiteral = "null"
    @JvmField var clientApiInterface = "com.google.android.gms.ads.internal.client.IClientApi"
    @JvmField var composeTextTrace =
        "androidx.compose.foundation.text.LayoutWithLinksAndInlineContent (BasicText.kt:630)"
    @JvmField var isNonagonKey = "isNonagon"
    @JvmField var adsMinClientDynamiteVersionKey =
        "gads:sai:app_measurement_min_client_dynamite_version"
    /**
     * Ends with a colon and space, so callers append the detail text after it;
     * invalidEventIdMessage and hashTypeSeparator also end in a separator for a value to follow.
     */
    @JvmField var protoFallbackWarning =
        "platform method missing - proto runtime falling back to safer methods: "
    @JvmField var pollAdKey = "poll_ad"
    @JvmField var aes128GcmMissingMessage = "Name AES128_GCM does not exist"
    @JvmField var emptyString = ""
    @JvmField var renderUiTrace =
        "com.mellaren.networkwidget.activities.MainActivity.RenderUI.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:199)"
    @JvmField var tokenCreationEpochKey = "TokenCreationEpochInSecs"
    @JvmField var defaultProcessKey = "defaultProcess"
    @JvmField var playServicesUnavailableMessage = "Google Play services not available"
    @JvmField var userDirKey = "USER_DIR"
    @JvmField var publicApiCallbackKey = "PUBLIC_API_CALLBACK"
    @JvmField var initKey = "init"
    @JvmField var updateDisplayListKey = "updateDisplayListIfDirty"
    @JvmField var unknownLabel = "Unknown"
    @JvmField var rsaAlgorithm = "RSA"
    @JvmField var tagOvalKey = "tag_oval"
    @JvmField var tpe2Key = "TPE2"
    @JvmField var serviceDisconnectedMessage = "Service connection is disconnected."
    @JvmField var dialogActionKey = "dialog_action"
    @JvmField var noPrefixIdRequirementMessage =
        "For given Variant NO_PREFIX the value of idRequirement must be null"
    @JvmField var coroutineResumeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var runInForegroundKey = "run_in_foreground"
    @JvmField var slowMotionDeflickerKey = "Super_SlowMotion_Deflickering_On"
    /**
     * IF NOT EXISTS lets this run on every open without failing once the table exists. With app_id
     * as the sole primary key, the table holds at most one row per app_id.
     */
    @JvmField var createMainEventParamsTableSql = "CREATE TABLE IF NOT EXISTS main_event_params ( app_id TEXT NOT NULL, event_id TEXT NOT NULL, children_to_process INTEGER NOT NULL, main_event BLOB NOT NULL, PRIMARY KEY (app_id));"
    /**
     * Has the same text as coroutineResumeMessage but is a separate field, so reassigning one
     * leaves the other unchanged.
     */
    @JvmField var coroutineResumeFallbackMessage =
        "call to 'resume' before 'invoke' with coroutine"
    @JvmField var telemetryServiceInterface =
        "com.google.android.gms.common.internal.service.IClientTelemetryService"
    @JvmField var invalidEventIdMessage = "Invalid event ID: "
    @JvmField var carrierKey = "carrier"
    @JvmField var keyguardKey = "keyguard"
    @JvmField var copyOfLabel = "copyOf(...)"
    @JvmField var zzeKey = "zze"
    @JvmField var hashTypeSeparator = ", hashType: "
    @JvmField var function6Interface = "kotlin.jvm.functions.Function6"
    /**
     * Written as a JVM method descriptor: the method name, an empty parameter list, and the return
     * type given as L followed by the slash-separated class path and a semicolon.
     */
    @JvmField var getWidthDescriptor =
        "getWidth()Landroidx/constraintlayout/compose/Dimension;"
    @JvmField var containerKey = "Container"
    @JvmField var thisLabel = "<this>"
    @JvmField var fillInActionMessage =
        "Cannot use Intent.FILL_IN_ACTION unless the action is marked as mutable."
    @JvmField var sourceKey = "source"
}
