/*
 * Holds text constants as public static fields that other classes read directly. There are no
 * methods, so nothing runs here and no call order applies. The fields are not final, so any class
 * can reassign one at run time, and every later reader then sees the new value. Several entries
 * are fragments with leading or trailing spaces, meant to be joined with other text rather than
 * shown alone.
 */
package app.messaging;

public class MessageStrings {
    public static String tooManyRedirectsMessage = "Too many redirects.";
    public static String nameIsNullMessage = "name is null";
    public static String vmiName = "$vmi";
    public static String admobAdapterClassName = "com.google.ads.mediation.admob.AdMobAdapter";
    /**
     * Ends in a space, so joining "x" and "y" with it gives "x, y" rather than "x,y";
     * colonSeparator below works the same way.
     */
    public static String commaSeparator = ", ";
    public static String bufferToStringCall = "buffer.toString()";
    public static String contextName = "$context";
    public static String turquoiseColor = "turquoise";
    public static String menuKey = "menu";
    public static String onBackInvokedName = "ON_BACK_INVOKED";
    public static String aiName = "$ai";
    public static String colonSeparator = ": ";
    public static String siglogTag = "siglog";
    public static String adsServiceResponseListenerName = "com.google.android.gms.ads.internal.request.IAdsServiceResponseListener";
    public static String nativeCanvasName = "nativeCanvas";
    public static String imeActionName = "imeAction";
    public static String sSuffix = "s";
    public static String invalidIdentifierLengthMessage = "identifier has an invalid length";
    public static String mediationAdapterInterfaceName = "com.google.android.gms.ads.internal.mediation.client.IMediationAdapter";
    public static String vpnKey = "vpn";
    public static String onSecondaryFixedVariantName = "OnSecondaryFixedVariant";
    public static String emptyLabel = "";
    public static String focusedSeparator = "; focused: ";
    public static String pmMarker = "PM";
    /**
     * Spaces on both ends let it sit between two values: "main" + this + "worker" gives "main
     * thread, but got worker".
     */
    public static String threadMismatchMessageSuffix = " thread, but got ";
    public static String itName = "it";
    public static String kotlinIntName = "kotlin.Int";
    public static String seSuffix = "_se";
    /**
     * Starts with ": " and ends with "is ", so it goes after one value and right before the
     * package name, with no extra spacing needed.
     */
    public static String paidV1InvalidArgumentMessage = ": Invalid argument to generate PAIDv1 on 3p traffic, Ad ID is not null, package name is ";
    public static String docIdRequiredMessage = "Serialized DocId is required for constructing ExtraParams to query ProductDetails for all first party products.";
    public static String zzdTag = "zzd";
    public static String unreachableCodeMessage = "There is no way to get here, but the compiler thinks otherwise.";
    public static String loadedState = "LOADED";
    public static String billingPeriodKey = "billingPeriod";
    public static String sdkVersionKey = "SDKVersion";
    public static String unprocessedFocusTargetMessage = "Unprocessed FocusTarget nodes";
    public static String attributeValueDoubleQuotedName = "AttributeValue_doubleQuoted";
    public static String xtSuffix = "_xt";
    public static String adUnitIdKey = "ad_unit_id";
    public static String fixed64ListPackedName = "FIXED64_LIST_PACKED";
    /**
     * Holds the same text as itName but is a separate field, so reassigning one leaves the other
     * unchanged.
     */
    public static String itLabel = "it";
    public static String zeroString = "0";
    public static String cmdReloadName = "CMD_RELOAD";
    public static String thisReceiverLabel = "<this>";
}
