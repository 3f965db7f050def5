/*
 * Groups string values under one singleton object whose property names carry no meaning of their
 * own, so each field is known only by its value. Every property is a @JvmField var, a static field
 * that code anywhere in the process can read or overwrite.
 */
package com.google.common.cache.HM

object HKROaapYj {
    /**
     * Has the same text as the next field, but the two are separate fields, so reassigning one
     * leaves the other unchanged.
     */
    @JvmField var AigVESlqtMkG = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var AvkGMvR = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var BvZWAhzorsu = "zzl"
    @JvmField var CRSOWDyZmlv = ""
    @JvmField var CeonpEXcUDy = "android.intent.action.SEND"
    @JvmField var Cfgvdb = "zze"
    @JvmField var DejnpnVi = "value"
    @JvmField var FFFkimiZxZrMGia = "PesReader"
    @JvmField var GCMhNdeaAvqOY = "3007"
    @JvmField var GYxjNGiGo = "androidx.compose.foundation.text.ComposableSingletons${"$"}BasicTextFieldKt.lambda-2.<anonymous> (BasicTextField.kt:761)"
    /**
     * Format pattern for one floating-point argument with one digit after the decimal point:
     * 3.14159 gives 3.1 and 2.96 gives 3.0, and the decimal separator follows the formatting
     * locale.
     */
    @JvmField var HVhYEbmnn = "%.1f"
    @JvmField var HsLLKDIzVEKm = "3G"
    @JvmField var IDA = "Install Referrer Service implementation was not found"
    @JvmField var IRBtoQmSmqLAey = "] "
    @JvmField var KZFlBOykzrOS = "keyIdentifier"
    @JvmField var LQzfKTBFj = "TCON"
    @JvmField var PdknGf = "LIwJJPdWSBNAREBH7yVN3RT/pyZ0gZIKN23H3vO2NIc="
    @JvmField var QxLX = "androidx.compose.foundation.text.selection.animatedSelectionMagnifier.<anonymous> (SelectionMagnifier.kt:65)"
    @JvmField var TaBeQka = "input_merger_class_name"
    @JvmField var VTFyPJyAXmvUIss = "The updating URL feature is not enabled."
    @JvmField var VzBFrIzLHvx = "KW"
    @JvmField var XwHoqqsRijveU = "android.permission.POST_NOTIFICATIONS"
    @JvmField var ZVIObxTxiWsxc = "#007 Could not call remote method."
    @JvmField var asKKtPY = "OnSecondaryFixed"
    @JvmField var bByMI = "androidx.lifecycle.savedstate.vm.tag"
    @JvmField var buQKJMojjEFIb = "notification_channel_disabled"
    @JvmField var cuczl = "user_attributes"
    @JvmField var dKQQpeFz = "com.google.android.gms.appset.internal.IAppSetIdCallback"
    @JvmField var dmYlCpiyE = "MESSAGE"
    @JvmField var hDTnpXzlyanUk = "getContentCaptureSessionCompat"
    @JvmField var iZZYneptBcXV = "Error writing to file in internal storage."
    @JvmField var kQWklGWeiinLcF = "Fid"
    @JvmField var mJmj = "<this>"
    @JvmField var mdHAljTYDPJ = "_ab"
    /**
     * SQL query with a single ? placeholder, so exactly one argument must be supplied when it
     * runs, and that argument is compared for equality against the prefix column of each row in
     * nic.
     */
    @JvmField var nOgQOEmJxhPb = "SELECT * FROM nic WHERE prefix = ?"
    @JvmField var nPrYAlkvaM = "b"
    @JvmField var pLOXbidsG = "; checked: "
    /**
     * Carriage return followed by line feed, the two-character line ending.
     */
    @JvmField var pjUo = "\r\n"
    @JvmField var qJdrgjd = "User-Agent"
    @JvmField var qQAfzfLFCCc = "PRO7S"
    @JvmField var qttNHyGQwTIfdDO = "Size read is invalid start="
    @JvmField var ungmKBgt = "mem_tt"
    @JvmField var vEJDWP = ">, found ["
    @JvmField var vZRtasMmSAXfVp = "Null logRequests"
    @JvmField var weXNdunvv = "Ascii"
    @JvmField var xhzoiebTytRYZAh = " should be less than "
    @JvmField var xqzkQKwkqo = "FIXED32_LIST"
}
