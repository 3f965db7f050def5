/*
 * Provides one more holder of shared text as public mutable static fields through @JvmField. It
 * contains bundle and JSON-style keys, class-cast and requirement messages, names, and text
 * fragments meant for concatenation. Every caller reads the same field. Any assignment replaces
 * the value for the whole process from that point on.
 */
package com.google.firebase.datatransport.messages

/** String constants. */
object TransportStrings {
  @JvmField var thisKey = "<this>"
  @JvmField var baseTextSelectionCastMessage = "null cannot be cast to non-null type T of androidx.compose.foundation.text.selection.BaseTextPreparedSelection"
  @JvmField var onClickName = "onClick"
  /**
   * A standard charset name that Charset.forName accepts, and every JVM must support this charset.
   */
  @JvmField var isoLatin1Charset = "ISO-8859-1"
  @JvmField var applicationCastMessage = "null cannot be cast to non-null type android.app.Application"
  @JvmField var flickName = "Flick"
  @JvmField var gwTtrPlaceholder = "@gw_ttr@"
  @JvmField var thirdPartyAppOpenName = "ThirdPartyRendererAppOpenInterstitial"
  @JvmField var pathKey = "path"
  @JvmField var valueKey = "value"
  @JvmField var aes128GcmName = "AES128_GCM"
  @JvmField var convertErrorPrefix = "Could not convert "
  @JvmField var ovalWidgetCategoryKey = "oval_widget_category"
  @JvmField var htmlLoadedName = "htmlLoaded"
  @JvmField var activityCreatedErrorMessage = "Throwable caught in onActivityCreated"
  @JvmField var stringBuilderApplyExpression = "StringBuilder().apply(builderAction).toString()"
  @JvmField var fastFusionName = "Fast Fusion"
  @JvmField var failureLoggingPayloadKey = "FAILURE_LOGGING_PAYLOAD"
  @JvmField var invalidLatLngMessage = "Invalid latitude or longitude"
  @JvmField var sourceKey = "source"
  @JvmField var errorKey = "error"
  @JvmField var animationVector1dPrefix = "AnimationVector1D: value = "
  @JvmField var zzoKey = "zzo"
  @JvmField var lightSeaGreenColor = "lightseagreen"
  @JvmField var disposeName = "dispose"
  @JvmField var uncaughtHandlerErrorMessage = "An error occurred in the uncaught exception handler"
  @JvmField var styleKey = "style"
  /**
   * The dollar sign is escaped, so the stored text begins with a literal $ and is not read as a
   * string template.
   */
  @JvmField var composableParamName = "\$this\$composable"
  @JvmField var personalizedName = "personalized"
  @JvmField var ragentKey = "ragent"
  @JvmField var layoutNodeOwnerMessage = "LayoutNode should be attached to an owner"
  @JvmField var typeKey = "type"
  @JvmField var requirementFailedMessage = "Failed requirement."
  @JvmField var keyKey = "key"
  @JvmField var fidName = "Fid"
  @JvmField var modelKey = "model"
  /**
   * Closes one bracket and opens another, so text joined around it reads like "[a] [fault=b".
   */
  @JvmField var faultSuffix = "] [fault="
  @JvmField var emptyString = ""
  @JvmField var wifiManagerCastMessage = "null cannot be cast to non-null type android.net.wifi.WifiManager"
  @JvmField var bodyDigestKey = "bodydigest"
  @JvmField var spaceString = " "
  @JvmField var triggeredEventParamsKey = "triggered_event_params"
  @JvmField var notificationPermissionTraceLabel = "com.mellaren.networkwidget.misc.NotificationPermissionDlg.<anonymous> (NotificationPermissionDlg.kt:35)"
  @JvmField var selectedKey = "selected"
  @JvmField var tp3Code = "TP3"
  @JvmField var emptyString2 = ""
  @JvmField var substringExpression = "substring(...)"
  /**
   * Begins with a closing quote, so it reads correctly only after text that ends with an opening
   * quote and a key. For example, "Key \"7" followed by this text yields: Key "7" was already
   * used...
   */
  @JvmField var lazyColumnKeyMessage = "\" was already used. If you are using LazyColumn/Row please make sure you provide a unique key for each item."
}
