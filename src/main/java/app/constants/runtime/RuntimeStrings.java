/*
 * Gathers unrelated string constants as public static, non-final fields with no methods, and
 * callers read them directly. Because none of the fields is final, reassigning one changes the
 * value for all code that reads it afterwards.
 */
package app.constants.runtime;

public class RuntimeStrings {
    public static String roomCursorUtilName = "RoomCursorUtil";
    public static String fourthInternalKey = "zzu";
    public static String toStringName = "toString";
    public static String firstOfTypeSelector = ":first-of-type";
    public static String noCustomTemplateIdMessage = "No custom template id for custom template ad response.";
    public static String sphericalVideoRunTag = "SphericalVideoProcessor.run.1";
    public static String nullVersionMessage = "Null version";
    public static String debugLevel = "DEBUG";
    public static String urlKey = "url";
    public static String clearName = "clear";
    public static String channelClosedMessage = "Channel was closed";
    public static String outerThisKey = "this$0";
    public static String runAttemptCountKey = "run_attempt_count";
    public static String pcmEncodingName = "pcm-encoding";
    public static String allValue = "all";
    public static String rowMeasurePolicyTrace = "androidx.compose.foundation.layout.rowMeasurePolicy (Row.kt:122)";
    public static String enifdTag = "enifd";
    /**
     * Needs one integer argument for its %d. String.format(cancelJobErrorFormat, 7) yields
     * "Exception while trying to cancel job (7)", while passing a String instead throws
     * IllegalFormatConversionException.
     */
    public static String cancelJobErrorFormat = "Exception while trying to cancel job (%d)";
    public static String santoniTag = "santoni";
    public static String remoteAdsConnectedTag = "RemoteAdsServiceSignalClientTask.onConnected";
    public static String serializerName = "serializer";
    public static String sessionStitchingTokenHashKey = "session_stitching_token_hash";
    /**
     * IF EXISTS lets this statement run without an error when the table is already absent, so it
     * can be executed more than once.
     */
    public static String dropLogEventTableSql = "DROP TABLE IF EXISTS log_event_dropped";
    public static String optionsBuilderName = "optionsBuilder";
    public static String onClickName = "OnClick";
    public static String emptyLabel = "";
    public static String thirdOuterKey = "zzg";
    public static String substringExpr = "substring(...)";
    public static String afterName = "after";
    /**
     * Names appId, now and timestamp in its text but has no placeholders, so those values are not
     * inserted into it by formatting.
     */
    public static String bundleUploadWindowMessage = "Storing bundle outside of the max uploading time span. appId, now, timestamp";
    public static String headName = "head";
    public static String useDisplayedImpressionKey = "use_displayed_impression";
    public static String transactionIdKey = "transaction_id";
    public static String getStringExpr = "getString(...)";
    public static String persistableBannerAdUnitIdsKey = "persistable_banner_ad_unit_ids";
    /**
     * Matches the action string Android uses for Intent.ACTION_VIEW, so it can be passed where
     * that action is expected.
     */
    public static String viewIntentAction = "android.intent.action.VIEW";
    /**
     * Holds text, not a number, and Integer.parseInt(sixteenText) gives 16.
     */
    public static String sixteenText = "16";
    public static String simpleWidgetCategoryKey = "simple_widget_category";
    public static String fourthOuterKey = "zze";
    public static String contextKey = "context";
    public static String dstInName = "DstIn";
    public static String testKeysMessage = "Test-keys aren't accepted on this build.";
    public static String extraWorkSpecIdName = "EXTRA_WORK_SPEC_ID";
    public static String fifthInternalKey = "zzh";
    public static String keyFlexSizeKey = "key_flex_size";
    public static String nameKey = "name";
}
