/*
 * Stores a flat set of string constants as public static fields, with no methods or logic; other
 * classes read them by name. The values range from keys and short fragments to full messages.
 * Because the fields are not final, a write to any of them is visible to every later reader.
 */
package com.google.firebase.analytics.XP;

public class KLnsiyuSQzBh {
    public static String AGPagbBicXFczvc = "metadataLoader cannot be null.";
    public static String CUJlFwZJzjGRpM = "Not logging ad exposure. No active activity";
    public static String EuOwUKFDLaMESr = "androidx.compose.material3.ScaffoldLayoutWithMeasureFix.<anonymous>.<anonymous>.<anonymous> (Scaffold.kt:258)";
    public static String HCKcEAA = "map";
    public static String JRYVynLxJMql = "key_clock_transparency";
    /**
     * Spaces on both ends let it join two values: "A" + this + "B" gives "A to state B".
     */
    public static String KNmzELmPoHlsr = " to state ";
    public static String KpYyEFq = "$onHueChanged";
    public static String LacyNa = "categoryExclusions";
    public static String NDbEcZdWUsXzXjp = "activity";
    public static String NZpEZVQKjkekeDa = "global Firebase setting";
    public static String PFvX = "accountId";
    public static String YUwaalvxNjsagbY = "attok";
    public static String ZwS = "";
    public static String aCHnzTGtyNRmfU = "video/mp4";
    public static String ezPtVKBHxg = "Error updating daily counts. appId";
    public static String iATpC = "gads:nonagon:parallel_renderer:count";
    public static String iGqWaXckwP = "sensor";
    public static String jyi = "3010";
    public static String kZvR = "property_filters";
    public static String kjZSrPQw = "Serialized doc id must be provided for first party products.";
    public static String lHkzaYNAibSz = "SessionLifecycleService";
    public static String mOhvvC = "xInPixels";
    public static String mUrIYya = "newBuilder().setDouble(value).build()";
    public static String qelxiGdYJs = "";
    public static String rRRzaAK = "mtext";
    public static String wKFcjOXqGB = "android.intent.action.VIEW";
    public static String xXdwZdSYtWBH = "Unknown feature";
    /**
     * Ends in ": ", so the query parameters are meant to follow it directly.
     */
    public static String yYCQSpv = "Settings query params were: ";
    public static String ycxi = "HMAC";
    public static String zYPrWquiJrrA = ",";
    public static String zhuOrSfpKPTRk = "elements";
}
