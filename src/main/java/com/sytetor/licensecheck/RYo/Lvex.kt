/*
 * Keeps text constants as public mutable static fields on Lvex, and all of them are assigned in
 * the companion's static initializer. No logic runs here, because callers read or overwrite the
 * fields directly, and through @JvmField Java sees them as plain statics. Some values are
 * separators or key prefixes meant for string building, others are complete messages, and a few
 * are patterns or encoded names whose exact characters matter to whoever parses them.
 */
package com.sytetor.licensecheck.RYo

public open class Lvex {
    public companion object {
        @JvmField
        public var AFCrxFKm: String = "androidx.compose.runtime.ComposableSingletons\$CompositionKt.lambda-2.<anonymous> (Composition.kt:815)"

        @JvmField
        public var BoHjQPFxP: String = "BeforeAttributeName"

        @JvmField
        public var EokygNUtGsskD: String = "adapter_sv"

        @JvmField
        public var FCi: String = ""

        @JvmField
        public var IYNhRAgha: String = "measurement.rb.attribution.app_allowlist"

        @JvmField
        public var Iqar: String = "Operation is not supported for read-only collection"

        @JvmField
        public var LhvXHfWhHG: String = "getVideoController: Instream ad should not be used after destroyed"

        @JvmField
        public var LzOvMfvZfOO: String = "audio/vnd.dts.hd"

        /**
         * OgFHkrMDLMlR and wHqVYQsVvyitVXj both hold ", " as independent fields, so editing one
         * separator leaves output built from the other unchanged.
         */
        @JvmField
        public var OgFHkrMDLMlR: String = ", "

        @JvmField
        public var SMY: String = "com.mellaren.networkwidget.preferences.MyIntListItem (MyIntListItem.kt:37)"

        @JvmField
        public var TBIilQay: String = "gads:active_view_gmsg_separate_pool:enabled"

        @JvmField
        public var TyliVm: String = "GH"

        @JvmField
        public var VXVeFiuHKn: String = "params"

        @JvmField
        public var VZs: String = "call to 'resume' before 'invoke' with coroutine"

        @JvmField
        public var VvL: String = "zzf"

        @JvmField
        public var WSKnAuL: String = "POST_WEB_MESSAGE"

        @JvmField
        public var WmLEfUhGoyzbAeo: String = "graph"

        @JvmField
        public var WrcfxyrgdUimHn: String = "root"

        /**
         * Leading ", " and trailing "=" make this a key prefix, so it is meant to be placed after
         * a previous field and followed by the vendor value.
         */
        @JvmField
        public var XBgaz: String = ", vendor="

        @JvmField
        public var YgkAuhgzyxBu: String = "Exception in completion handler "

        @JvmField
        public var YhdmySGoYub: String = "Could not pause webview."

        @JvmField
        public var YxPDOidSuafDSQh: String = "c2.mtk.avc.decoder"

        @JvmField
        public var ZanWlSG: String = " for "

        @JvmField
        public var ZkamdTKbmd: String = "invokeGetTopicsApiWithRecordObservation"

        @JvmField
        public var ZpRRjLWj: String = "previous_install_count"

        @JvmField
        public var dXZLyNwOgdx: String = "html"

        @JvmField
        public var drWyhzuHeoqT: String = "sod_h"

        @JvmField
        public var fAtYqIsvSfgQ: String = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALBEFORE_VAL"

        /**
         * Uses JVM method-descriptor form, a name followed by "()V" meaning no parameters and a
         * void return. Any change to the characters breaks a match against a descriptor written
         * that way.
         */
        @JvmField
        public var fLDYJn: String = "onAutoCloseCallback()V"

        @JvmField
        public var gODRUxvbENSPLdf: String = "auto"

        @JvmField
        public var gPzOVPenuMRcLA: String = ""

        @JvmField
        public var ibMxX: String = "L93"

        /**
         * This charset name works with Charset.forName and gives the same charset as
         * Charsets.UTF_8. A typo would make that lookup throw instead of falling back.
         */
        @JvmField
        public var jwYw: String = "UTF-8"

        @JvmField
        public var kpVcWCWLcWsrHZO: String = "android:establish_vpn_manager"

        @JvmField
        public var oxxSwcNeJuRdMCK: String = "postfix"

        @JvmField
        public var pLD: String = "subs"

        @JvmField
        public var pZFvpIHNw: String = "HTTP request failed. Code: "

        /**
         * The doubled backslashes are Kotlin escapes, so the regex engine receives ([\s\S]+?)?.
         * That is an optional, lazy capture group matching any characters, including newlines.
         * Because it is optional, the group can match nothing, in which case group 1 is null.
         */
        @JvmField
        public var tBmQeiOp: String = "([\\s\\S]+?)?"

        @JvmField
        public var tXpPRbdiAhQiZ: String = "Period release failed."

        @JvmField
        public var tenE: String = " fileChecks"

        @JvmField
        public var uQIzVFTrP: String = "Rescheduling alarm that keeps track of force-stops."

        @JvmField
        public var uUXIKtfOoWVMd: String = ""

        @JvmField
        public var wHqVYQsVvyitVXj: String = ", "

        @JvmField
        public var xNOWiQQWqEeYen: String = "l.cs"

        /**
         * The text "{}" parses as an empty JSON object, so readers get zero keys rather than a
         * parse error.
         */
        @JvmField
        public var ynm: String = "{}"
    }
}
