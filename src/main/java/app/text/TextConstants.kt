package app.text

object TextConstants {
	@JvmField var emptyString: String = ""

	/**
	 * Starts with a comma and a space, so it can be appended straight after earlier text in a
	 * built description.
	 */
	@JvmField var typeSuffix: String = ", type="

	@JvmField var sendLabel: String = "Send"

	@JvmField var measuringLabel: String = "Measuring"

	@JvmField var wfCode: String = "WF"

	@JvmField var crunchyName: String = "CRUNCHY"

	/**
	 * Carriage Return Line Feed
	 */
	@JvmField var crlf: String = "\r\n"
	@JvmField var coroutineResumeError: String = "call to 'resume' before 'invoke' with coroutine"

	/**
	 * Has one %s slot. For example, "text/plain" gives "Content-Type: text/plain".
	 */
	@JvmField var contentTypeFormat: String = "Content-Type: %s"

	@JvmField var digestAlgorithmError: String = "Unknown content digest algorthm: "
	@JvmField var unattachedNodeError = "visitAncestors called on an unattached node"

	/**
	 * The bracket character
	 */
	@JvmField var closingBracket: String = "]" // \u005D

	@JvmField var extendedValue = "extended"

	@JvmField var adsDynamitePackage = "com.google.android.gms.ads.dynamite"
	@JvmField var gen204SignalsFlag = "gads:gen204_signals:enabled"

	@JvmField var http2Name = "h2"

	@JvmField var extendSessionMessage =
		"EXTEND_SESSION param attached: initiate a new session or extend the current active session"

	@JvmField var consentAllowlistAction = "CUI_NAME_CONSENT_ALLOWLIST_UPDATE"
	@JvmField var parcelTeleportTag: String = "LargeParcelTeleporter.pipeData.2"

	@JvmField var promptValue: String = "prompt"

	@JvmField var readOnlyCollectionError: String = "Operation is not supported for read-only collection"

	@JvmField var eventStateWhere = "event_state = ?"
	
	@JvmField var focusAction: String = "ACTION_FOCUS"

	/**
	 * Ends in a space, so a table name can be appended directly.
	 */
	@JvmField var dropTableQuery: String = "DROP TABLE IF EXISTS "

	@JvmField var liveRegionAttr = "liveRegion"

	@JvmField var avc3CodecName: String = "avc3"

	@JvmField var unknownFieldsMessage: String = " not found. Known fields are "
	@JvmField var twoText: String = "2"

	@JvmField var videoBoundsPrefix: String = "Set video bounds to x:"

	@JvmField var signalCallbackInterface = "com.google.android.gms.ads.internal.signals.ISignalCallback"
	@JvmField var bundleKey: String = "bundle"

	@JvmField var dtsLosslessMime: String = "A_DTS/LOSSLESS"
	@JvmField var boolWrapperError: String = "Error returning boolean value to wrapper"

	@JvmField var zzeKey: String = "zze"
	@JvmField var nullAdvertiserError: String = "Null advertiserName"

	@JvmField var numberSuffix = " number="

	/**
	 * Widget 
	 */
	@JvmField var widgetPrefix: String = "Widget "

	@JvmField var allowFullscreenAttr: String = "allowfullscreen"
}
