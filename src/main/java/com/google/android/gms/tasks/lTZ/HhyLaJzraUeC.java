/*
 * Groups string constants that serve as keys, flag names, interface class names, log text and HTML
 * or JavaScript fragments, with no methods. Each field is public, static and not final, so its
 * value can be replaced at run time, and every reader then sees the replacement.
 */
package com.google.android.gms.tasks.lTZ;

public class HhyLaJzraUeC {
    public static String AIFJNttaLnS = "it";
    public static String BuKLahpJTzp = "backing";
    public static String DxmO = "configuration";
    public static String Eaixs = "gads:interstitial_precache_pool:count";
    public static String FwhDPN = "com.mellaren.networkwidget.InfoRoute";
    public static String GCCFmlMbvzhWQ = "DEAD_CLIENT";
    public static String IKE = "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator";
    public static String KEcpckGnfC = "zzi";
    /**
     * Ends with a space so that a value appended after it stays apart from "was"; appending -1
     * gives "...but was -1".
     */
    public static String LCdlZSunUFMm = "Count 'n' must be non-negative, but was ";
    public static String LEoyDnbHv = "orientation,npa,tagForChildDirectedTreatment,tagForUnderAgeOfConsent,maxAdContentRating";
    public static String NnbJe = "name";
    /**
     * Closes two braces, a parenthesis, a statement and a script element in turn, so it forms
     * valid markup only after text that opened each of these.
     */
    public static String PmQfC = "}});</script>";
    public static String SjqsFzUYFRAC = "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator";
    /**
     * A fully qualified class name held as plain text rather than a Class reference, so it links
     * to that class only when code looks the name up.
     */
    public static String SqHuUQgwJWjoGt = "java.lang.String";
    public static String VoY = "inspector_ooct";
    public static String XJvvc = "Serializing ";
    public static String XPsOLvpPb = "inputFuture=[";
    public static String cgxbDqCSSOxOJD = "measurement.experiment.enable_phenotype_experiment_reporting";
    public static String dNbNCiIoKqAh = "center";
    public static String dtbEBinZaToHGi = "";
    public static String hHqC = "hl_list";
    public static String hzOPCeE = "key";
    public static String lvjKlr = "androidx.compose.foundation.text.ComposableSingletons$BasicTextFieldKt.lambda-3.<anonymous> (BasicTextField.kt:909)";
    public static String lwDKUYj = "...";
    public static String meQEM = "Firebase-Installations";
    public static String nPOMWwOe = "<unused var>";
    public static String pOypg = "imp_urls";
    public static String pXIYESuPUxiYpD = "END TRANSACTION";
    public static String qNc = "INT64_LIST";
    public static String qNijoiQHfEKAh = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner";
    public static String rGhYPacQ = "_in";
    public static String rrZyLtQJGAAtC = "gads:gestures:imd:enabled";
    public static String uejFNgzj = "\" when adding custom keys. Maximum allowable: ";
    public static String wTnk = "#comment";
    public static String wZpbDtp = "mediaview_scale_type";
    public static String xGwCbGO = "";
    public static String yMUgLGMyTnP = "collect_anrs";
    public static String zDaESR = "factory";
}
