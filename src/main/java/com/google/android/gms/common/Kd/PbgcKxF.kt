/*
 * Holds a pool of string constants as mutable static fields on one object: log and error messages,
 * keys, type names, a SQL prefix and a regex pattern. @JvmField exposes each one to Java callers
 * as a plain public static field with no getter. Every field is a var, so any caller can reassign
 * a value and every later reader sees the change. The object defines no methods and needs no order
 * of use.
 */
package com.google.android.gms.common.Kd

object PbgcKxF {
    @JvmField var DxZQllDgKSp = ", v3 = "
    @JvmField var FUmljHOljwxOeTY = "ExoPlayerImplInternal"
    @JvmField var IeuYdfrGXH = "v_unity"
    @JvmField var IlCOJGUmBSSjevZ = "SUBTRACT"
    @JvmField var KqwfzuJuqRLwJF = "AD_MANAGER"
    @JvmField var MuGQIOPu = "firebase"
    @JvmField var Ncna = "DOCUMENT_START_SCRIPT"
    @JvmField var NlwnkNUsF = "action"
    @JvmField var OOtGjYNLq = "badUrl"
    @JvmField var OWdpt = "elements"
    @JvmField var QZwQhnLe = "Skipped pssh atom (failed to extract uuid)"
    @JvmField var SEpTmDA = "acc"
    @JvmField var SVxkFn = "gad:dynamite_module:experiment_id"
    /**
     * Format string with a single %s slot; passing it to String.format with no argument throws
     * MissingFormatArgumentException.
     */
    @JvmField var SuyWQHgWp = "The following keys are missing from the experiment info map: %s"
    @JvmField var UJYSVBMjOnmH = "KG"
    @JvmField var UazJYIGpRQ = "until"
    @JvmField var VWwZyhALQKQ = ""
    @JvmField var WBXCINSyMQmpBJ = "platform"
    @JvmField var WaEtsBlCwL = "null cannot be cast to non-null type androidx.compose.runtime.SnapshotMutationPolicy<T of androidx.compose.runtime.SnapshotStateKt__SnapshotMutationPolicyKt.neverEqualPolicy>"
    @JvmField var XceY = "android.permission.ACCESS_NETWORK_STATE"
    @JvmField var YPCpXudicNvBOVW = "Ad overlay"
    @JvmField var ZjKlawcva = " is an unsupported authority. Only com.google.android.gms.phenotype authority is supported."
    @JvmField var ZpqA = "Invalid value type"
    @JvmField var aPu = "template_id"
    @JvmField var aZgtyinjmqoWe = "androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR"
    @JvmField var aevIcgqbuhA = ", v="
    @JvmField var awikN = "<this>"
    @JvmField var eXOuNkEI = "invisible_actions"
    /**
     * Regex source: the doubled backslashes in the Kotlin literal become \s\S, so the pattern
     * matches a whole string with at least one character, newlines included, on each side of a
     * slash. For example, "a/b" and "a/b/c" match, but "/b" does not.
     */
    @JvmField var ekJcwJWIDyk = "^[\\s\\S]+/[\\s\\S]+$"
    @JvmField var iNAhJpjw = " processName"
    @JvmField var jpHVmFlUDnoeyih = "gads:h5ads:enabled"
    @JvmField var kWqVEvGppQ = "null cannot be cast to non-null type androidx.compose.runtime.saveable.Saver<T of androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable, kotlin.Any>"
    @JvmField var mBVBNiHLFyeBP = "url_route/6"
    @JvmField var mWTrl = "androidx.compose.material3.CommonDecorationBox.<anonymous>.<anonymous>.<anonymous> (TextFieldImpl.kt:117)"
    @JvmField var nMzwebQMqKS = "Height"
    @JvmField var neLgoEDHZKPa = "AES256_GCM_SIV_RAW"
    @JvmField var ogrL = "An error occurred getting battery state."
    @JvmField var pNMhkEly = "sim"
    @JvmField var qAhEaXDYda = "gws_query_id"
    @JvmField var tijSI = "StringBuilder().apply(builderAction).toString()"
    @JvmField var uoh = "Decryption failed (OutputPrefix mismatch)."
    @JvmField var voM = ""
    /**
     * Ends in a space so a trigger name can be appended directly to complete the statement.
     */
    @JvmField var vyJwmm = "DROP TRIGGER IF EXISTS "
    @JvmField var xbgDFDwGjhZ = "Service response is missing Install Referrer install timestamp"
}
