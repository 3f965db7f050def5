/*
 * Collects reusable strings as public static String fields without methods: type names, state and
 * action names, separators, algorithm and ABI identifiers, trace labels and message prefixes.
 * Other code reads them by name. The fields are not final, so a value set at run time replaces the
 * one here for every reader.
 */
package shared.constants;

public class CommonStrings {
    public static String initialStateKey = "initialState";
    public static String networkGen5G = "5G";
    public static String mapTypeName = "Map";
    public static String fixed32ListPackedName = "FIXED32_LIST_PACKED";
    public static String reflectedFieldName = "zzak";
    /**
     * A colon followed by a space, so joining a name, this value and another value gives "name:
     * value".
     */
    public static String colonSeparator = ": ";
    public static String exoPlayerReleasedMessage = "exoPlayerReleased";
    public static String defaultString = "Default";
    public static String endedState = "ended";
    public static String aesGcmFipsError = "Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.";
    public static String tagForChildDirectedTreatment = "tagForChildDirectedTreatment";
    public static String measurementDynamitePackage = "com.google.android.gms.measurement.dynamite";
    public static String updateInitialAndTargetTrace = "androidx.compose.animation.core.UpdateInitialAndTargetValues (Transition.kt:1880)";
    public static String channelCancelledMessage = "Channel was cancelled";
    public static String quickTimeTx3gMimeType = "application/x-quicktime-tx3g";
    public static String kotlinCollectionName = "kotlin.collections.Collection";
    public static String databaseName = "db";
    public static String videoSizeLabel = ", videoSize=";
    public static String cancelHandlerLabel = ", cancelHandler=";
    public static String lazyItemTrace = "androidx.compose.foundation.lazy.LazyListIntervalContent.item.<anonymous> (LazyListIntervalContent.kt:59)";
    /**
     * Contains escaped double quotes, so the stored text includes the quotes around
     * DiagnosticsWrkr and is only text, not a call.
     */
    public static String diagnosticsWorkerTag = "tagWithPrefix(\"DiagnosticsWrkr\")";
    public static String treeBranchSeparator = "|-";
    public static String remoteWorkerClassArgument = "androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME";
    public static String widgetPermissionNoticeTrace = "com.mellaren.networkwidget.widget.WidgetPermissionNotice (WidgetScreen.kt:167)";
    public static String addAction = "ADD";
    /**
     * The digit as text; it equals String.valueOf(3), not the int 3.
     */
    public static String threeString = "3";
    public static String nextScheduleOverrideKey = "next_schedule_time_override";
    /**
     * A leading space and a trailing colon with a space let it be placed between earlier text and
     * a class name appended after it.
     */
    public static String classMismatchMessage = " #009 Class mismatch: ";
    /**
     * A standard signature algorithm name of the form that java.security.Signature.getInstance
     * accepts.
     */
    public static String sha256WithRsaAlgorithm = "SHA256withRSA";
    public static String armeabiV7aAbi = "armeabi-v7a";
    public static String evdoNetworkType = "EVDO";
    public static String getWebViewRendererAction = "GET_WEB_VIEW_RENDERER";
    public static String fieldValue = "f";
    public static String appOpenImmersiveAdUnit = "gads:appopen:default_immersive";
    public static String opaqueValue = "x59qZ2C8s/H9o8A43vx+gBO6K2fFzzXR0hkzA9nrVNs=";
    public static String networkCapabilitiesChangedMessage = "Network capabilities changed: ";
    public static String elementsKey = "elements";
    public static String appsKey = "apps";
}
