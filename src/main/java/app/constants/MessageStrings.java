/*
 * Gathers message texts, lookup keys, tag names and a SQL query into named public static String
 * fields, so callers can refer to them by a readable name. There is no behaviour: every member is
 * a mutable static field initialised once when the class loads. A value written by any caller
 * replaces the literal for all later readers.
 */
package app.constants;

public class MessageStrings {
    public static String recomposerShutdownMessage = "Recomposer shutdown; frame clock awaiter will never resume";
    public static String invalidWireTypeMessage = "Protocol message tag had invalid wire type.";
    public static String analyticsBreadcrumbErrorMessage = "Unable to serialize Firebase Analytics event to breadcrumb.";
    public static String googlebotUserAgent = "googlebot";
    public static String actionKey = "action";
    public static String semanticsCoordinatorMessage = "Expected semantics node to have a coordinator.";
    public static String emptyString = "";
    public static String sdkVersionKey = "sdk_version";
    public static String defaultArgumentsUnsupportedMessage = "Super calls with default arguments not supported in this target, function: weight";
    /**
     * Follows JVM descriptor syntax: the method name, then one parameter type written as L<class>;
     * and then Z, the boolean return type, so every character must stay exact.
     */
    public static String getSelectedDescriptor = "getSelected(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Z";
    public static String truncatedMessageError = "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.";
    /**
     * Prefix fragments such as this one, textRangePrefix and lineHeightSeparator carry their own
     * punctuation, so callers append a value straight after them.
     */
    public static String capacityPrefix = "capacity=";
    public static String ec3Codec = "ec-3";
    public static String onEnterEvent = "onEnter";
    public static String elementCountMessage = "Requested element count ";
    public static String startHorizontalKey = "startHorizontal";
    public static String interstitialOverlayOmitHtmlKey = "gads:interstitial:ad_overlay_omit_ad_html";
    public static String hmacSha256Algorithm = "HMACSHA256";
    public static String stringType = "STRING";
    public static String startDispatcherMessage = "start new dispatcher";
    public static String asListPlaceholder = "asList(...)";
    public static String timedOutEventParamsKey = "timed_out_event_params";
    public static String nullAppMessage = "Null app";
    public static String loadingResourcePrefix = "Loading resource: ";
    public static String zzdTag = "zzd";
    public static String mediaPlayerName = "MediaPlayer";
    public static String userIdKey = "userId";
    public static String textRangePrefix = "TextRange(";
    public static String spanStyleClassName = "androidx.compose.text.SpanStyle";
    public static String queryKey = "query";
    public static String emLabel = "Em";
    public static String topRatioRangeMessage = "topRatio should be in [0..1] range or -1";
    public static String colgroupTag = "colgroup";
    public static String inspectorStoragePath = "/inspectorStorage";
    public static String lineHeightSeparator = ", lineHeight=";
    public static String endTagName = "EndTag";
    public static String adManagerInterfaceName = "com.google.android.gms.ads.internal.client.IAdManager";
    /**
     * Holds the same literal as YkLknDiycjNeUh.SAr, but the two fields are independent and can
     * diverge if either is reassigned.
     */
    public static String thisPlaceholder = "<this>";
    public static String substringPlaceholder = "substring(...)";
    public static String summaryKey = "summary";
    public static String campaignDetailsKey = "campaign_details";
    public static String exoPlayerAdapterErrorPrefix = "ExoPlayerAdapter exception: ";
    public static String signalsBundleErrorMessage = "Failed to get signals bundle";
    public static String boxParsersTag = "BoxParsers";
    /**
     * The ? is a positional bind parameter for the work name. The nested select maps that name to
     * work spec ids, and the outer select returns id and state for each match, so a name with no
     * entries gives an empty result.
     */
    public static String workSpecQuery = "SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)";
    public static String channelCountCapsKey = "channelCount.caps";
}
