/*
 * Collects unrelated string constants, such as message texts, map keys, a format pattern and
 * fragments that are joined to other text, as public static fields read by name. None is final, so
 * reassigning one changes it for every reader. The fragments carry their own leading or trailing
 * spaces and punctuation.
 */
package constants.misc;

public class MiscStrings {
    public static String releaseLockTrace = "releaseOneReference: Trying to acquire lock";
    /**
     * Has one %s slot, so String.format(workScheduleFailure, "abc") gives "Unable to schedule work
     * ID abc".
     */
    public static String workScheduleFailure = "Unable to schedule work ID %s";
    public static String notAvailableValue = "NA/NA/NA";
    public static String noValue = "no-nno";
    public static String md5Failure = "Failed to get MD5";
    public static String netRenderTrace = "com.mellaren.networkwidget.net.Render.<anonymous>.<anonymous>.<anonymous> (NetScreen.kt:175)";
    public static String jsEngineError = "Cannot get Javascript Engine";
    public static String needsRescheduleKey = "KEY_NEEDS_RESCHEDULE";
    public static String netTypeKey = "net-type";
    /**
     * Ends with a space, so "Unknown cmd: " + "foo" reads "Unknown cmd: foo".
     */
    public static String unknownCommandPrefix = "Unknown cmd: ";
    public static String meterValue = "meter";
    /**
     * Spaces on both sides keep the tag apart from text concatenated before and after it.
     */
    public static String vdbTag = " VDB ";
    public static String verticalLabel = "vertical : ";
    public static String noCreativeMessage = "There was no creative pushed from DFP to the device.";
    public static String iteratorRemoveMessage = "no calls to next() since the last call to remove()";
    public static String acSuffix = "_ac";
    public static String jsSessionUnsupportedMessage = "The JavaScriptSessionService cannot be supported in this WebView version.";
    /**
     * Ends with an open parenthesis, so appending "a.db" + ")" gives "Failed to delete database
     * file (a.db)".
     */
    public static String deleteDbFailurePrefix = "Failed to delete database file (";
    public static String emptyString = "";
    public static String installStatusKey = "install.status";
    public static String activityKey = "activity";
    public static String adInspectorInternalError = "Ad inspector had an internal error.";
    public static String baseAdLoadTrace = "BaseAdView.loadAd";
    public static String primaryProfileName = "primary.prof";
    public static String navigatorClassName = "navigatorClass";
    public static String dropdownMenuTrace = "androidx.compose.material3.DropdownMenuContent.<anonymous> (Menu.kt:405)";
    /**
     * Starts with a space and has no subject, so it reads as a sentence only after a type name,
     * for example "Foo" + this gives "Foo is not supported. ...".
     */
    public static String bundleTypeError = " is not supported. On Android you can only use types which can be stored inside the Bundle.";
    public static String avcMimeType = "video/avc";
    public static String rbTypeKey = "rb_type";
    public static String playValue = "play";
    public static String countryKey = "country";
    public static String summaryKey = "summary";
    public static String nnValue = "nn";
    public static String invokeMethodName = "invoke";
    public static String badConfigCode = "BAD_CONFIG";
    public static String eglPbufferError = "eglCreatePbufferSurface failed";
    /**
     * Has the same shape as the separator in the other constants class: "(" + 2 + this + 4 + ")"
     * gives "(2) to destination (4)".
     */
    public static String toDestinationSeparator = ") to destination (";
    public static String selectKeyword = "select";
    public static String nativeJsMessageMethod = "sendMessageToNativeJs";
}
