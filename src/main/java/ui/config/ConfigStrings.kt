/*
 * Groups string constants as @JvmField vars on one object, read by Java as public static fields of
 * ConfigStrings. They cover messages, flags, keys, single-symbol separators, a regex pattern and
 * labels. Being vars, any of them can be replaced at run time for all readers.
 */
package ui.config

object ConfigStrings {

    @JvmField var operationsLabel = "Operations:"

    @JvmField var zzcLookupKey = "zzc"

    @JvmField var anyListCastError = "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>"

    @JvmField var semicolonSeparator = ";"

    @JvmField var footerKey = "footer"

    @JvmField var closeParenSymbol = ")"

    @JvmField var notificationIdKeyName = "KEY_NOTIFICATION_ID"

    @JvmField var deviceKey = "device"

    @JvmField var msaExperimentsEnabledFlag = "gads:msa:experiments:ps:enabled"

    /**
     * Ends with "#", so the index follows with no space: this + "2" gives "Failed to decode
     * certificate #2".
     */
    @JvmField var certificateDecodeErrorPrefix = "Failed to decode certificate #"

    @JvmField var cpmPricingModel = "CPM"

    @JvmField var bitdepthLumaMismatchError = "bitdepthLuma must be the same for both views"

    @JvmField var clampMode = "Clamp"

    /**
     * emptyValue below holds the same literal; the two fields are independent, like the matching
     * ones in CommonStrings and ParserStrings.
     */
    @JvmField var emptyStringValue = ""

    @JvmField var eToken = "E"

    @JvmField var lazyLayoutPinnableItemTrace = "androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem (LazyLayoutPinnableItem.kt:50)"

    @JvmField var createWebMessageChannelFeature = "CREATE_WEB_MESSAGE_CHANNEL"

    @JvmField var levelKey = "level"

    @JvmField var forInConstToken = "FOR_IN_CONST"

    @JvmField var licenseActivityName = "LicenseActivity"

    @JvmField var localGraphicsContextName = "LocalGraphicsContext"

    @JvmField var attestationTokenEnabledFlag = "gads:attestation_token:enabled"

    @JvmField var toStringLabel = "toString(...)"

    @JvmField var zzgLookupKey = "zzg"

    @JvmField var renderAnonymousTrace = "com.example.networkwidget.speed.Render.<anonymous> (UrlDlgScreen.kt:65)"

    /**
     * Same text as EventStrings.coroutineResumeError, in a separate field.
     */
    @JvmField var coroutineResumeBeforeInvokeError = "call to 'resume' before 'invoke' with coroutine"

    @JvmField var netDialTrace = "com.example.networkwidget.net.NetDial (NetDial.kt:58)"

    @JvmField var actionPageLeftKey = "ACTION_PAGE_LEFT"

    @JvmField var contentKey = "content"

    @JvmField var emptyValue = ""

    @JvmField var navigatorStateError = "You cannot access the Navigator's state until the Navigator is attached"

    @JvmField var evtKey = "evt"

    @JvmField var closeBraceSymbol = "}"

    /**
     * The Kotlin source "\\+" stores \+, which as a regex matches a literal plus: splitting "a+b"
     * by Regex(this) yields [a, b]. A bare "+" would be a quantifier with nothing to repeat and
     * fail to compile as a pattern.
     */
    @JvmField var plusRegex = "\\+"

    /**
     * The leading space lets it follow a number directly: "2" + this gives "2 scale".
     */
    @JvmField var scaleSuffix = " scale"

    @JvmField var onlineState = "online"

    @JvmField var textKey = "text"

    @JvmField var cascadeMode = "CASCADE"

    @JvmField var overlayDisplayServiceName = "OverlayDisplayService"

    @JvmField var kmsAeadKeyTypeUrl = "type.googleapis.com/google.crypto.tink.KmsAeadKey"
}
