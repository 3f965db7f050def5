/*
 * Holds a table of text constants as public static fields of XFfncAr, set by the companion's
 * static initializer before any field is first read. The class has no methods, so values only move
 * when other code reads or writes a field. Because each field is a @JvmField var, Java callers
 * access it directly as XFfncAr.name with no getter, and any reassignment is seen by every later
 * reader in the same class loader. Several entries are fragments with leading or trailing
 * separators, so they only read correctly when joined to other text in the expected order.
 */
package android.view.translation.BXjv

public open class XFfncAr {
    public companion object {
        @JvmField
        public var AFrOMkm: String = "<this>"

        @JvmField
        public var AxvdcmVpFmwgDmq: String = "ENUM_LIST"

        @JvmField
        public var BVzPOuoe: String = "Install IDs: "

        @JvmField
        public var CIVXQWpJLffs: String = "definedByJavaScript"

        @JvmField
        public var DdFUrRYyuF: String = "Bass"

        /**
         * Lvex.VZs and LlsNwzy.lFDjs hold the same text, but they are separate mutable fields, so
         * changing one does not change the other two.
         */
        @JvmField
        public var EpmOGpQrojlgk: String = "call to 'resume' before 'invoke' with coroutine"

        @JvmField
        public var Fqnkkk: String = "_pv"

        @JvmField
        public var JAXEQLnp: String = "Error while unregistering listeners from the ViewTreeObserver."

        @JvmField
        public var JueSWLWHZCIPsLy: String = "UZ"

        @JvmField
        public var KSVzfTWeTVOj: String = "androidx.compose.material3.OutlinedTextField.<anonymous> (OutlinedTextField.kt:207)"

        /**
         * Starts with a space and ends with a period, so it reads correctly only when appended
         * directly after another value, as in "x" + this giving "x (not a valid adapter).".
         */
        @JvmField
        public var LWMzgWwvsriR: String = " (not a valid adapter)."

        @JvmField
        public var MUftip: String = "null"

        /**
         * Begins with a space so it can be appended to an existing WHERE clause. Its ? adds one
         * bind placeholder, so the caller's argument array must gain one matching value in the
         * same position, or the bind count no longer fits the statement.
         */
        @JvmField
        public var PkBUcZkXvlM: String = " and rowid <= ?"

        @JvmField
        public var PpE: String = "<this>"

        @JvmField
        public var QjzY: String = "strike"

        @JvmField
        public var TIGJcfxLALR: String = "mimeType"

        @JvmField
        public var Tfjk: String = "defaultExtras"

        @JvmField
        public var ULHPSRsJEfjlAk: String = "Super calls with default arguments not supported in this target, function: clipPath-mtrdD-E"

        /**
         * Ends in ": " so an appended status reads, for example, "...status: 3". A caller that
         * drops the append leaves a dangling colon.
         */
        @JvmField
        public var YKWRzUOjFJBEYe: String = "Invalid CoMo consent status: "

        @JvmField
        public var YVTbxiMhVpXZEJG: String = "IABTCF_PurposeConsents"

        @JvmField
        public var ZNsmph: String = "RCDATAEndTagName"

        @JvmField
        public var azhPnVwlCj: String = "VonKries"

        @JvmField
        public var bTAGuAXbLx: String = "legacyIdentityHash"

        @JvmField
        public var beBEx: String = "Conditional user property too long for local database. Sending directly to service"

        @JvmField
        public var dlEFBmUxfzF: String = "provider"

        @JvmField
        public var eZpEyEuevgiX: String = "No expired configs for apps with pending events"

        @JvmField
        public var elQiV: String = ": processing "

        @JvmField
        public var fVNwtvAMl: String = "Received non-success response code "

        @JvmField
        public var iKaEzfQukqUB: String = ".amr"

        @JvmField
        public var jWNcoiktht: String = "adNetworks"

        @JvmField
        public var lHstIqFAkTORPZ: String = "install.status"

        @JvmField
        public var nHANDKzgXcGA: String = "factory"

        @JvmField
        public var nTMqGutGUtNw: String = "com.mellaren.networkwidget.premium.PremiumBar (PremiumScreen.kt:279)"

        @JvmField
        public var nhKYF: String = "update_interval_key"

        @JvmField
        public var nuAEgQLoPWU: String = "com.mellaren.networkwidget.premium.Effects (PremiumScreen.kt:302)"

        @JvmField
        public var pjEemCGmS: String = "app_id"

        @JvmField
        public var ppWanMWnNw: String = "exception"

        @JvmField
        public var rgokwMtSwsdABp: String = "CLIENT_UPLOAD_ELIGIBLE"

        @JvmField
        public var sZtijX: String = "Failed trying to unregister the receiver"

        @JvmField
        public var slgDmVJu: String = "ds"

        @JvmField
        public var tCo: String = ", developmentPlatformProvider="

        @JvmField
        public var tgvjKL: String = "key_flex_show_sim2"

        @JvmField
        public var uJAMvRGJgJ: String = "com.mellaren.networkwidget.widget.ComposableSingletons\$SimpleSettingsKt.lambda\$1656277213.<anonymous> (SimpleSettings.kt:385)"

        @JvmField
        public var uMKpSGacHpf: String = "INT32"

        /**
         * Holds exactly seven spaces, so isBlank() is true while length is 7. Trimming or
         * stripping this value would defeat any padding or indentation that relies on its width.
         */
        @JvmField
        public var uvXhUNYQ: String = "       "

        @JvmField
        public var xdAvEEX: String = "onBackInvoked"

        /**
         * Opens a parenthesis without closing it, so a caller building the full text must append
         * the contents and then ")" itself.
         */
        @JvmField
        public var xgfScGtbM: String = "CreationExtras(extras="

        @JvmField
        public var yeHTDRSptECASj: String = "wlan0"
    }
}
