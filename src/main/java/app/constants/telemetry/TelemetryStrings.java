/*
 * Keeps more string constants as public static, non-final fields of a class with no methods, for
 * other code to read by name. As in the other constant classes, any of the values can be
 * reassigned at runtime. Each field is independent even when two fields hold the same text.
 */
package app.constants.telemetry;

public class TelemetryStrings {
    public static String customClickErrorMessage =
            "Custom click reporting for 3p ads failed. Ad unit id not in allow list.";
    public static String areecTag = "areec";
    public static String frameKey = "frame";
    public static String firstInternalKey = "zzX";
    public static String paramsKey = "params";
    public static String scriptDataName = "ScriptData";
    public static String getObjectName = "getObject";
    public static String encoderKey = "encoder";
    /**
     * Like offsetMappingSeparator, it begins with a comma and space for use in the middle of a
     * string: "size=3" + visibleSeparator + "true" gives "size=3, visible=true".
     */
    public static String visibleSeparator = ", visible=";
    public static String secondInternalKey = "zzag";
    public static String jobSchedulerCompatName = "JobSchedulerCompat";
    public static String pcamTag = "pcam";
    public static String kotlinBooleanName = "kotlin.Boolean";
    public static String dmaConsentServiceName = "measurement.dma_consent.service";
    public static String moduleInitPrefix = "module init: ";
    public static String pawCacheRefreshIntervalKey = "gads:paw_cache_refresh_interval_secs";
    public static String moCode = "MO";
    /**
     * Starts with a space so it can follow a value directly: "x" + notDirectChildMessage gives "x
     * is not a direct child of this NavGraph".
     */
    public static String notDirectChildMessage = " is not a direct child of this NavGraph";
    public static String spansActionIdKey =
            "androidx.view.accessibility.AccessibilityNodeInfoCompat.SPANS_ACTION_ID_KEY";
    public static String getInstanceContextExpr = "getInstance(context)";
    public static String googlePlayServicesPackage = "com.google.android.gms";
    public static String opusDecoderName = "c2.android.opus.decoder";
    public static String missingClockMessage = "missing required property: clock";
    /**
     * Has the same text as MiscStrings.csiPingErrorMessage but is a separate field, so reassigning
     * one leaves the other unchanged.
     */
    public static String csiPingErrorMessageCopy =
            "Error in making CSI ping for reporting paid event callback";
    public static String unknownParcelMessage = "Discarding data. Unrecognized parcel type.";
    public static String billingLoggerTag = "BillingLogger";
    public static String triggeredEventParamsKey = "triggered_event_params";
    public static String overlayOpenedCallbackName = "shouldCallOnOverlayOpened";
    public static String surfaceType = "Surface";
    public static String offsetMappingSeparator = ", offsetMapping=";
    public static String iconContentColorTrace = "androidx.compose.material3.AlertDialogDefaults.<get-iconContentColor> (AlertDialog.kt:215)";
    public static String offlineBufferedPingsKey = "offline_buffered_pings";
    public static String obfuscatedZzeName = "zze";
    public static String stringCompanionName = "kotlin.String.Companion";
    /**
     * Ends at the equals sign without a closing parenthesis, so the value and the ")" have to come
     * from the caller.
     */
    public static String mutableFloatStatePrefix = "MutableFloatState(value=";
    /**
     * Ends with a newline character, so any text appended after it starts on a new line.
     */
    public static String closingBraceNewline = "}\n";
    public static String googleAnalyticsName = "GOOGLE_ANALYTICS";
}
