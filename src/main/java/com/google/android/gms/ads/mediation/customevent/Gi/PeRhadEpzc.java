/*
 * Groups unrelated text values as public static String fields with no methods: log and error
 * messages, a column list, an SQL table definition, intent and feature names, and short
 * separators. Callers read the fields by name. None of them is final, so each read sees the
 * current value, and reassigning one affects every user.
 */
package com.google.android.gms.ads.mediation.customevent.Gi;

public class PeRhadEpzc {
    public static String AggDPOaxyz = "b";
    public static String AlklBorOISMq = " - ";
    public static String AnUXaKwWsbY = "RENDERING_WEBVIEW_LOAD_HTML_START";
    public static String BnAsHxPzVExzDS = "_id";
    public static String FrVeHeIKXXG = "siglog";
    public static String JtBmhSfxQTdfSvr = "Crashlytics was not started due to an exception during initialization";
    public static String KEwUXFoomI = " type: 'vGuideline', ";
    public static String KVlUZPNT = "limit_ad_tracking";
    /**
     * Comma-separated names with no spaces; splitting on commas gives four entries: app_id, name,
     * set_timestamp and value.
     */
    public static String KgRws = "app_id,name,set_timestamp,value";
    public static String MfZbVTwUaefFJGP = "decoder";
    public static String NHYQ = "thead";
    public static String PIhZZvaYnzGfjS = "AD_LOADED";
    public static String PKnd = "destination";
    /**
     * A single tab character, written as an escape sequence.
     */
    public static String PYROtL = "\t";
    public static String PggkApreHt = "provider";
    public static String RGwPEMxqriejM = "taskExecutor";
    public static String SFWZTy = "<this>";
    public static String SFeDTsTkaukn = "android.intent.action.DEVICE_STORAGE_OK";
    public static String XXBdGgWK = "Too many conversions. Not logging as conversion. appId";
    /**
     * Starts with a space and ends with an equals sign so it can sit between earlier text and a
     * value appended after it.
     */
    public static String ZqMryOlPkXTxH = " uri=";
    public static String ajTgCvCc = "The client had an error while calling the backend!";
    public static String bqNI = "gads:logged_adapter_version_classes";
    public static String dHmMhWv = "android.hardware.type.watch";
    public static String dldlhdcXPtgtMSK = "CodedInputStream encountered an embedded string or message which claimed to have negative size.";
    public static String evKoSXGU = "methodName";
    public static String fbUw = "bundle";
    public static String gQpKRpjVQY = "zzM";
    public static String ltUbVdOhG = " ms";
    /**
     * A complete SQL statement. IF NOT EXISTS makes running it again against an existing table a
     * no-op, and the composite primary key on app_id and name allows only one row for each pair.
     */
    public static String mARL = "CREATE TABLE IF NOT EXISTS events ( app_id TEXT NOT NULL, name TEXT NOT NULL, lifetime_count INTEGER NOT NULL, current_bundle_count INTEGER NOT NULL, last_fire_timestamp INTEGER NOT NULL, PRIMARY KEY (app_id, name)) ;";
    /**
     * Leading comma and space plus a trailing equals sign let it be chained after another field in
     * a built-up description string.
     */
    public static String ncWCdT = ", hardware=";
    public static String oZd = "subtitle";
    public static String oluksieofzuYSI = "Loading finished before preparation is complete.";
    public static String ovNDYsFp = "rolloutsState";
    public static String owZbw = "origin";
    public static String qrgre = "DefaultAudioSink";
    public static String smKfjqXkRaAZ = "$this$findFragment";
    public static String tBCRBN = " was cancelled normally";
    public static String tcDACiocNH = "abort";
    public static String vAQnDOtwMnQl = "getLong";
    public static String wJX = "LoaderManager{";
    public static String xreYeFuT = " to BackoffPolicy";
    public static String yUIdnVGEaDL = "Failed to parse the message.";
    public static String yVxWyfFpVxfL = ":";
    public static String yhNIDzkQMBokGHy = "Failed to turn on database write permission for owner";
    public static String zCcSBnRBUsTYbhi = "produceNewData";
}
