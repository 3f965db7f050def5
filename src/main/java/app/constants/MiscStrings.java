/*
 * Holds a flat set of string constants with no methods or logic: map and bundle keys, log and
 * error messages, a MIME type, markup tags, a regular expression and trace labels. Every field is
 * public, static and not final, so any code can reassign one, and every later reader in the same
 * class loader sees the new value. None are compile-time constants, so users read the current
 * field value at run time instead of an inlined copy.
 */
package app.constants;

/**
 * All state is static, so an instance created through the default constructor carries nothing of
 * its own.
 */
public class MiscStrings {
    public static String SDK_VERSION_KEY = "sdkVersion";
    public static String DNS_SERVER_ADDRESS = "8.8.8.8";
    public static String ADVERTISER_TYPE = "advertiser";
    public static String NEXT_ALARM_ID_KEY = "next_alarm_manager_id";
    public static String KEY_SPEED_SITE1 = "key_speed_site1";
    public static String EXPIRED_EVENT_NAME = "expired_event_name";
    public static String IMPRESSION_PREREQUISITE = "impression_prerequisite";
    /**
     * REMOTE_CALL_ERROR_COPY holds the same text, but as a separate non-final field, so
     * reassigning one leaves the other unchanged.
     */
    public static String REMOTE_CALL_ERROR = "#007 Could not call remote method.";
    public static String HTML_MIME_TYPE = "text/html";
    public static String SECONDARY_FIXED_DIM = "SecondaryFixedDim";
    public static String DEFERRED_COLLECTION_MESSAGE = "App measurement setting deferred collection";
    public static String REMOTE_CALL_ERROR_COPY = "#007 Could not call remote method.";
    public static String COPY_OF_SIZE_EXPRESSION = "copyOf(this, size)";
    /**
     * THIS_LABEL_ALT holds the same text in its own field, and the two can differ after either is
     * reassigned.
     */
    public static String THIS_RECEIVER_LABEL = "<this>";
    public static String B_LITERAL = "B";
    /**
     * A regular expression, written with Java string escaping, that matches one literal plus sign
     * only at the start of the input; for example "+12".replaceFirst(LEADING_PLUS_PATTERN, "")
     * yields "12", while "1+2" is left unchanged.
     */
    public static String LEADING_PLUS_PATTERN = "^\\+";
    public static String BUNDLE_KEY = "bundle";
    /**
     * Begins with four spaces and ends with an opening parenthesis; CLOSE_PAREN holds the matching
     * closing character.
     */
    public static String BYTES_HEX_PREFIX = "    bytes = BytesHexFormat(";
    public static String CTOC_TAG = "CTOC";
    public static String AB_SUFFIX = "_ab";
    public static String CHECKBOX_TRACE_LABEL = "androidx.compose.material3.CheckboxImpl.<anonymous> (Checkbox.kt:293)";
    public static String CREATE_CALENDAR_EVENT = "createCalendarEvent";
    public static String SET_INSPECTOR_DATA = "setInspectorServerData";
    public static String WEBVIEW_DESTROY_MESSAGE = "Destroying WebView!";
    public static String NAME_KEY = "name";
    public static String RWD_LABEL = "rwd";
    public static String COOKIE_KEY = "cookie";
    public static String ROUND_LABEL = "Round";
    public static String ID_KEY = "id";
    public static String LAYOUT_GRAVITY_SUFFIX = " layoutGravity";
    public static String WIDGET_NUMBER_TRACE = "com.mellaren.networkwidget.preferences.MyNumberListItem (MyNumberListItem.kt:42)";
    public static String EXTRAS_PREFIX = "extras=";
    public static String SN_SUFFIX = "_sn";
    public static String TRACK_SELECTOR_THREAD_ERROR = "DefaultTrackSelector is accessed on the wrong thread.";
    public static String TYPE_KEY = "type";
    public static String SHORT_TOKEN_KEY = "zzf";
    /**
     * Starts with a space and ends at "0.." with no upper bound, so it reads as a range only once
     * a number follows it.
     */
    public static String RANGE_MESSAGE_SUFFIX = " must be in 0..";
    public static String CUSTOM_CLICK_ELIGIBLE_KEY = "custom_click_gesture_eligible";
    public static String REQUESTER_TYPE_5_KEY = "requester_type_5";
    public static String COLGROUP_TAG = "colgroup";
    public static String RESULT_PREFIX = "result ";
    public static String CIRCULAR_LABEL = "circular";
    public static String THIS_LABEL_ALT = "<this>";
    public static String CLOSE_PAREN = ")";
    public static String EMPTY_STRING = "";
    public static String FRAGMENT_REMOVED_MESSAGE = "Removed fragment from active set ";
    public static String WIDGET_SETTINGS_TITLE = "Widget settings";
    public static String LATENCY_SETTINGS_TRACE = "com.mellaren.networkwidget.widget.LatencySettings (LatencySettings.kt:122)";
    public static String UNFINISHED_STATE = "UNFINISHED";
}
