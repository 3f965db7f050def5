/*
 * Gathers string constants as public static, non-final fields with no methods, so the only shared
 * state is these values, which any class may read or overwrite. Some are keys or names; others are
 * message templates and punctuation fragments that only make sense once combined with other text.
 */
package app.settings;

public class AppConstants {
     public static String emptyValue = "";
     public static String userMessagingPlatformName = "UserMessagingPlatform";
     /**
      * Two %s placeholders are filled in order, so String.format(wakeLockMessage, "a", "b") gives
      * "Acquiring operation wake lock (a) b"; passing fewer than two arguments throws.
      */
     public static String wakeLockMessage = "Acquiring operation wake lock (%s) %s";
     public static String zzaCTag = "zzaC";
     public static String frameKey = "frame";
     public static String mpegExtension = ".mpeg";
     public static String geoOverrideEea = "GEO_OVERRIDE_EEA";
     public static String progressBarColorKey = "bar_progress_color";
     public static String scalarType = "SCALAR";
     public static String playStorePackage = "com.android.vending";
     public static String detailsKey = "details";
     public static String forbiddenErrorMessage = "Unable to connect to the server, access is forbidden. HTTP status code: 403";
     public static String lazyColumnReceiverName = "$this$LazyColumn";
     public static String surfaceContainerLowPrefix = "surfaceContainerLow=";
     public static String countryCodeKey = "countryCode";
     public static String zzcTag = "zzc";
     /**
      * Closes one bracketed list and opens the next, so it belongs between two list bodies.
      */
     public static String fallbackListSuffix = "], fallback=[";
     public static String ofSeparator = " of ";
     public static String visDelegateName = "$vis$delegate";
     public static String jsType = "js";
     public static String enumFalse = "ENUM_FALSE";
     public static String emptyText = "";
     public static String adapterLoadAdSyn = "ADAPTER_LOAD_AD_SYN";
     public static String heading4Tag = "h4";
     public static String cachedCampaignKey = "cached_campaign";
     /**
      * The doubled backslash means the stored text is append('\n') with a literal backslash and n,
      * unlike newline below, which holds a real line feed.
      */
     public static String appendNewlineCall = "append('\\n')";
     public static String newline = "\n";
     public static String zzadTag = "zzad";
     public static String omidDestroyWebviewDelayKey = "gads:omid:destroy_webview_delay";
     public static String cctV2ConnectionEnabledKey = "gads:cct_v2_connection:enabled";
     public static String lockExtension = ".lck";
     public static String thisReceiverName = "<this>";
     public static String dayKey = "day";

}
