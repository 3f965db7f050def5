/*
 * Keeps shared string constants as @JvmField vars on one object, so Java callers read them as
 * public static fields of CommonStrings. The constants are messages, keys, type names and
 * fragments meant to be joined with values. Several values are repeated here and in the sibling
 * objects. Each repeat is its own field, so an assignment to one never reaches the others.
 */
package common.strings

object CommonStrings {

    @JvmField var mediationAdapterNoAdError = "The mediation adapter did not return an ad."

    @JvmField var integerType = "INTEGER"

    @JvmField var armv7sArch = "ARMV7S"

    @JvmField var viewTreeOwnersNotAvailableMessage = "Called when the ViewTreeOwnersAvailability is not yet in Available state"

    @JvmField var consentValuesHint = "Valid consent values are 'granted', 'denied'"

    @JvmField var jsEngineLoadLockLog = "loadNewJavascriptEngine (success): Lock acquired"

    @JvmField var cdmaEcIo = "CDMA EcIo"

    @JvmField var signalKey = "signal"

    /**
     * "<this>" is also held by thisReceiverAlpha, thisReceiverBeta and
     * ParserStrings.thisReceiverGamma, and each can be reassigned on its own.
     */
    @JvmField var thisReceiverMarker = "<this>"

    @JvmField var intervalDurationKey = "interval_duration"

    @JvmField var initialStateKey = "initialState"

    @JvmField var lteNetworkType = "LTE"

    /**
     * Comma-led fragment, so it only reads correctly after earlier text: "size=12" + this + "4"
     * gives "size=12, textIndent=4".
     */
    @JvmField var textIndentSeparator = ", textIndent="

    @JvmField var msaRKey = "msa-r"

    @JvmField var packageNameKey = "packageName"

    @JvmField var toHexStringLabel = "toHexString(...)"

    @JvmField var heartbeatsHeaderError = "Failed to get heartbeats header"

    @JvmField var proto3Syntax = "PROTO3"

    @JvmField var gqiKey = "gqi"

    @JvmField var characterClassName = "java.lang.Character"

    @JvmField var outputKey = "output"

    /**
     * Same literal as ParserStrings.emptyStringLiteral and ConfigStrings.emptyStringValue and
     * emptyValue, held in separate fields.
     */
    @JvmField var emptyString = ""

    @JvmField var mpegL1Mime = "audio/mpeg-l1"

    @JvmField var thisReceiverAlpha = "<this>"

    @JvmField var megabytesPerSecond = "MBps"

    @JvmField var codedOutputFlatArrayOverflow = "CodedOutputStream was writing to a flat byte array and ran out of space."

    @JvmField var messageTypeKey = "messageType"

    /**
     * Opens a parenthesis it does not close, so the caller appends the count and ")": "x" + this +
     * "2" + ")" gives "x (plus 2)".
     */
    @JvmField var plusSuffixSeparator = " (plus "

    @JvmField var stepNonZeroError = "Step must be non-zero."

    @JvmField var truncatedMessageParseError = "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length."

    /**
     * Has one %s for the source name: String.format(this, "query") gives "Bundle returned from
     * query contains null SKUs list.".
     */
    @JvmField var bundleNullSkusError = "Bundle returned from %s contains null SKUs list."

    @JvmField var bundleKey = "bundle"

    @JvmField var ndkPayloadSeparator = ", ndkPayload="

    /**
     * Equal in text to EventStrings.oneValue, but the two fields change independently.
     */
    @JvmField var oneString = "1"

    @JvmField var insertColumnAppIdError = "Error inserting column. appId"

    @JvmField var adOverlayParcelError = "AdOverlayParcel is null or does not contain valid overlay type."

    @JvmField var thisReceiverBeta = "<this>"

    @JvmField var spreadInsideStyle = "spread_inside"

    @JvmField var clickSignalsError = "Error occurred while grabbing click signals."

    @JvmField var stringListCastError = "null cannot be cast to non-null type kotlin.collections.List<kotlin.String>"

    @JvmField var widthKey = "width"

    /**
     * Leaves "(" open; the caller adds the value and ")" to complete "MatchGroup(value=abc)".
     */
    @JvmField var matchGroupValuePrefix = "MatchGroup(value="

    @JvmField var scriptDataDoubleEscapeEndState = "ScriptDataDoubleEscapeEnd"

    @JvmField var backgroundExecutorName = "backgroundExecutor"

    /**
     * The trailing space lets the id follow directly: this + "42" gives "Didn't find WorkSpec for
     * id 42".
     */
    @JvmField var workSpecNotFoundPrefix = "Didn't find WorkSpec for id "

    @JvmField var timeKey = "time"

    @JvmField var scriptInfoHeader = "[Script Info]"

    @JvmField var builderKey = "builder"

    @JvmField var connectingState = "CONNECTING"

    @JvmField var indexKey = "index"

    @JvmField var simpleBackgroundColorKey = "simple_background_color"

    @JvmField var queueKey = "queue"

    @JvmField var objectKey = "object"

    @JvmField var truncatedKey = "truncated"

    /**
     * Ends with "=", so the timestamp is appended straight after, with no separator.
     */
    @JvmField var mp4CreationTimePrefix = "Mp4Timestamp: creation time="

    @JvmField var firebaseAuthTokenKey = "firebaseAuthenticationToken"

    @JvmField var connectivityManagerCastError = "null cannot be cast to non-null type android.net.ConnectivityManager"
}
