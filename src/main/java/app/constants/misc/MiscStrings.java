/*
 * Holds shared text constants as public static fields of a class with no methods, and other code
 * reads them by name. The fields are static but not final, so an assignment anywhere replaces the
 * value for every reader in the process. Each field is separate, even when two fields hold the
 * same text.
 */
package app.constants.misc;

/**
 * Miscellaneous string constants.
 */
public class MiscStrings {
    public static String anyValue = "any";

    public static String peekByteName = "peekByte";

    public static String adapterClassName = "adapter_class_name";

    public static String stringType = "string";

    public static String emptyString = "";

    public static String backgroundColorProperty = "background-color";

    public static String typeMapKey = "typeMap";

    public static String csiPingErrorMessage =
            "Error in making CSI ping for reporting paid event callback";

    public static String decryptAction = "decrypt";

    public static String metadataSerializeErrorMessage =
            "Error serializing key/value metadata.";

    public static String ownerKey = "owner";

    public static String mutedKey = "muted";

    public static String spaceAroundArrangementName =
            "AbsoluteArrangement#SpaceAround";

    public static String backEventName = "backEvent";

    public static String dispatcherKey = "dispatcher";

    public static String noMinLinesMessage = "no minLines";

    /**
     * Contains no format specifiers, so String.format returns it unchanged. The previous and
     * current versions named in its text are not inserted into it and have to be supplied
     * alongside it.
     */
    public static String downgradeErrorMessage =
            "Panic: can't downgrade version. Previous, current version";

    /** Compose trace marker for the selection handle */
    public static String selectionHandleTrace =
            "androidx.compose.foundation.text.selection.SelectionHandle.<anonymous>.<anonymous>"
                    + " (AndroidSelectionHandles.android.kt:83)";

    public static String responseCodeKey = "RESPONSE_CODE";

    public static String firebaseInstanceIdKey = "firebase_instance_id";

    public static String copyLabel = "Copy";

    public static String nativeTemplatesKey = "native_templates";

    public static String smsType = "sms";

    public static String jsType = "js";

    public static String emptyText = "";

    public static String lteCaName = "LTE_CA";

    /**
     * Starts with a comma and space and ends at the equals sign, so it sits between two pieces of
     * text: "size=3" + fileSeparator + "a.txt" gives "size=3, file=a.txt".
     */
    public static String fileSeparator = ", file=";

    public static String urlAndCacheKeyName = "get-url-and-cache-key";

    public static String coresKey = "cores";

    public static String rwdType = "rwd";

    /** ISO region code for Russia */
    public static String ruCode = "RU";

    /** HTTP Accept header name */
    public static String acceptHeader = "Accept";

    public static String idKey = "id";
}
