/*
 * Holds string constants as mutable static fields on a singleton object. They include log and
 * error message fragments, map and bundle keys, MIME types, one SQL statement, a regex and a
 * format string. Nothing here computes or validates anything; callers read the fields and
 * concatenate, format or match with them. Each field is a var marked @JvmField, so Java sees it as
 * a public static field with no getter. Any assignment replaces the value for every later reader
 * in the process.
 */
package app.messages

object MessageStrings {
    @JvmField var clxTag = "clx"
    
    @JvmField var renderInBrowserKey = "render_in_browser"
    
    @JvmField var gLetter = "G"
    
    /**
     * Ends with a space, so an error code appended directly reads as 'ErrorCode: 3'.
     */
    @JvmField var adFailedToLoadMessage = "Adapter called onAdFailedToLoad with error. ErrorCode: "
    
    @JvmField var closeParenQuote = "')"
    
    @JvmField var q4260Code = "Q4260"
    
    @JvmField var firebaseCrashlyticsInitMessage = "Initializing Firebase Crashlytics "
    
    /**
     * SQLite rejects ADD COLUMN for a column name the table already has, so running this a second
     * time on the same apps table fails; it must run once per schema upgrade.
     */
    @JvmField var alterAppsSessionTokenSql = "ALTER TABLE apps ADD COLUMN session_stitching_token_hash INTEGER;"
    
    @JvmField var bytesDownloadedKey = "bytes.downloaded"
    
    @JvmField var ellipsis = "..."
    
    @JvmField var triggerUrisKey = "trigger_uris"
    
    @JvmField var errorContainerName = "ErrorContainer"
    
    @JvmField var getStringPlaceholder = "getString(...)"
    
    @JvmField var encodedToken = "fY7ocyET9PuMHUXxIlKP/PpFa5xsSzhwfB8mpep5FSQ="
    
    @JvmField var animatableCastError = "null cannot be cast to non-null type V of androidx.compose.animation.core.Animatable"
    
    @JvmField var appSuffix = " app"

    @JvmField var wirelessLabel = "Wireless"

    @JvmField var emptyText = ""

    @JvmField var translucentThemeName = "Theme.Translucent"

    @JvmField var adUrlSuffix = ";adurl"

    @JvmField var unsupportedRegionOriginMessage = "Ignoring region with unsupported origin: "

    /**
     * The stored value is a backslash followed by a dot. Used as a regex, it matches only a
     * literal period, whereas a bare '.' would match any character.
     */
    @JvmField var escapedDotRegex = "\\."

    @JvmField var boolType = "BOOL"

    @JvmField var wifiSignalLabel = "Wifi Signal"

    @JvmField var vobsubMimeType = "application/vobsub"

    @JvmField var setForegroundAsyncError = "Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result."

    @JvmField var nullContextError = "Application Context cannot be null"

    @JvmField var ttsAnnotationListCastError = "null cannot be cast to non-null type kotlin.collections.List<androidx.compose.ui.text.AnnotatedString.Range<androidx.compose.ui.text.TtsAnnotation>>"

    /**
     * Accepts a number with an optional fraction, followed by exactly one unit. For '10ms', the
     * alternation first tries 'm', the end anchor then fails on the trailing 's', and backtracking
     * settles on 'ms', giving groups '10' and 'ms'. '.5s' does not match because a digit must come
     * first.
     */
    @JvmField var timeExpressionPattern = "^([0-9]+(?:\\.[0-9]+)?)(h|m|s|ms|f|t)\$"

    @JvmField var asSuffix = "_as"

    /**
     * Needs three integer arguments for String.format. For (2, 3, 3) it yields 'Lengths did not
     * match: 2 3 3'; fewer arguments throw MissingFormatArgumentException.
     */
    @JvmField var lengthMismatchFormat = "Lengths did not match: %d %d %d"

    @JvmField var nullProvidesError = "Cannot return null from a non-@Nullable @Provides method"

    @JvmField var writingModeKey = "writingMode"

    @JvmField var ioExceptionSuffix = " threw an IOException (should never happen)."

    @JvmField var ifKeyword = "IF"

    @JvmField var openBracketSeparator = " ["

    @JvmField var eventPrefix = "Event-"

    @JvmField var primitiveKey = "primitive"

    @JvmField var onPrimaryContainerName = "OnPrimaryContainer"

    @JvmField var aacMimeType = "audio/mp4a-latm"

    @JvmField var commaSeparator = ","

    @JvmField var statusKey = "status"

    @JvmField var bundleKey = "bundle"

    @JvmField var databaseKey = "database"

    @JvmField var supportingLabel = "Supporting"

    @JvmField var nativeContentAdInterface = "com.google.android.gms.ads.internal.formats.client.INativeContentAd"

    @JvmField var httpErrorResponseMessage = "Received error HTTP response code: "

    @JvmField var bannerFormat = "banner"

    @JvmField var cursorOffsetSeparator = ", cursorOffset="

    @JvmField var netBarTraceName = "com.mellaren.networkwidget.net.NetBar (NetScreen.kt:263)"

    @JvmField var triggerTimeoutKey = "trigger_timeout"

    @JvmField var endTagOpenState = "EndTagOpen"

    @JvmField var encodingSeparator = ", encoding="

    @JvmField var eLetter = "E"

    @JvmField var nullBundleMessage = "Got null bundle!"

    @JvmField var codenameKey = "CODENAME"

    @JvmField var objectWrapperInterface = "com.google.android.gms.dynamic.IObjectWrapper"

    @JvmField var negativeScaleError = "negative scale factor"
}
