/*
 * Keeps another flat set of string constants as public mutable static fields exposed through
 * @JvmField. It holds SQL-free keys, HTTP and intent names, interface names, format patterns and
 * message fragments. The object initializes once, on first use, and every part of the program then
 * shares the same field values. Several entries are fragments that only read correctly when joined
 * with other text, so changing their leading or trailing punctuation changes every message built
 * from them.
 */
package com.google.common.collect.strings

/** String constants. */
object CollectStrings {
  @JvmField var greenYellowColor = "greenyellow"
  @JvmField var colonSeparator = ":"
  @JvmField var focusWrongNodeMessage = "onFocusEvent called on wrong node"
  @JvmField var engineLoadLatencyPrefix = "LoadNewJavascriptEngine(onEngLoaded) latency is "
  @JvmField var zzvKey = "zzv"
  @JvmField var measurementDbName = "google_app_measurement.db"
  @JvmField var postMethod = "POST"
  @JvmField var thKey = "th"
  @JvmField var zzdKey = "zzd"
  @JvmField var temporaryExperimentId3Key = "gads:temporary_experiment_id:3"
  /**
   * A format pattern with two %s slots for String.format. The arguments "href" and "http" produce
   * [href^=http], a CSS attribute selector that matches values by prefix.
   */
  @JvmField var attributeSelectorFormat = "[%s^=%s]"
  @JvmField var applicationInfoPrefix = ", applicationInfo="
  @JvmField var emptyString = ""
  @JvmField var initializationCallbackInterface = "com.google.android.gms.ads.internal.initialization.IInitializationCallback"
  @JvmField var mp4VideoMime = "video/mp4v-es"
  /**
   * Starts with a period and a space, so it reads as a continuation of text already built before
   * it.
   */
  @JvmField var engineLoadTimeoutLatencyMessage = ". LoadNewJavascriptEngine(onEngLoadedTimeout) latency is "
  @JvmField var googleAppIdKey = "google_app_id"
  @JvmField var brokerServiceFailureMessage = "Failed to get service from broker."
  @JvmField var gmsRemoteExceptionPrefix = "GMS remote exception "
  @JvmField var rootChildrenKey = "root.children"
  @JvmField var versionString = "2.0.5"
  @JvmField var barProgressColorKey = "bar_progress_color"
  @JvmField var jsLoadedMessage = "Unable to receive /jsLoaded GMSG."
  @JvmField var listMultipleElementsMessage = "List has more than one element."
  @JvmField var malformedConfigMessage = "Malformed config loading JSON."
  @JvmField var invalidTimingPrefix = "Skipping invalid timing: "
  @JvmField var dialogActionKey = "dialog_action"
  @JvmField var nextBundleAppIdErrorMessage = "Database error getting next bundle app id"
  @JvmField var viewIntentAction = "android.intent.action.VIEW"
  /**
   * The prefix that Class.getName gives arrays of objects, as in [Ljava.lang.String; for a String
   * array.
   */
  @JvmField var arrayDescriptorPrefix = "[L"
  @JvmField var assignType = "ASSIGN"
  @JvmField var adapterShownKey = "adapter_shown"
  @JvmField var textType = "TEXT"
  @JvmField var connectivityChangeAction = "android.net.conn.CONNECTIVITY_CHANGE"
  /**
   * Takes exactly one %s argument, so formatting it with "abc" gives "Constraints unmet for
   * WorkSpec abc".
   */
  @JvmField var constraintsUnmetMessage = "Constraints unmet for WorkSpec %s"
  @JvmField var navDeepLinkRequestKey = "navDeepLinkRequest"
  @JvmField var mainThreadMessage = "#008 Must be called on the main UI thread."
  @JvmField var resumeBeforeInvokeMessageD = "call to 'resume' before 'invoke' with coroutine"
  @JvmField var colonSpace = ": "
  @JvmField var playCoreName = "PlayCore"
  @JvmField var sPeriod = "s."
  @JvmField var inTableName = "InTable"
  @JvmField var elementsKey = "elements"
  @JvmField var encodedPayload = "pSQoWHdFqf8FxrFh/c3UdBWF16OW6yp/zWpxt2kX61Wv+QY4WkeyFhaCYkiWXfUx"
  @JvmField var utf16WarningMessage = "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!"
  @JvmField var rewardedLoadCallbackInterface = "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback"
  @JvmField var cdmaEcIoName = "CDMA EcIo"
}
