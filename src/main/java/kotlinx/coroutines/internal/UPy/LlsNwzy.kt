/*
 * Stores text constants as public static, reassignable fields of LlsNwzy, assigned once by the
 * companion's static initializer and then read directly by callers, from Java through @JvmField.
 * Nothing in the class reads these fields, so any meaning comes from the code that concatenates,
 * parses or compares them. Some entries are complete messages or keys, some are "=" and ", "
 * fragments for building text, and one is a parameterised SQL query whose placeholder count binds
 * callers to a fixed argument list.
 */
package kotlinx.coroutines.internal.UPy

public open class LlsNwzy {
    public companion object {
        @JvmField
        public var CyDW: String = "BillingClient"

        @JvmField
        public var EBtNpkNQ: String = "Exception obtaining click signals"

        @JvmField
        public var EXJ: String = ", code: "

        @JvmField
        public var EeqKhiEALE: String = "google_analytics_default_allow_analytics_storage"

        @JvmField
        public var HDWydWzC: String = "Error with creating viewStateObject"

        @JvmField
        public var HPTOCDjvtDw: String = "com.mellaren.networkwidget.speed.NetworkChooserDlg.<anonymous> (NetworkChooserDialog.kt:133)"

        /**
         * IYZopYOqubcNcjW and ZAS both hold "]" but are separate vars, so reassigning one does not
         * alter text built from the other.
         */
        @JvmField
        public var IYZopYOqubcNcjW: String = "]"

        @JvmField
        public var JCf: String = "onSdkImpression"

        @JvmField
        public var OTJTXsQtfkxKPA: String = "sim1"

        @JvmField
        public var OcMaNnZE: String = "bytes is null"

        /**
         * This is text, not a number, so numeric use needs toInt(), and "1".toInt() gives 1.
         */
        @JvmField
        public var PrQ: String = "1"

        @JvmField
        public var QCrtUyxvzLB: String = "contentType"

        @JvmField
        public var RLO: String = "os"

        /**
         * Leading comma and trailing "=" mark a key prefix to follow an earlier field and precede
         * a value.
         */
        @JvmField
        public var SfWIfCTXz: String = ", elapsedRealtime="

        @JvmField
        public var Sox: String = "null cannot be cast to non-null type android.view.View"

        @JvmField
        public var TFjGjFMDusTA: String = "key"

        @JvmField
        public var TMLEvnjAJGSkWIt: String = "priority"

        @JvmField
        public var UBXCRGDl: String = "connectivity_widget_latency_mode"

        @JvmField
        public var VYYLobdqwMpTJm: String = "LoadCallback cannot be null."

        @JvmField
        public var VwFGEJDKv: String = "lifecycle"

        @JvmField
        public var XaPlFXviEmvKmjs: String = "openableIntents"

        @JvmField
        public var YRnvO: String = "kotlin.ULong"

        @JvmField
        public var YUzWderZcpGLopw: String = "default_event_params"

        @JvmField
        public var YhLSNRdu: String = ", baselineShift="

        @JvmField
        public var ZAS: String = "]"

        @JvmField
        public var ZNB: String = "native"

        /**
         * Opens a parenthesis that a caller must close after appending the session fields.
         */
        @JvmField
        public var ZqedjC: String = "SessionInfo(sessionId="

        @JvmField
        public var ansuWHaniWDMU: String = ",initial velocity: "

        @JvmField
        public var bmaevlRwzR: String = "FragmentManager"

        @JvmField
        public var dTXgyAHdzjSWxtI: String = "app_open_ad"

        @JvmField
        public var gbmPB: String = "bundle"

        @JvmField
        public var iMiDSB: String = "Unknown focus change type: "

        @JvmField
        public var jdyPYMfRTvOV: String = "for MV-HEVC, eye_views_reversed must be set to false"

        @JvmField
        public var kwEyUqayvrubYKC: String = "offerToken is required for constructing ProductDetailsParams for subscriptions."

        /**
         * The backslashes escape Kotlin string templates, so the stored text holds literal dollar
         * signs. Without them, the compiler would try to interpolate $this.
         */
        @JvmField
        public var lEr: String = "\$this\$constrainAs"

        @JvmField
        public var lFDjs: String = "call to 'resume' before 'invoke' with coroutine"

        @JvmField
        public var lPap: String = "configureCodec"

        @JvmField
        public var lqzSLcxNIQBkJ: String = "sig"

        @JvmField
        public var mXRXLVQ: String = "video/mp4v-es"

        /**
         * Because this is text, "true".toBoolean() gives true, while any other casing still parses
         * as true but another word gives false.
         */
        @JvmField
        public var njm: String = "true"

        @JvmField
        public var osKCpO: String = "unmatched_first_open_without_ad_id"

        @JvmField
        public var quX: String = "banner"

        @JvmField
        public var sLnZyuLba: String = ":"

        @JvmField
        public var soYLKRK: String = "h1"

        @JvmField
        public var tSNtM: String = "ad_unit_id_settings"

        /**
         * These thirteen digits exceed Int.MAX_VALUE of 2147483647, so callers must use toLong(),
         * because toInt() would throw NumberFormatException.
         */
        @JvmField
        public var umbZGSBxUkIDXe: String = "1743000482668"

        @JvmField
        public var unNgvIXdDsAWXI: String = "truncated"

        @JvmField
        public var vnWnBBEwVi: String = ". While waiting for the /jsLoaded gmsg, observed the loadNewJavascriptEngine latency is "

        @JvmField
        public var wOToEeIqGD: String = "Initializing on bg thread"

        @JvmField
        public var wdmuMR: String = "array"

        @JvmField
        public var xSpSxiIAzZQlPYv: String = "elements"

        /**
         * Takes one bind argument for the single ? placeholder. In SQLite, COUNT(*)>0 yields 1
         * when at least one matching row exists and 0 otherwise, so a caller reading the first
         * column as a boolean gets a yes or no answer.
         */
        @JvmField
        public var FebuWm: String = "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?"
    }
}
