/*
 * Gathers unrelated text constants in one object: state names, keys, user-facing messages, a
 * regular expression and an SQL statement. Each @JvmField var is a plain static field that Java
 * and Kotlin code can read and overwrite. Values are assigned when the object is first touched.
 * The fields are neither volatile nor guarded, so a later write changes the value for every reader
 * without synchronization.
 */
package app.resources

/** String constants. */
object AppResources {
  @JvmField var firebaseUnavailableMessage = "Firebase Installations Service is unavailable. Please try again later."
  /**
   * Regular-expression source for one or more whitespace characters. The doubled backslash is
   * Kotlin string escaping, so the stored text is backslash, s, plus. Splitting "a  b" with it
   * gives ["a", "b"].
   */
  @JvmField var whitespaceRegex = "\\s+"
  @JvmField var infoLevel = "Info"
  @JvmField var sqliteDatabaseName = "sQLiteDatabase"
  @JvmField var codeH93 = "H93"
  @JvmField var pendingState = "PENDING"
  @JvmField var dialogNoActivityMessage = "Can not create dialog without Activity Context"
  @JvmField var ellipsis = "..."
  @JvmField var bundleNullMessage = "Bundle is null."
  @JvmField var versionPrefix = "v"
  @JvmField var targetUnitKey = "targetUnit"
  @JvmField var rolloutIdKey = "rolloutId"
  @JvmField var closeBracket = "]"
  @JvmField var codeH153 = "H153"
  @JvmField var zzlKey = "zzl"
  @JvmField var errorState = "ERROR"
  @JvmField var enumOrdinalMessage = "Can't get the number of an unknown enum value."
  @JvmField var enumArrayCastMessage = "null cannot be cast to non-null type kotlin.Array<out kotlin.Enum<*>>"
  @JvmField var utmCreativeFormatKey = "utm_creative_format"
  @JvmField var urlKey = "Url"
  @JvmField var mobileHipriType = "MOBILE_HIPRI"
  @JvmField var measurementDisabledMessage = "App measurement disabled"
  @JvmField var chartScreenTraceLabel = "com.mellaren.networkwidget.chart.ComposableSingletons\$ChartScreenKt.lambda-4.<anonymous> (ChartScreen.kt:412)"
  @JvmField var produceFileName = "produceFile"
  /**
   * Because of IF NOT EXISTS, running the statement when the index already exists leaves that
   * index in place instead of failing.
   */
  @JvmField var workSpecIndexSql = "CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec` (`period_start_time`)"
  @JvmField var isGbidKey = "is_gbid"
  @JvmField var scopedFiltersErrorMessage = "Database error querying scoped filters. appId"
  @JvmField var installReferrerUnavailableMessage = "Play Service for fetching Install Referrer is unavailable on device"
  @JvmField var contextKey = "context"
  @JvmField var temporaryExperimentIdKey = "gads:temporary_experiment_id:9"
  @JvmField var emptyString = ""
  @JvmField var stepNonZeroMessage = "Step must be non-zero."
  @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
  @JvmField var urlDialogTraceLabel = "com.mellaren.networkwidget.speed.UrlDlgScreen.<anonymous> (UrlDlgScreen.kt:54)"
  @JvmField var supportedAbisKey = "SUPPORTED_ABIS"
  @JvmField var resumeBeforeInvokeAltMessage = "call to 'resume' before 'invoke' with coroutine"
  @JvmField var audioType = "audio"
  @JvmField var emptyString2 = ""
  @JvmField var serverParamsPrefix = "Server parameters: "
}
