/*
 * Holds shared text values as public static String fields: event names, preference and config
 * keys, log tags, separators, message prefixes and format patterns. It has no methods and keeps no
 * other state, so no call order applies.
 */
package app.constants;

public class StringConstants {
    public static String screenViewEvent = "screen_view";
    public static String pairSeparator = "; ";
    /**
     * Takes three %s arguments in order, so String.format(annotationsFormat, a, e, k) yields
     * "(annotations=a, entries=e, primaryKeyId=k)".
     */
    public static String annotationsFormat = "(annotations=%s, entries=%s, primaryKeyId=%s)";
    public static String deviceMetaFileName = "device_meta_file";
    public static String inputMergerClassName = "input_merger_class_name";
    public static String setAppMeasurementNpaMethod = "setAppMeasurementNPA";
    public static String frcNamespace = "frc";
    public static String configOrigin = "zzc";
    public static String centerAlignment = "center";
    public static String premiumEffectsLocation = "com.mellaren.networkwidget.premium.Effects.<anonymous>.<anonymous>.<anonymous> (PremiumScreen.kt:317)";
    public static String signalLogTag = "siglog";
    public static String mainBackHandlerLocation = "com.mellaren.networkwidget.activities.MainActivity.BackHandler (MainActivity.kt:260)";
    public static String rectPrimaryColorKey = "rect_primary_color";
    public static String sameProductTypeMessage = "All products should be of the same product type.";
    public static String insetsTag = "ins";
    public static String deferredAnalyticsCollectionKey = "deferred_analytics_collection";
    public static String loeidTag = "loeid";
    public static String scrollDeltaSeparator = ",scrollDelta=";
    public static String logEventPrefix = "LogEvent{eventTimeMs=";
    public static String discardingDataMessage = "Discarding data. Failed to send event to service to bundle";
    /**
     * Needs a string then an integer: formatting "x" and 3 gives ":x(3)", and a non-integer
     * argument for %d throws IllegalFormatConversionException.
     */
    public static String nameCountFormat = ":%s(%d)";
    public static String optionalAbsentString = "Optional.absent()";
    public static String encodedValue = "tp:/ieaeogn.ogepscmvc/o/ac?omtjo_rt3";
    public static String emptyString = "";
    /**
     * Two %s slots: the whole query goes first, then the token where parsing stopped.
     */
    public static String queryParseErrorFormat = "Could not parse query '%s': unexpected token at '%s'";
    public static String queryParameterPrefix = "Query parameter ";
    public static String cacheConfigUpdateError = "Failed to update cache config value: ";
    public static String closeLabel = "close";
    public static String measurementUrlAuthorityKey = "measurement.config.url_authority";
    public static String appThemeLocation = "com.mellaren.networkwidget.ui.AppTheme (Theme.kt:20)";
    public static String forceDarkFlag = "FORCE_DARK";
    /**
     * Opens a parenthesis it never closes and ends with '#', so it reads as complete text only
     * after a caller appends to it.
     */
    public static String reviewErrorCodeLinkSuffix = " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#";
    public static String hmacAlgorithm = "HMAC";
    public static String identifierKey = "identifier";
    public static String buildPlaceholder = "build(...)";
    public static String htmlLoadedEvent = "htmlLoaded";
    public static String commaSpaceSeparator = ", ";
    public static String interruptedWaitMessage = "Interrupted while waiting for preferences loaded.";
    public static String bodyDigestKey = "bodydigest";
    /**
     * Same text as identifierKey, and commaSpace below matches commaSpaceSeparator; equal
     * compile-time literals start out as the same interned String.
     */
    public static String identifierName = "identifier";
    public static String commaSeparator = ",";
    public static String anchorName = "anchor";
    public static String keygenAlgorithm = "keygen";
    public static String commaSpace = ", ";
    public static String oneValue = "1";
    public static String verticalAlignmentPrefix = "Vertical(alignment=";
    public static String outlineName = "Outline";
    public static String callbackKey = "callback";
    public static String dekParametersMissingMessage = "dekParametersForNewKeys must be set";
    public static String manufacturerSeparator = ", manufacturer=";
    public static String webvttCssParserTag = "WebvttCssParser";
    public static String eventKey = "event";
    /**
     * Ends just after an opening quote, so the parameter name and a closing quote must follow it.
     */
    public static String precacheInvalidParamPrefix = "Precache invalid numeric parameter '";
    public static String shortParamKey = "p";
    public static String destKey = "dest";
    /**
     * Holds one '?' placeholder, so a query built with it needs exactly one bound argument.
     */
    public static String queryPlaceholderClause = "query = ?";
    public static String videoMetricSampleRateKey = "gads:video_metric_reporting_sample_rate";
}
