/*
 * Provides string literals for keys, labels, log and exception messages, format patterns and
 * separators as public static, non-final fields of a class without methods. Each value is set at
 * class initialization. Any code may overwrite a field, which changes what later reads return.
 */
package app.strings;

public class StringConstants {

    public static String interstitialKey = "interstitial";
    public static String transformerSuffix = " transformer";
    public static String toStringLabel = "toString(...)";
    public static String consumePurchaseErrorMessage = "Error consuming purchase!";
    public static String notifyManagerKey = "notify_manager";
    public static String zzUTag = "zzU";
    public static String moveToCreatedPrefix = "moveto CREATED: ";
    /**
     * Two characters, a closing brace followed by a newline, so text appended next begins on a new
     * line.
     */
    public static String closeBraceNewline = "}\n";
    public static String titleKey = "title";
    public static String colonSeparator = ": ";
    public static String crossProcessLockName = "CrossProcessLock";
    public static String contextKey = "context";
    public static String responseKey = "response";
    public static String greaterThanSeparator = " > ";
    public static String descriptionKey = "description";
    public static String barPrimaryTextColorKey = "bar_primary_text_color";
    public static String supportedAbisKey = "SUPPORTED_ABIS";
    public static String regexQueryEmptyMessage = "(regex) query must not be empty";
    public static String zzfTag = "zzf";
    /**
     * Begins with a comma and a space, so it continues a field listing such as "width=3,
     * arcStartDx=1.5".
     */
    public static String arcStartDxLabel = ", arcStartDx=";
    public static String adJsonKey = "adJson";
    public static String migrationsKey = "migrations";
    public static String httpTimeoutPrefix = "HTTP timeout: ";
    public static String buildWithoutKeyMessage = "Cannot build without parameters and/or key material";
    /**
     * A String.format pattern with one %s slot: formatting with "x" gives
     * "LmdServiceConnectionManager.onServiceConnected(x)".
     */
    public static String onServiceConnectedFormat = "LmdServiceConnectionManager.onServiceConnected(%s)";
    public static String forcedKey = "forced";
    public static String formatLabel = "Format:";
    public static String identifierKey = "identifier";
    public static String customEventAdapterClassName = "com.google.android.gms.ads.mediation.customevent.CustomEventAdapter";
    public static String renderPreferencesTrace = "com.mellaren.networkwidget.widget.RenderPreferences (BarSettings.kt:240)";
    public static String timeoutLimitMessage = "Timeout exceeded. Limit: ";
    public static String notFoundKnownFieldsMessage = " not found. Known fields are ";
    public static String thisParameterName = "<this>";
    public static String suffixKey = "Suffix";
    /**
     * Starts with a period and a space so it can follow a sentence, and ends with "Missing " so
     * the missing names come last.
     */
    public static String missingArgumentsMessage = ". Not all arguments were provided. Missing ";
    public static String outlinedTextFieldColorsTrace = "androidx.compose.material3.OutlinedTextFieldDefaults.<get-defaultOutlinedTextFieldColors> (TextFieldDefaults.kt:1071)";
    public static String skipChecksSuffix = " skipChecks";
    public static String sfixed32ListKey = "SFIXED32_LIST";
    public static String commonComposableTrace = "com.mellaren.networkwidget.ui.ComposableSingletons$CommonKt.lambda-1.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Common.kt:270)";
    public static String lteSuffix = "_lte";
    public static String encodedValue = "RRAtLSPp4UfCvUq8TqKgqVcK2MQ98P/X8fWWJOdf6yU=";
    /**
     * A two-character string, not a number. Integer.parseInt on it returns 8, since parseInt reads
     * decimal digits and accepts the leading zero.
     */
    public static String zeroEightText = "08";
}
