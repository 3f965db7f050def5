/*
 * Keeps a block of string values in one singleton object, and each value is a @JvmField var
 * compiled to a static, publicly writable field. The values mix setting keys, log and error
 * messages, class and field names, and partial messages that open or close with a space or
 * punctuation. Because every field is writable, a read returns whatever value was last assigned,
 * not necessarily the text shown here.
 */
package com.google.firebase.ktx.iog

object XLdrsVoQ {
    @JvmField var BZwX = "referrer_click_timestamp_server_seconds"
    @JvmField var CqHRNQi = "FragmentManager"
    @JvmField var EgEgUf = "com.mellaren.networkwidget.cell.Effects.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CellScreen.kt:267)"
    @JvmField var FBRyxBTfqvXD = "backStackEntryId"
    @JvmField var FYmQZTvT = "NA"
    @JvmField var Fweq = "mHighestLevelSupportedForInApp: "
    @JvmField var GEMVF = "DEFAULT_TEST_TAG"
    @JvmField var GRmhBmjEIhuPHxe = "objectInstance"
    @JvmField var GirzFMJ = "input"
    @JvmField var GwePNae = "Decoded image w: "
    @JvmField var HYRIPzgH = "Cannot generate route pattern from polymorphic class "
    @JvmField var ICcOB = "google_analytics_sgtm_upload_enabled"
    /**
     * Begins with a comma and a space and ends with an equals sign, so only a value needs to
     * follow it.
     */
    @JvmField var JPLe = ", lowerfreq="
    @JvmField var JSx = "client-signals-end"
    @JvmField var KeNPlWQepJFfZqp = "window"
    @JvmField var KuvaK = "zzc"
    @JvmField var LTNtOiWXuZaQ = "Context must not be null"
    @JvmField var PHtj = "zzk"
    @JvmField var RTHzFgtZIfdcm = "App measurement enabled for app package, google app id"
    @JvmField var SnyETmLum = "sessionSettings"
    /**
     * Format pattern that takes four character arguments and writes them back to back with nothing
     * between, so the characters a, b, c and d give abcd.
     */
    @JvmField var WhApYUFMiEn = "%c%c%c%c"
    @JvmField var WkOoCFGaMMqveYa = "setAppMeasurementConsentConfig"
    /**
     * Each dollar sign is written as the template expression ${"$"} because a bare dollar sign
     * would start a Kotlin string template, so the stored text holds plain dollar characters.
     */
    @JvmField var XmUnVYds = "null cannot be cast to non-null type androidx.collection.MutableScatterSet<Scope of androidx.compose.runtime.collection.ScopeMap.removeScope${"$"}lambda${"$"}3>"
    @JvmField var YCBHeKMuzaNb = "Event has been filtered "
    @JvmField var YublqKZLVEYBodt = "Null manufacturer"
    @JvmField var ZJuv = "gads:preload_app_open_buffer_size:lower_bound"
    @JvmField var atLlCRzBs = "EOF"
    /**
     * The same text also appears in fields of the other objects, but each is an independent field,
     * so changing one does not change the others.
     */
    @JvmField var bPGuWLdr = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var bmXFmIiTcJ = ""
    @JvmField var dCNvc = "Re-initializing SystemAlarmDispatcher after a request to shut-down."
    @JvmField var deZFMBKvQdxRJ = "INT32"
    @JvmField var fWe = "#008 Must be called on the main UI thread."
    @JvmField var flynNwzVWWjTW = "IntAnimation"
    @JvmField var gaLPKRGJciFBo = "container[firebaseInstallationsApi]"
    @JvmField var jkr = "it"
    @JvmField var jnTcxVh = ""
    @JvmField var jzbeBiLpnYvGje = "gads:delegating_web_view_client_recursion_detection:enabled"
    @JvmField var kIaMSlnjTZk = "postBody"
    @JvmField var olKrdZdIUNxLo = "androidx.core.app.NotificationCompat${"$"}BigTextStyle"
    @JvmField var qFPYyfiybogQ = "zzap"
    @JvmField var qNEAUWfZSjIeLw = "height"
    @JvmField var qslwUspXEcIIP = "Failed to add google native ad listener"
    @JvmField var rjrwXRcxuBg = "there"
    @JvmField var toE = "variant not set"
    @JvmField var toQsdDtgfOy = "release: Trying to acquire lock"
    @JvmField var uJelWYVz = "Could not get value from WindowInsets.CONSUMED field"
    @JvmField var vUjFkJyPxNgo = "null cannot be cast to non-null type androidx.compose.ui.layout.ApproachLayoutModifierNode"
    @JvmField var vdQYPT = "ad_storage"
    @JvmField var xxRuJPHXxHnk = "zzc"
    @JvmField var yaLpCx = "Received exception while registering network callback"
    @JvmField var ztvvcwNRHWwdW = "trigger_content_update_delay"
}
