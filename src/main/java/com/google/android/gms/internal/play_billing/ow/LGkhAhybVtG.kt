/*
 * Holds a flat set of public string values (keys, messages, format patterns and fragments for
 * building output) that other code reads through this object instead of writing the literals
 * inline. Each field is a @JvmField var, so Java sees a plain static field with no getter, and any
 * caller may reassign it, changing the value for every later reader. The WorkProgress definition
 * keys rows by work_spec_id, so each work spec has at most one progress blob. Its rows follow
 * WorkSpec id updates and deletes through the cascade, and IF NOT EXISTS lets it run again on an
 * existing table.
 */
package com.google.android.gms.internal.play_billing.ow

/**
 * Every field gets its literal when the object is first accessed, and nothing restores a value
 * that is reassigned later.
 */
object LGkhAhybVtG {
    /** SQL DDL for creating WorkProgress table */
    @JvmField var AoOnHaaFTLXjYGO: String = "CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id`" +
            " TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`)" +
            " REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
    @JvmField var AromLQMZMzfX: String = "tableNames"
    @JvmField var BZg: String = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    @JvmField var BZqCwSRYIcQzRh: String = "confirmation_intent"
    @JvmField var BijVDutDIgSbpM: String = "separator"
    @JvmField var CUIPqydsh: String = "androidx.compose.foundation.layout.rowMeasurePolicy (Row.kt:122)"
    @JvmField var CXTBKZ: String = "compute"
    @JvmField var ChSwIiO: String = "ga_event_origin"
    @JvmField var EJLsvuf: String = ", labelSmall="
    @JvmField var EbTjYOepBhgugId: String = "/"
    @JvmField var GUuzIzPGCaxNA: String = "getString(...)"
    /**
     * Ends in "method " so a method name can be appended directly after it.
     */
    @JvmField var GfPyGSsjqTZJ: String = "Parameter specified as non-null is null: method "
    @JvmField var GqEoMHGYQgA: String = "zzL"
    @JvmField var HjkUJ: String = "zzj"
    @JvmField var IBpPt: String = "<set-?>"
    @JvmField var Ijc: String = "null cannot be cast to non-null type kotlin.Float"
    @JvmField var JvXbiZYMrRqUqP: String = "AdMediaPlayerView completion"
    @JvmField var NEnTWvNDDk: String = "\", but was "
    /** Error message indicating Kotlin reflection is not available at runtime */
    @JvmField var OMpfih: String = " (Kotlin reflection is not available)"
    @JvmField var OnLyGKlQ: String = "action"
    @JvmField var PuAvPvSVeWIPz: String = "Ordering.natural().reverse()"
    @JvmField var QjhBqQyhpUeu: String = "copyOf(...)"
    @JvmField var QzwvREhBfhObGSU: String = "ad_format"
    @JvmField var RMnpCPNsllx: String = "sqliteQuery"
    @JvmField var Sjd: String = "android.intent.action.SCREEN_ON"
    @JvmField var TDqrfOhgmc: String = "LineBreak(strategy="
    @JvmField var TEKLxvH: String = ".doubleclick.net"
    @JvmField var TfHZB: String = "common_google_play_services_invalid_account_title"
    /** Empty string */
    @JvmField var UdaTaCJa: String = ""
    @JvmField var UwNWASFOxzHtn: String = "Failed to send conditional user property to the service"
    @JvmField var VLY: String = "request_id"
    @JvmField var VgXlbC: String = "cellNetwork"
    @JvmField var XAmjiKXjFHNXxBV: String = "no_ads_fallback"
    @JvmField var XjxiPBv: String = "extras"
    /**
     * The two pieces are joined with +. The first ends in a dot so the result reads as one dotted
     * path, and the \$ escape keeps the dollar sign literal instead of starting a string template.
     */
    @JvmField var YFNpDRyTsMVSLI: String = "com.mellaren.networkwidget.widget." +
            "ComposableSingletons\$RenderLatencyKt.lambda-8.<anonymous> (RenderLatency.kt:349)"
    /** Escaped single quote */
    @JvmField var YrD: String = "\\'"
    @JvmField var YwSzULLPcJ:String = "Invalid rule definition"
    @JvmField var axKhr: String = "onSdkImpression"
    @JvmField var bXRPFF: String = "0njjbCFUq6vJ1UgnErUI7KEtLgZLN7V9IJ5yZ3QtzXmjMaTjzKInpeDNakYTgh0P"
    /**
     * Joining the pieces gives one action name, "android.settings.LOCATION_SOURCE_SETTINGS",
     * because the first piece ends in the dot.
     */
    @JvmField var bzMnE: String = "android.settings." +
            "LOCATION_SOURCE_SETTINGS"
    @JvmField var ccmFiDppxPuVfp: String = "Unused method"
    @JvmField var ccrlMUX: String = "arrayIndexScale"
    /** Separator for a pair */
    @JvmField var cpwupZQ: String = ", "
    @JvmField var dDSwUUtqZMJUZt: String = "Invalid manifest metadata for"
    @JvmField var fIYEPaLesgVtcU: String = "google_analytics_default_allow_ad_storage"
    /**
     * Has a space at each end so values sit on either side, e.g. "3" + this + "5" gives "3 is less
     * than minimum 5".
     */
    @JvmField var fIgtOyVQczvS: String = " is less than minimum "
    @JvmField var gXJWQVSjhCgGJ: String = "="
    @JvmField var gXuVXmNsjsRvl: String = "children_to_process"
    @JvmField var ixsVbtu: String = "<"
    @JvmField var ounvFOly: String = "asset"
    @JvmField var qVgsEnhySBOxzin: String = "headline"
    @JvmField var sqiViaT: String = "<this>"
    @JvmField var swaEQLpLT: String = "is_sidewinder"
    /**
     * Format pattern with one decimal place. For example, String.format("%.1f", 2.46) yields
     * "2.5", and the decimal separator follows the locale used.
     */
    @JvmField var szRTiLeIPlj: String = "%.1f"
    @JvmField var ttBEm: String = "wrapContentHeight"
    @JvmField var uZTlvhYYgKkT: String = "ChangeSize(alignment="
    @JvmField var uudTa: String = "session"
    @JvmField var wqoYSNrzM: String = "Task exception on worker thread"
    @JvmField var wylpcQmWSZco: String = " , isMuted : "
    @JvmField var xxGBNoeOJz: String = "Attempting to request an undeclared dependency Deferred<%s>."
    @JvmField var ywaZdEJgMj: String = "bundle"
}
