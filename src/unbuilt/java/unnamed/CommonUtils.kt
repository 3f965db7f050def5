/*
 * Gathers unrelated static helpers in one companion: argument, state and thread checks that throw
 * or pass a message to failure helpers; Parcel writers in which beginField writes an id header and
 * a size placeholder and endField seeks back to fill in the byte count, so every field write must
 * sit between that pair; Wi-Fi readers where getWifiSignalInfo builds a WifiSnapshot and, when
 * details are enabled, calls buildWifiDetails to append labelled rows; and composable functions
 * that keep objects in the composer's remembered slots, with the checkbox path running checkbox,
 * then triStateCheckbox, then checkboxImpl. Each composable reads and writes its slots in a fixed
 * sequence, so inserting or removing a rememberedValue call shifts every later slot. The abstract
 * instance members form a contract that turns an input into an Intent, and a returned Intent plus
 * result code back into a value.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.net.DhcpInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import com.mellaren.networkwidget.R
import java.io.File
import java.net.NetworkInterface
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Executor

abstract class CommonUtils {
    /**
     * Returns null unless a subclass overrides it, whatever the context and input.
     */
    open fun createPlaceholder(context: Context, input: Any?): ImmediateResult? {
        return null
    }

    /**
     * Must produce an Intent for every input, including null, because the return type is non-null.
     */
    abstract fun buildIntent(context: Context, input: Any?): Intent

    /**
     * Receives a possibly null Intent together with the result code and may return any value, null
     * included.
     */
    abstract fun handleActivityResult(intent: Intent?, resultCode: Int): Any?

    companion object {
        // Assigned only inside refreshSharedSession; reading it before the first successful
        // assignment throws UninitializedPropertyAccessException, which is why that method tests
        // isInitialized first.
        lateinit var sharedSessionRepository: SharedSessionRepository

        @JvmField
        val INITIAL_FLAGS: Int = 0

        // Holds 91 floats, all 0.0f when the companion is initialized.
        @JvmField
        val sampleTable = FloatArray(91)

        @JvmField
        val primaryContent = ComposableLambdaHolder(280419588, ContentBlock(14), false)

        @JvmField
        val secondaryContent = ComposableLambdaHolder(-693220613, ContentBlock(15), false)

        @JvmField
        val lock = Any()

        @JvmField
        val containerColorToken: ColorToken = ColorToken.SurfaceContainerHighest

        @JvmField
        val containerShapeToken: ShapeToken = ShapeToken.CornerMedium

        @JvmField
        val variantColorToken: ColorToken = ColorToken.SurfaceVariant

        @JvmField
        val disabledAlpha: Float = 0.38f

        @JvmField
        val padding: Float = 6.0f

        @JvmField
        val strokeWidth: Float = 1.0f

        @JvmField
        val valueFactory = ValueFactory(25)

        @JvmStatic
        fun formatIpAddress(address: Long): String {
            return String.format(
                Locale.US, "%d.%d.%d.%d",
                (address shr 24) and 0xffL, (address shr 16) and 0xffL,
                (address shr 8) and 0xffL, address and 0xffL
            )
        }

        // Only the key code is used; the event's action, modifiers and repeat count are ignored.
        @JvmStatic
        fun getKey(event: KeyEvent): Long {
            return ComposeSupport.keyFromCode(event.keyCode)
        }

        // Returns the SHA-1 digest of the package's signing certificate, but only when the package
        // reports exactly one signature; zero or several give null. getPackageInfo throws
        // PackageManager.NameNotFoundException for an unknown package, and nothing here catches
        // it.
        @JvmStatic
        fun getSignatureSha1(context: Context, packageName: String): ByteArray? {
            val packageInfo: PackageInfo = PackageWrapper.from(context).context.packageManager
                .getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val signatures: Array<Signature>? = packageInfo.signatures
            if (signatures != null && signatures.size == 1) {
                var digest: MessageDigest? = null
                // Up to two attempts to obtain the digest
                for (attempt in 0 until 2) {
                    try {
                        digest = MessageDigest.getInstance("SHA1")
                        if (digest != null) {
                            break
                        }
                    } catch (e: NoSuchAlgorithmException) {
                    }
                }
                // Reached only when both attempts threw NoSuchAlgorithmException.
                if (digest == null) {
                    return null
                }
                // The digest covers the certificate's encoded bytes and is always 20 bytes long.
                return digest.digest(signatures[0].toByteArray())
            }
            return null
        }

        // Maps KeyEvent.ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1; any other action, such as
        // ACTION_MULTIPLE, gives 0.
        @JvmStatic
        fun getKeyEventType(event: KeyEvent): Int {
            return when (event.action) {
                0 -> 2
                1 -> 1
                else -> 0
            }
        }

        // Tests bit 1; compareWithFlags uses it to order values whose high-half floats are both
        // non-negative.
        @JvmStatic
        fun isSecondFlagSet(value: Long): Boolean {
            return (value and 2L) != 0L
        }

        // Tests bit 0; compareWithFlags sorts values with this bit ahead of those without it.
        @JvmStatic
        fun isFirstFlagSet(value: Long): Boolean {
            return (value and 1L) != 0L
        }

        // Decides from the ordinal of the node's layout state: ordinals 1 and 3 count as idle, 0
        // and 2 do not, and 4 takes the parent's answer, recursing upward until a node in another
        // state is found. getChildNodes uses the result to choose lookahead or regular layout
        // info.
        @JvmStatic
        fun isNodeIdle(node: LayoutNode): Boolean {
            return when (node.layoutDelegate.layoutState.ordinal) {
                0 -> false
                1, 3 -> true
                2 -> false
                4 -> {
                    val parent = node.parentNode()
                    if (parent != null) {
                        return isNodeIdle(parent)
                    }
                    // A node in state 4 without a parent has nothing to inherit from; an argument
                    // failure is reported, and if that call returns, the answer is false.
                    Failures.failArgument("no parent for idle node")
                    false
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Throws CheckFailedException carrying message, which may be null, when condition is
        // false; does nothing otherwise.
        @JvmStatic
        fun checkCondition(message: String?, condition: Boolean) {
            if (!condition) {
                throw CheckFailedException(message)
            }
        }

        // Same as checkCondition with the fixed message "Must be true".
        @JvmStatic
        fun checkTrue(condition: Boolean) {
            if (!condition) {
                throw CheckFailedException("Must be true")
            }
        }

        // The block does not run here; the value createUnintercepted builds, with the iterator
        // passed as both of its first two arguments, is stored in nextStep for the iterator to use
        // later.
        @JvmStatic
        fun buildIterator(block: Action2): SequenceIterator {
            val iterator = SequenceIterator()
            iterator.nextStep = Coroutines.createUnintercepted(iterator, iterator, block)
            return iterator
        }

        // The PositionedElement is appended after every element already in modifier.
        @JvmStatic
        fun onPositioned(modifier: UiModifier, callback: Action3): UiModifier {
            return modifier.then(PositionedElement(callback))
        }

        // Chooses the implementation by the mode's ordinal: 0 gives a SynchronizedLazy; 1 and 2
        // give a PublicationLazy or UnsafeLazy holding initializer, with value seeded to
        // Sentinel.UNINITIALIZED rather than null. Any other ordinal throws
        // NoWhenBranchMatchedException.
        @JvmStatic
        fun createLazy(mode: LazyMode, initializer: Action0): LazyValue {
            val unset = Sentinel.UNINITIALIZED
            return when (mode.ordinal) {
                0 -> SynchronizedLazy(initializer)
                1 -> {
                    val lazy = PublicationLazy()
                    lazy.initializer = initializer
                    lazy.value = unset
                    lazy
                }
                2 -> {
                    val lazy = UnsafeLazy()
                    lazy.initializer = initializer
                    lazy.value = unset
                    lazy
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Equivalent to the ordinal-0 case above, but typed as the concrete SynchronizedLazy.
        @JvmStatic
        fun createLazy(initializer: Action0): SynchronizedLazy {
            return SynchronizedLazy(initializer)
        }

        // Rejects null and "" with CheckFailedException; a string of spaces passes.
        @JvmStatic
        fun checkNotEmpty(value: String?) {
            if (value == null || value.length == 0) {
                throw CheckFailedException("String must not be empty")
            }
        }

        // value is non-null here, so only length 0 fails, using the caller's message.
        @JvmStatic
        fun checkNotEmptyWithMessage(value: String, message: String?) {
            if (value.length == 0) {
                throw CheckFailedException(message)
            }
        }

        // Throws with a fixed message for null; any non-null object passes.
        @JvmStatic
        fun checkNotNull(value: Any?) {
            if (value == null) {
                throw CheckFailedException("Object must not be null")
            }
        }

        // Looks up the shared repository through AppRegistry once, caches it in
        // sharedSessionRepository, then calls update only when the repository reports isActive.
        // Every exception is swallowed, a failed lookup included, so the field stays unset and the
        // next call repeats the lookup.
        @JvmStatic
        fun refreshSharedSession() {
            try {
                if (!::sharedSessionRepository.isInitialized) {
                    val app = AppRegistry.getInstance()
                    app.ensureNotDeleted()
                    // The casts to SessionsComponentImpl and SharedSessionRepository throw
                    // ClassCastException for other types, and the surrounding catch swallows that
                    // as well.
                    val repository = (app.components.get(SessionsComponent::class.java) as SessionsComponentImpl)
                        .repositoryProvider.get() as SharedSessionRepository
                    sharedSessionRepository = repository
                }
                if (sharedSessionRepository.isActive) {
                    sharedSessionRepository.update()
                    return
                }
            } catch (e: Exception) {
            }
        }

        // Bit 0x10 of defaults marks alpha as omitted and forces 1.0f: defaults 0x10 with alpha
        // 0.5f paints fully opaque, while defaults 0 keeps 0.5f. Alignment is always centered, and
        // tint may be null.
        @JvmStatic
        fun paintWith(
            modifier: UiModifier,
            painter: ImagePainter,
            contentScale: ContentScaling,
            alpha: Float,
            tint: TintFilter?,
            defaults: Int
        ): UiModifier {
            val alignment = Placements.CENTER
            val effectiveAlpha = if ((defaults and 0x10) != 0) 1.0f else alpha
            return modifier.then(PaintElement(painter, alignment, contentScale, effectiveAlpha, tint))
        }

        // Gathers BSSID, vendor, channel, DHCP addresses, band support and the wlan0 MAC, then
        // edits reading.details in place: the access-point row goes to index 0 and twelve rows are
        // appended after any rows already present. Each value that cannot be read becomes an empty
        // string instead of a missing row, so the row count stays fixed. The only suspension point
        // is the vendor lookup.
        @JvmStatic
        suspend fun buildWifiDetails(
            repository: WifiRepository,
            snapshot: WifiSnapshot,
            reading: SignalReading,
            wifiInfo: WifiInfo,
            wifiManager: WifiManager
        ) {
            val routerMac = wifiInfo.bssid ?: ""
            val bssid = wifiInfo.bssid
            val router: String
            if (bssid == null) {
                router = ""
            } else {
                val lookup = vendorLookupFor(repository.context)
                val bssids = listOf(bssid)
                // The vendor search runs on BackgroundDispatcher rather than the calling
                // dispatcher, and only the single BSSID is queried.
                val vendors = withDispatcher(BackgroundDispatcher.INSTANCE) { lookup.findVendors(bssids) }
                // The result is treated as a map and only its first value is used; an empty map or
                // a null vendor gives "".
                router = (vendors as Map<*, *>).values.firstOrNull() as String? ?: ""
            }
            val details = reading.details
            // The channel is derived from the reading's frequency, the same value shown in the
            // frequency row.
            val channel = SignalScale.channelOf(reading.frequency).toString()
            val gatewayInfo: DhcpInfo? = wifiManager.dhcpInfo
            val gateway = if (gatewayInfo != null) formatIpAddress(toBigEndian(gatewayInfo.gateway)) else ""
            val dns1Info: DhcpInfo? = wifiManager.dhcpInfo
            val dns1 = if (dns1Info != null) formatIpAddress(toBigEndian(dns1Info.dns1)) else ""
            val dns2Info: DhcpInfo? = wifiManager.dhcpInfo
            val dns2 = if (dns2Info != null) formatIpAddress(toBigEndian(dns2Info.dns2)) else ""
            val serverInfo: DhcpInfo? = wifiManager.dhcpInfo
            val dhcpServer = if (serverInfo != null) formatIpAddress(toBigEndian(serverInfo.serverAddress)) else ""
            // Band support is shown as one of two string resources rather than as a boolean.
            val fiveGig = if (wifiManager.is5GHzBandSupported) ResourceText(R.string.supp) else ResourceText(R.string.not_supp)
            // Fallback when the wlan0 address cannot be read
            var macAddress = "02:00:00:00:00:00"
            try {
                // Scans every interface and stops at the first one named wlan0 in any letter case;
                // when none exists the fallback value stays.
                for (networkInterface in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    if (!networkInterface.name.equals("wlan0", ignoreCase = true)) {
                        continue
                    }
                    val hardwareAddress = networkInterface.hardwareAddress
                    // An interface without a hardware address yields an empty string, not the
                    // fallback.
                    if (hardwareAddress == null) {
                        macAddress = ""
                        break
                    }
                    val builder = StringBuilder()
                    for (octet in hardwareAddress) {
                        // Java's formatter prints a negative Byte under %02x as its unsigned
                        // value, so -1 becomes "ff" and every octet takes exactly two hex digits.
                        builder.append(String.format("%02x:", octet))
                    }
                    // Drops the trailing colon; a zero-length address leaves the builder empty and
                    // gives "".
                    if (builder.length > 0) {
                        builder.deleteCharAt(builder.length - 1)
                    }
                    // macAddress is assigned only once the whole string is built, so an exception
                    // during the scan keeps the earlier value.
                    macAddress = builder.toString()
                    break
                }
            } catch (e: Exception) {
            }
            // A disconnected WifiInfo reports 0 here, which prints as 0.0.0.0.
            val ipAddress = formatIpAddress(toBigEndian(wifiInfo.ipAddress))
            // Inserted at index 0 so the access point heads the list even when reading.details
            // already holds rows.
            details.add(0, DetailRow(ResourceText(R.string.access_point), snapshot.accessPoint))
            details.add(DetailRow(ResourceText(R.string.frequency), PlainText("${reading.frequency} MHz")))
            details.add(DetailRow(ResourceText(R.string.channel), PlainText(channel)))
            details.add(DetailRow(ResourceText(R.string.linkspeed), PlainText("${reading.linkSpeed} Mbps")))
            details.add(DetailRow(ResourceText(R.string.router), PlainText(router)))
            details.add(DetailRow(ResourceText(R.string.five_gig), fiveGig))
            details.add(DetailRow(ResourceText(R.string.ip_address), PlainText(ipAddress)))
            details.add(DetailRow(ResourceText(R.string.mac_address), PlainText(macAddress)))
            details.add(DetailRow(ResourceText(R.string.gateway), PlainText(gateway)))
            details.add(DetailRow(ResourceText(R.string.router_mac), PlainText(routerMac)))
            details.add(DetailRow(ResourceText(R.string.details_dns1), PlainText(dns1)))
            details.add(DetailRow(ResourceText(R.string.details_dns2), PlainText(dns2)))
            details.add(DetailRow(ResourceText(R.string.details_dhcp_server), PlainText(dhcpServer)))
        }

        // Decodes Base64 strings from an array resource into byte arrays. If the first entry is a
        // resource reference, each entry is read as its own string array and becomes one inner
        // list; otherwise the resource itself is read as a single string array, giving one inner
        // list. id 0 and an empty array both give an empty list.
        @JvmStatic
        fun loadBase64Arrays(res: Resources, id: Int): List<List<ByteArray>> {
            if (id == 0) return Collections.emptyList()

            val typedArray = res.obtainTypedArray(id)
            val outerList = ArrayList<List<ByteArray>>()

            try {
                // This return still runs the finally, so the TypedArray is recycled on every path.
                if (typedArray.length() == 0) return Collections.emptyList()

                // Nested arrays (string-array references)
                if (typedArray.getType(0) == TypedValue.TYPE_REFERENCE) {
                    for (i in 0 until typedArray.length()) {
                        val itemId = typedArray.getResourceId(i, 0)
                        if (itemId != 0) {
                            val nestedBase64Strings = res.getStringArray(itemId)
                            val inner = ArrayList<ByteArray>()
                            for (base64 in nestedBase64Strings) {
                                // Base64.decode throws IllegalArgumentException on malformed
                                // input; the exception leaves the method after the finally has
                                // recycled the array.
                                inner.add(Base64.decode(base64, Base64.DEFAULT))
                            }
                            outerList.add(inner)
                        }
                    }
                } else {
                    // Flat single string array
                    val flatBase64 = res.getStringArray(id)
                    val singleSetList = ArrayList<ByteArray>()
                    for (base64 in flatBase64) {
                        singleSetList.add(Base64.decode(base64, Base64.DEFAULT))
                    }
                    outerList.add(singleSetList)
                }
            } finally {
                typedArray.recycle()
            }
            return outerList
        }

        // The ScrollStateFactory is rebuilt only when changedInt reports a change or its slot is
        // still empty, then passed to rememberSaveable with ScrollPosition.SAVER and an empty
        // inputs array.
        @JvmStatic
        fun rememberScrollState(composer: UiComposer): ScrollPosition {
            val inputs = arrayOf<Any>()
            val changed = composer.changedInt(0)
            var factory = composer.rememberedValue()
            if (changed || factory === Remembered.EMPTY) {
                factory = ScrollStateFactory(12)
                composer.updateRememberedValue(factory)
            }
            return ComposeSupport.rememberSaveable(inputs, ScrollPosition.SAVER, factory as Action0, composer, 0) as ScrollPosition
        }

        // Keeps a TransitionModel over a caller-owned source across recompositions. Bits 1–3 of
        // changed describe source: sourceBits = (changed and 0xe) xor 6, so slot value 0 gives 6
        // and 8 gives 14, both above 4, and the composer is asked; 2 gives 4 and skips the check;
        // 4 makes (changed and 6) == 4 true without asking. A seekable source gets a scope, a
        // disposer and a seek task; any other source animates to its target state.
        @JvmStatic
        fun rememberSourceTransition(
            source: TransitionSource,
            label: String?,
            composer: UiComposer,
            changed: Int
        ): TransitionModel {
            val sourceBits = (changed and 0xe) xor 6
            val sourceChanged = sourceBits > 4 && composer.changed(source) || (changed and 6) == 4
            var remembered = composer.rememberedValue()
            val empty = Remembered.EMPTY
            if (sourceChanged || remembered === empty) {
                // The constructor runs between makeCurrentNonObservable and restoreNonObservable,
                // and the finally puts the previous snapshot state and observer back even if
                // construction throws.
                val snapshot = Snapshots.current()
                val observer = snapshot?.readObserver()
                val previous = Snapshots.makeCurrentNonObservable(snapshot)
                val created: TransitionModel
                try {
                    created = TransitionModel(source, null, label)
                } finally {
                    Snapshots.restoreNonObservable(snapshot, previous, observer)
                }
                composer.updateRememberedValue(created)
                remembered = created
            }
            val transition = remembered as TransitionModel
            if (source is SeekableSource) {
                // Each branch opens a replace group with its own key, so switching between a
                // seekable and a plain source does not reuse the other branch's slots.
                composer.startReplaceGroup(-1357590553)
                var scope = composer.rememberedValue()
                if (scope === empty) {
                    scope = Effects.createScope(composer)
                    composer.updateRememberedValue(scope)
                }
                val coroutineScope = scope as ScopeHandle
                // The disposer is rebuilt when the scope instance changes or when source is judged
                // changed by the same bit test used above.
                val disposeChanged = composer.changedInstance(coroutineScope) or
                    (sourceBits > 4 && composer.changed(source) || (changed and 6) == 4)
                var disposer = composer.rememberedValue()
                if (disposeChanged || disposer === empty) {
                    disposer = DisposeCallback(27, source, coroutineScope)
                    composer.updateRememberedValue(disposer)
                }
                Effects.disposableEffect(coroutineScope, disposer as Action1, composer)
                val currentValue = source.currentState.value
                val targetValue = source.targetState.value
                val seekChanged = sourceBits > 4 && composer.changed(source) || (changed and 6) == 4
                var seekTask = composer.rememberedValue()
                if (seekChanged || seekTask === empty) {
                    seekTask = SeekTask(source, null, 12)
                    composer.updateRememberedValue(seekTask)
                }
                // The seek task is registered as a launched effect keyed on the source's current
                // and target values.
                Effects.launchedEffect(currentValue, targetValue, seekTask as Action2, composer)
                composer.endReplaceGroup(false)
            } else {
                composer.startReplaceGroup(-1356604288)
                transition.animateTo(source.targetState(), composer, 0)
                composer.endReplaceGroup(false)
            }
            // Runs for both branches; the TransitionCleanup is rebuilt whenever the transition
            // itself is reported changed, and registered keyed on it.
            val transitionChanged = composer.changed(transition)
            var cleanup = composer.rememberedValue()
            if (transitionChanged || cleanup === empty) {
                cleanup = TransitionCleanup(transition, 1)
                composer.updateRememberedValue(cleanup)
            }
            Effects.disposableEffect(transition, cleanup as Action1, composer)
            return transition
        }

        // Stacks three elements on modifier in a fixed order: a clip for the chosen axis, a
        // ScrollableElement bound to the state's interaction state, then a ScrollLayoutElement.
        // vertical selects both the clip and the axis.
        @JvmStatic
        fun withScrollAxis(modifier: UiModifier, state: ScrollPosition, vertical: Boolean): UiModifier {
            val verticalAxis = ScrollAxis.Vertical
            val axis = if (vertical) verticalAxis else ScrollAxis.Horizontal
            val interactionState = state.interactionState
            val base = EmptyModifier.INSTANCE
            return modifier
                .then(if (axis == verticalAxis) ComposeSupport.clipToAxis(base, AxisClips.vertical) else ComposeSupport.clipToAxis(base, AxisClips.horizontal))
                .then(ScrollableElement(null, null, interactionState, axis, state, true, true))
                .then(ScrollLayoutElement(state, vertical))
        }

        // Copies the four integer edges into an android.graphics.Rect unchanged.
        @JvmStatic
        fun toRect(bounds: IntBounds): Rect {
            return Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
        }

        // The Canvas draws into the bitmap Effects.toBitmap returns for image.
        @JvmStatic
        fun createCanvas(image: ImageHandle): CanvasWrapper {
            val wrapper = CanvasWrapper()
            wrapper.canvas = Canvas(Effects.toBitmap(image))
            return wrapper
        }

        @JvmStatic
        fun toRectF(bounds: FloatBounds): RectF {
            return RectF(bounds.left, bounds.top, bounds.right, bounds.bottom)
        }

        // Public checkbox entry point. It builds a dirty mask with one 3-bit slot per parameter (4
        // marks changed and 2 unchanged in the first slot, scaled by 8 for each later one), fills
        // omitted modifier and enabled from defaults bits 4 and 8, turns checked into a
        // ToggleState and an optional click action, and delegates to triStateCheckbox. The restart
        // block captures the resolved values.
        @JvmStatic
        fun checkbox(
            checked: Boolean,
            onCheckedChange: Action1?,
            modifier: UiModifier,
            enabled: Boolean,
            colors: CheckboxPalette,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-1406741137)
            // checked is always compared, without looking at the caller's slot: 4 when
            // changedBoolean reports a change, 2 otherwise.
            var dirty = changed or (if (composer.changedBoolean(checked)) 4 else 2)
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onCheckedChange)) 32 else 16)
            }
            val modifierDefaulted = defaults and 4
            var currentModifier = modifier
            dirty = if (modifierDefaulted != 0) {
                // When the modifier was omitted, 0x180 fills its slot so it is never compared.
                dirty or 0x180
            } else {
                dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            val enabledDefaulted = defaults and 8
            var currentEnabled = enabled
            dirty = if (enabledDefaulted != 0) {
                dirty or 0xc00
            } else {
                dirty or (if (composer.changedBoolean(enabled)) 2048 else 1024)
            }
            // Sets fixed bits in the later slots so they read as settled in the skip test below.
            dirty = dirty or 0x32000
            val palette: CheckboxPalette
            // The second argument is true when any masked slot differs from the all-unchanged
            // pattern 0x12492. With every argument unchanged, dirty masks to
            // 2|16|128|1024|0x2000|0x10000 = 0x12492 and the test is false; a changed checked (4
            // instead of 2) masks to 0x12490 and makes it true.
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                composer.startDefaults()
                val flags: Int
                // When bit 0 of changed is set and defaults are still valid, the previous values
                // stand; otherwise omitted defaults are filled in and the palette comes from
                // MaterialSupport.defaultCheckboxPalette.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    flags = dirty and 0xe000.inv()
                    palette = colors
                } else {
                    currentModifier = if (modifierDefaulted != 0) EmptyModifier.INSTANCE else currentModifier
                    if (enabledDefaulted != 0) {
                        currentEnabled = true
                    }
                    palette = MaterialSupport.defaultCheckboxPalette(composer)
                    flags = dirty and 0xe000.inv()
                }
                composer.endDefaults()
                // Two units are converted through the density and floored; at a factor of 2.625
                // that is 5.25, stored as 5.0.
                val strokeWidth = Math.floor((composer.consume(Locals.density) as ScreenDensity).toPixels(2.0f).toDouble()).toFloat()
                val state = if (checked) ToggleState.On else ToggleState.Off
                val onClick: Action0?
                if (onCheckedChange != null) {
                    composer.startReplaceGroup(2066152950)
                    // The toggle is rebuilt when the callback's slot reads 32 (changed) or
                    // checked's slot reads 4; otherwise the remembered toggle, with its captured
                    // checked value, is reused.
                    val callbackChanged = (if ((flags and 0x70) == 32) 1 else 0) or (if ((flags and 0xe) != 4) 0 else 1)
                    var toggle = composer.rememberedValue()
                    if (callbackChanged != 0 || toggle === Remembered.EMPTY) {
                        toggle = CheckedToggle(onCheckedChange, checked, 0)
                        composer.updateRememberedValue(toggle)
                    }
                    onClick = toggle as Action0
                    composer.endReplaceGroup(false)
                } else {
                    // An empty replace group keeps the group structure parallel to the other
                    // branch; with a null callback no click action exists.
                    composer.startReplaceGroup(2066218639)
                    composer.endReplaceGroup(false)
                    onClick = null
                }
                // flags shl 6 moves the modifier, enabled and palette slots from bits 7–15 to
                // 13–21, where triStateCheckbox reads them, and the 0x1ffe000 mask keeps only bits
                // 13–24.
                triStateCheckbox(
                    state, onClick, StrokeStyle(strokeWidth, 0.0f, 2, 0, 26), StrokeStyle(strokeWidth, 0.0f, 0, 0, 30),
                    currentModifier, currentEnabled, palette, composer, (flags shl 6) and 0x1ffe000
                )
            } else {
                composer.skipToGroupEnd()
                palette = colors
            }
            // endRestartGroup returns a scope only when this call can be restarted; the block then
            // replays it with the resolved modifier, enabled flag and palette plus the original
            // changed and defaults.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CheckboxRestarter(checked, onCheckedChange, currentModifier, currentEnabled, palette, changed, defaults, 0)
            }
        }

        @JvmStatic
        fun fromRectF(rect: RectF): FloatBounds {
            return FloatBounds(rect.left, rect.top, rect.right, rect.bottom)
        }

        // Draws the box from animated values. Two fractions animate with the transition: the check
        // fraction is 1 for ordinals 0 and 2 and 0 for ordinal 1, and the center fraction is 1
        // only for ordinal 2. Box and border colors go through ColorAnimator when enabled and
        // through States.updatedState when disabled. A CheckboxDrawer paints a 20-unit-high box
        // and is rebuilt only when one of its seven inputs changes.
        @JvmStatic
        fun checkboxImpl(
            enabled: Boolean,
            state: ToggleState,
            modifier: UiModifier,
            colors: CheckboxPalette,
            checkStroke: StrokeStyle,
            outlineStroke: StrokeStyle,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-891330208)
            // Each slot is compared only when the caller's slot is 0; a nonzero slot from the
            // caller is kept as given.
            var dirty = if ((changed and 6) == 0) (if (composer.changedBoolean(enabled)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(state.ordinal)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(colors)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(checkStroke)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(outlineStroke)) 131072 else 65536)
            }
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                // (dirty shr 3) and 0xe moves the state slot from bits 4–6 to bits 1–3, where
                // rememberTransition reads its target; defaults 2 drops the label.
                val transition = rememberTransition(state, null, composer, (dirty shr 3) and 0xe, 2)
                val targetState = transition.targetState
                val source = transition.source
                var spec: AnimSpec = Effects.motionSpec(MotionKey.DefaultSpatial, composer)
                val converter = ComposeSupport.floatConverter
                val currentState = source.currentState() as ToggleState
                composer.startReplaceGroup(-768316570)
                val currentCheck = when (currentState.ordinal) {
                    0 -> 1.0f
                    1 -> 0.0f
                    2 -> 1.0f
                    else -> throw NoWhenBranchMatchedException()
                }
                composer.endReplaceGroup(false)
                val target = targetState.value as ToggleState
                composer.startReplaceGroup(-768316570)
                val targetCheck = when (target.ordinal) {
                    0 -> 1.0f
                    1 -> 0.0f
                    2 -> 1.0f
                    else -> throw NoWhenBranchMatchedException()
                }
                composer.endReplaceGroup(false)
                val segment = transition.currentSegment()
                composer.startReplaceGroup(1780794470)
                val off = ToggleState.Off
                // The check fraction snaps with SnapSpec(100) only for a segment going from a
                // non-Off state to Off; every other segment uses the motion spec.
                val checkSpec: AnimSpec = if (segment.initialState() == off || segment.targetState() != off) spec else SnapSpec(100)
                composer.endReplaceGroup(false)
                val checkFraction = rememberTransitionAnimation(transition, currentCheck, targetCheck, checkSpec, converter, composer, 0)
                val currentCenterState = source.currentState() as ToggleState
                composer.startReplaceGroup(1840054703)
                val currentCenter = when (currentCenterState.ordinal) {
                    0, 1 -> 0.0f
                    2 -> 1.0f
                    else -> throw NoWhenBranchMatchedException()
                }
                composer.endReplaceGroup(false)
                val targetCenterState = targetState.value as ToggleState
                composer.startReplaceGroup(1840054703)
                val targetCenter = when (targetCenterState.ordinal) {
                    0, 1 -> 0.0f
                    2 -> 1.0f
                    else -> throw NoWhenBranchMatchedException()
                }
                composer.endReplaceGroup(false)
                val centerSegment = transition.currentSegment()
                composer.startReplaceGroup(630790831)
                // The center fraction uses the default spring when leaving Off, snaps when
                // entering Off from another state, and keeps the motion spec between the two
                // non-Off states.
                if (centerSegment.initialState() == off) {
                    spec = ComposeSupport.defaultSpring()
                } else if (centerSegment.targetState() == off) {
                    spec = SnapSpec(100)
                }
                composer.endReplaceGroup(false)
                val centerFraction = rememberTransitionAnimation(transition, currentCenter, targetCenter, spec, converter, composer, 0)
                var cache = composer.rememberedValue()
                val empty = Remembered.EMPTY
                // The draw cache is created once and never replaced, so it survives every drawer
                // rebuild.
                if (cache === empty) {
                    cache = CheckDrawCache()
                    composer.updateRememberedValue(cache)
                }
                val drawCache = cache as CheckDrawCache
                // The checkmark color depends only on Off versus not-Off, so ordinal 0 and the
                // mixed state share the checked checkmark color.
                val checkmarkColor = ColorAnimator.animate(
                    if (state == off) colors.checkmarkColorUnchecked else colors.checkmarkColorChecked,
                    CheckboxPalette.animationSpec(state, composer), composer
                )
                // When enabled, ordinal 2 borrows the checked box color; only the disabled styling
                // has separate mixed-state colors.
                val boxColorValue: Long = if (enabled) {
                    when (state.ordinal) {
                        0 -> colors.boxColorChecked
                        1 -> colors.boxColorUnchecked
                        2 -> colors.boxColorChecked
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    when (state.ordinal) {
                        0 -> colors.disabledBoxColorChecked
                        1 -> colors.disabledBoxColorUnchecked
                        2 -> colors.disabledBoxColorMixed
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                val boxColor: AnimatedState
                if (enabled) {
                    composer.startReplaceGroup(496051715)
                    boxColor = ColorAnimator.animate(boxColorValue, CheckboxPalette.animationSpec(state, composer), composer)
                    composer.endReplaceGroup(false)
                } else {
                    composer.startReplaceGroup(496141925)
                    boxColor = States.updatedState(ColorValue(boxColorValue), composer)
                    composer.endReplaceGroup(false)
                }
                val borderColorValue: Long = if (enabled) {
                    when (state.ordinal) {
                        0 -> colors.borderColorChecked
                        1 -> colors.borderColorUnchecked
                        2 -> colors.borderColorChecked
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    when (state.ordinal) {
                        0 -> colors.disabledBorderColorChecked
                        1 -> colors.disabledBorderColorUnchecked
                        2 -> colors.disabledBorderColorMixed
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                val borderColor: AnimatedState
                if (enabled) {
                    composer.startReplaceGroup(633231558)
                    borderColor = ColorAnimator.animate(borderColorValue, CheckboxPalette.animationSpec(state, composer), composer)
                    composer.endReplaceGroup(false)
                } else {
                    composer.startReplaceGroup(633321768)
                    borderColor = States.updatedState(ColorValue(borderColorValue), composer)
                    composer.endReplaceGroup(false)
                }
                val boxModifier = SizeModifiers.withHeight(SizeModifiers.withSizeMode(modifier, 2), 20.0f)
                // All seven drawer inputs are compared on every pass; the draw cache is not among
                // them because it never changes.
                val drawerChanged = composer.changed(boxColor) or composer.changed(borderColor) or
                    composer.changedInstance(outlineStroke) or composer.changed(checkmarkColor) or
                    composer.changed(checkFraction) or composer.changed(centerFraction) or composer.changedInstance(checkStroke)
                var drawer = composer.rememberedValue()
                if (drawerChanged || drawer === empty) {
                    val created = CheckboxDrawer(boxColor, borderColor, outlineStroke, checkmarkColor, checkFraction, centerFraction, checkStroke, drawCache)
                    composer.updateRememberedValue(created)
                    drawer = created
                }
                DrawCanvas.draw(boxModifier, drawer as Action1, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CheckboxImplRestarter(enabled, state, modifier, colors, checkStroke, outlineStroke, changed)
            }
        }

        // Builds the TransitionModel once, over a MutableTransitionSource seeded with the first
        // target, and afterwards only feeds targetState to animateTo, so a new target never
        // rebuilds the model. Bit 2 of defaults discards label. The cleanup is created once and
        // registered keyed on the transition.
        @JvmStatic
        fun rememberTransition(
            targetState: Any?,
            label: String?,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ): TransitionModel {
            val transitionLabel = if ((defaults and 2) != 0) null else label
            var remembered = composer.rememberedValue()
            val empty = Remembered.EMPTY
            if (remembered === empty) {
                remembered = TransitionModel(MutableTransitionSource(targetState), null, transitionLabel)
                composer.updateRememberedValue(remembered)
            }
            val transition = remembered as TransitionModel
            // The caller's bits for targetState pass through unchanged, and 0x30 is always set in
            // the next slot.
            transition.animateTo(targetState, composer, (changed and 8) or 0x30 or (changed and 0xe))
            var cleanup = composer.rememberedValue()
            if (cleanup === empty) {
                cleanup = TransitionCleanup(transition, 0)
                composer.updateRememberedValue(cleanup)
            }
            Effects.disposableEffect(transition, cleanup as Action1, composer)
            return transition
        }

        // Hosts an info dialog driven by three remembered states: a title id, a body text and an
        // action text. A remembered InfoLoader built from request, kind and onDismiss receives
        // those states and is started through launchedEffectFor keyed on the constant TRUE. The
        // dialog is composed only while the title state holds a non-null id.
        @JvmStatic
        fun infoDialogHost(request: InfoRequest, kind: Int, onDismiss: Action0, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1163125523)
            val dirty = (if (composer.changedInstance(request)) 4 else 2) or changed or
                (if (composer.changedInt(kind)) 32 else 16) or (if (composer.changedInstance(onDismiss)) 256 else 128)
            // Skipping is allowed only when the request, kind and onDismiss slots all read
            // unchanged: 2|16|128 = 146 under the mask 0x93, which also tests bit 0.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val context = composer.consume(AndroidLocals.context) as Context
                var remembered = composer.rememberedValue()
                val empty = Remembered.EMPTY
                if (remembered === empty) {
                    remembered = States.mutableState(null)
                    composer.updateRememberedValue(remembered)
                }
                val titleState = remembered as MutableValue
                var bodyRemembered = composer.rememberedValue()
                if (bodyRemembered === empty) {
                    bodyRemembered = States.mutableState(PlainText(""))
                    composer.updateRememberedValue(bodyRemembered)
                }
                val bodyState = bodyRemembered as MutableValue
                var actionRemembered = composer.rememberedValue()
                if (actionRemembered === empty) {
                    actionRemembered = States.mutableState(PlainText(""))
                    composer.updateRememberedValue(actionRemembered)
                }
                val actionState = actionRemembered as MutableValue
                val key = java.lang.Boolean.TRUE
                val contextChanged = composer.changedInstance(context) or ((dirty and 0x70) == 32)
                // The loader is rebuilt when request, kind or onDismiss is reported changed, or
                // when the context instance changes.
                val loaderChanged = ((dirty and 0xe) == 4 || composer.changedInstance(request)) or contextChanged or ((dirty and 0x380) == 256)
                val previous = composer.rememberedValue()
                val loader: Any?
                if (!loaderChanged && previous !== empty) {
                    loader = previous
                } else {
                    loader = InfoLoader(context, kind, request, onDismiss, titleState, bodyState, actionState, null)
                    composer.updateRememberedValue(loader)
                }
                Effects.launchedEffectFor(loader as Action2, composer, key)
                // A null title still opens an empty replace group so both branches keep the same
                // group structure.
                if (titleState.value as Int? != null) {
                    composer.startReplaceGroup(1126668622)
                    // (dirty shl 3) and 0x1c00 moves the onDismiss slot from bits 7–9 to 10–12,
                    // where infoDialog reads it; the text and title slots stay 0 so infoDialog
                    // compares them itself.
                    infoDialog(
                        bodyState.value as UiText, actionState.value as UiText, titleState.value as Int?,
                        onDismiss, composer, (dirty shl 3) and 0x1c00
                    )
                    composer.endReplaceGroup(false)
                } else {
                    composer.startReplaceGroup(1126736853)
                    composer.endReplaceGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DialogHostRestarter(request, kind, onDismiss, changed)
            }
        }

        // Writes the bundle as one length-framed field under id; a null bundle writes nothing, not
        // even the header, so the field is simply absent.
        @JvmStatic
        fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?) {
            if (bundle == null) {
                return
            }
            val start = beginField(parcel, id)
            parcel.writeBundle(bundle)
            endField(parcel, start)
        }

        // Builds three remembered content lambdas, ConfirmContent from the title id, context,
        // onDismiss and action text, DismissContent from onDismiss, and BodyContent from the body
        // text, then hands them with palette colors to Dialogs.alertDialog. onDismiss reaches both
        // the dialog itself and the first two lambdas.
        @JvmStatic
        fun infoDialog(
            bodyText: UiText,
            actionText: UiText,
            titleId: Int?,
            onDismiss: Action0,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(221306709)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(bodyText)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(actionText)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(titleId)) 256 else 128)
            }
            val flags = if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onDismiss)) 2048 else 1024) else dirty
            // All four slots unchanged (2|16|128|1024 = 0x492 = 1170) under the mask 0x493 is the
            // only case that permits skipping.
            if (composer.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
                val context = composer.consume(AndroidLocals.context) as Context
                val paletteLocal = ColorLocals.palette
                // The palette local is consumed three times, once for each color it supplies.
                val containerColor = (composer.consume(paletteLocal) as ColorPalette).containerColor
                val titleColor = (composer.consume(paletteLocal) as ColorPalette).titleColor
                val textColor = PaletteColors.textColor(composer.consume(paletteLocal) as ColorPalette)
                // ((flags shr 9) and 0xe) moves the onDismiss slot from bits 10–12 to bits 1–3 for
                // alertDialog's first parameter.
                Dialogs.alertDialog(
                    onDismiss,
                    Lambdas.rememberContent(1502227469, ConfirmContent(titleId, context, onDismiss, actionText, 5), composer),
                    null,
                    Lambdas.rememberContent(1791046859, DismissContent(2, onDismiss), composer),
                    null, null,
                    Lambdas.rememberContent(-2070691352, BodyContent(16, bodyText), composer),
                    null, containerColor, 0L, titleColor, textColor, null, composer,
                    ((flags shr 9) and 0xe) or 0x180c30, 12980
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DialogRestarter(bodyText, actionText, titleId, onDismiss, changed)
            }
        }

        // Uses the same field frame around writeStrongBinder; a null binder leaves the field out.
        @JvmStatic
        fun writeBinder(parcel: Parcel, id: Int, binder: IBinder?) {
            if (binder == null) {
                return
            }
            val start = beginField(parcel, id)
            parcel.writeStrongBinder(binder)
            endField(parcel, start)
        }

        // Wraps checkboxImpl with click handling. With onClick present it adds a minimum
        // touch-target size and a triStateToggleable modifier whose ripple radius is half the
        // state-layer size; without onClick neither is added. The result gets 2 units of padding
        // and is passed to checkboxImpl with the dirty slots re-packed.
        @JvmStatic
        fun triStateCheckbox(
            state: ToggleState,
            onClick: Action0?,
            checkStroke: StrokeStyle,
            outlineStroke: StrokeStyle,
            modifier: UiModifier,
            enabled: Boolean,
            colors: CheckboxPalette,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-406243761)
            // Eight slots follow the same rule of comparing only when the caller's slot is 0; the
            // last slot always compares null.
            var dirty = if ((changed and 6) == 0) (if (composer.changedInt(state.ordinal)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(checkStroke)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(outlineStroke)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(enabled)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(colors)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(null)) 8388608 else 4194304)
            }
            // Mask 0x492493 against 0x492492 (4793490): skipping is allowed only when all eight
            // slots read unchanged.
            if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
                composer.startDefaults()
                // Nothing here has a default value to compute; on a restart with valid defaults
                // the defaults group is skipped.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                var touchTarget: UiModifier = EmptyModifier.INSTANCE
                val toggleModifier = if (onClick != null) {
                    MaterialSupport.triStateToggleable(
                        state, Ripples.create(false, CheckboxTokens.stateLayerSize / 2.0f, 4), enabled, Role(1), onClick
                    )
                } else {
                    touchTarget
                }
                // touchTarget is still EmptyModifier when the else-branch above reads it, so a
                // null onClick adds nothing to the chain.
                if (onClick != null) {
                    touchTarget = TouchTargets.minimumSize
                }
                // The chain runs caller modifier, touch target, toggle, then padding, so the
                // padding is applied after the toggle modifier.
                val boxModifier = MaterialSupport.padding(modifier.then(touchTarget).then(toggleModifier), 2.0f)
                val shifted = dirty shl 6
                // Re-packs slots for checkboxImpl: enabled from bits 17–19 to 1–3, state from 1–3
                // to 4–6, colors from 19–21 to 10–12, and the two strokes from 7–9 and 10–12 to
                // 13–15 and 16–18. The modifier slot stays 0 because boxModifier is built here.
                checkboxImpl(
                    enabled, state, boxModifier, colors, checkStroke, outlineStroke, composer,
                    ((dirty shr 15) and 0xe) or ((dirty shl 3) and 0x70) or ((dirty shr 9) and 0x1c00) or
                        (0xe000 and shifted) or (shifted and 0x70000)
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TriStateRestarter(state, onClick, checkStroke, outlineStroke, modifier, enabled, colors, changed)
            }
        }

        // The parcelable writes itself inside the field frame using the caller's flags; null
        // writes nothing.
        @JvmStatic
        fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int) {
            if (parcelable == null) {
                return
            }
            val start = beginField(parcel, id)
            parcelable.writeToParcel(parcel, flags)
            endField(parcel, start)
        }

        // Pushes fresh values into an existing TransitionAnimation on each composition: while the
        // transition is seeking both ends and the spec are replaced, otherwise only the target and
        // spec. For the two value slots and the spec slot, bits 0x200, 0x1000 and 0x8000 of
        // changed switch from equality to instance comparison.
        @JvmStatic
        fun updateAnimation(
            transition: TransitionModel,
            animation: TransitionAnimation,
            initialValue: Any?,
            targetValue: Any?,
            spec: AnimSpec,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(867041821)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(transition)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(animation)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                val valueChanged = if ((changed and 0x200) == 0) composer.changed(initialValue) else composer.changedInstance(initialValue)
                dirty = dirty or (if (valueChanged) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                val valueChanged = if ((changed and 0x1000) == 0) composer.changed(targetValue) else composer.changedInstance(targetValue)
                dirty = dirty or (if (valueChanged) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                val specChanged = if ((0x8000 and changed) == 0) composer.changed(spec) else composer.changedInstance(spec)
                dirty = dirty or (if (specChanged) 16384 else 8192)
            }
            // Mask 0x2493 against 0x2492 (9362): skipping is allowed only when all five slots read
            // unchanged.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                if (transition.isSeeking()) {
                    animation.updateInitialAndTarget(initialValue, targetValue, spec)
                } else {
                    animation.updateTarget(targetValue, spec)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = AnimationRestarter(transition, animation, initialValue, targetValue, spec, changed, 2)
            }
        }

        // A null value writes nothing, while an empty string still writes a complete field.
        @JvmStatic
        fun writeString(parcel: Parcel, id: Int, value: String?) {
            if (value == null) {
                return
            }
            val start = beginField(parcel, id)
            parcel.writeString(value)
            endField(parcel, start)
        }

        // Returns null when Wi-Fi is off, there is no connection info, or the RSSI falls outside
        // [thresholds[0], -1). Otherwise it fills a SignalReading with level, quality, standard,
        // link speed and frequency, sets the snapshot's access-point text and variant, adds detail
        // rows when enabled, and appends the reading to the snapshot's readings.
        @JvmStatic
        suspend fun getWifiSignalInfo(repository: WifiRepository): WifiSnapshot? {
            val connectionInfo: WifiInfo? = if (repository.wifiManager.isWifiEnabled) {
                repository.wifiManager.connectionInfo
            } else {
                null
            }
            if (connectionInfo == null) {
                return null
            }
            val snapshot = WifiSnapshot(0)
            val rssi = connectionInfo.rssi
            val kind = NetworkKind.WF
            val thresholds = SignalScale.thresholds(kind)
            val reading = SignalReading()
            // The RSSI must be at least thresholds[0] and below -1; with a first threshold of
            // -100, -65 passes while -1, 0 and -110 fail.
            val validRssi: Int? = rssi.takeIf { thresholds[0] <= it && it < -1 }
            if (validRssi == null) {
                // Int.MAX_VALUE, 0 and -127 return null without a log entry; any other rejected
                // value also records a "signal_fault" entry with the kind and the raw RSSI.
                if (rssi != Int.MAX_VALUE && rssi != 0 && rssi != -127) {
                    repository.events.add(LogEntry("signal_fault", "$kind $rssi"))
                }
                return null
            }
            // Clamped to [thresholds[0], thresholds[6]], so the threshold array needs at least
            // seven entries; a reading above thresholds[6] is stored as thresholds[6].
            reading.level = validRssi.coerceIn(thresholds[0], thresholds[6])
            reading.quality = SignalScale.qualityOf(thresholds, reading.level)
            // The default label stays when API 30+ reports standard 5, or when an older device is
            // on 5000–5899 MHz.
            var standard = "Wi-Fi 5"
            if (Build.VERSION.SDK_INT >= 30) {
                when (WifiApi.getWifiStandard(connectionInfo)) {
                    4 -> standard = "Wi-Fi 4"
                    5 -> {}
                    6 -> {
                        val frequency = connectionInfo.frequency
                        // Standard 6 on 5925–7125 MHz, e.g. 6115 MHz, is labelled 6E; the same
                        // standard at 5180 MHz stays "Wi-Fi 6".
                        standard = if (5925 <= frequency && frequency < 7126) "Wi-Fi 6E" else "Wi-Fi 6"
                    }
                    8 -> standard = "Wi-Fi 7"
                    else -> standard = "WiFi"
                }
            } else {
                // Without the standard API the label rests on frequency alone: 5925–7125 MHz gives
                // "Wi-Fi 6", 5000–5899 keeps "Wi-Fi 5", and anything else, such as 2437 MHz, gives
                // "WiFi".
                val frequency = connectionInfo.frequency
                if (5925 > frequency || frequency >= 7126) {
                    if (5000 > frequency || frequency >= 5900) {
                        standard = "WiFi"
                    }
                } else {
                    standard = "Wi-Fi 6"
                }
            }
            reading.standard = standard
            val accessPoint: UiText
            if (repository.canReadSsid) {
                val ssid: String? = connectionInfo.ssid
                var name = ""
                if (ssid != null) {
                    // The "<unknown ssid>" placeholder and a null SSID both give an empty name;
                    // otherwise every double quote is removed, so "\"MyNet\"" shows as MyNet.
                    val known = if (ssid != "<unknown ssid>") ssid else null
                    if (known != null) {
                        name = known.replace("\"", "")
                    }
                }
                accessPoint = PlainText(name)
            } else {
                // When canReadSsid is false the access point shows the no_access string resource
                // instead of a name.
                accessPoint = ResourceText(R.string.no_access)
            }
            snapshot.accessPoint = accessPoint
            // A link speed of -1 is stored as 0.
            reading.linkSpeed = if (connectionInfo.linkSpeed != -1) connectionInfo.linkSpeed else 0
            reading.frequency = connectionInfo.frequency
            snapshot.variant = repository.config.variant()
            if (repository.detailsEnabled) {
                // Runs before the reading is appended, so the detail rows are already in place
                // when the reading joins the snapshot.
                buildWifiDetails(repository, snapshot, reading, connectionInfo, repository.wifiManager)
            }
            snapshot.readings.add(reading)
            return snapshot
        }

        @JvmStatic
        fun writeStringList(parcel: Parcel, id: Int, list: List<String>?) {
            if (list == null) {
                return
            }
            val start = beginField(parcel, id)
            parcel.writeStringList(list)
            endField(parcel, start)
        }

        // The InfiniteAnimation is created once from the first arguments and is kept even if
        // transition changes later; later values reach it only through the updater that sideEffect
        // runs. The disposer is registered keyed on the animation and rebuilt when the transition
        // instance changes.
        @JvmStatic
        fun rememberInfiniteAnimation(
            transition: InfiniteTransition,
            initialValue: Float,
            targetValue: Float,
            spec: InfiniteSpec,
            composer: UiComposer
        ): InfiniteAnimation {
            var remembered = composer.rememberedValue()
            val empty = Remembered.EMPTY
            if (remembered === empty) {
                remembered = InfiniteAnimation(transition, initialValue, targetValue, spec)
                composer.updateRememberedValue(remembered)
            }
            val animation = remembered as InfiniteAnimation
            val specChanged = composer.changed(initialValue) or composer.changed(targetValue) or
                composer.changedInstance(spec)
            var updater = composer.rememberedValue()
            // The updater is recreated when either value or the spec instance changes; sideEffect
            // runs it after every successful composition.
            if (specChanged || updater === empty) {
                updater = InfiniteUpdater(initialValue, animation, targetValue, spec, 1)
                composer.updateRememberedValue(updater)
            }
            Effects.sideEffect(updater as Action0, composer)
            val transitionChanged = composer.changedInstance(transition)
            var disposer = composer.rememberedValue()
            if (transitionChanged || disposer === empty) {
                disposer = InfiniteDisposer(18, transition, animation)
                composer.updateRememberedValue(disposer)
            }
            Effects.disposableEffect(animation, disposer as Action1, composer)
            return animation
        }

        // Inside one field frame, writes the count and then, for each item, 0 for null or a
        // size-prefixed payload through writeSizedParcelable. Example: [a, null] writes 2, then
        // a's byte count and bytes, then 0.
        @JvmStatic
        fun writeParcelableArray(parcel: Parcel, id: Int, items: Array<out Parcelable?>?, flags: Int) {
            if (items == null) {
                return
            }
            val start = beginField(parcel, id)
            val length = items.size
            // The count is written even for an empty array, so an empty array and a null one
            // differ: empty gives a field holding 0, null gives no field.
            parcel.writeInt(length)
            for (index in 0 until length) {
                val item = items[index]
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    writeSizedParcelable(parcel, item, flags)
                }
            }
            endField(parcel, start)
        }

        // Throws IllegalStateException unless the current thread's looper is the handler's; a
        // thread without a looper is reported as "null current looper".
        @JvmStatic
        fun checkHandlerThread(handler: Handler) {
            val looper = Looper.myLooper()
            if (looper != handler.looper) {
                val name: String? = if (looper != null) looper.thread.name else "null current looper"
                val handlerName: String? = handler.looper.thread.name
                val length = handlerName.toString().length
                // 35 is the length of the fixed text "Must be called on " (18) plus " thread, but
                // got " (17), and 1 more covers the final period; toString turns a null name into
                // "null", so the sizes still add up.
                val capacity = name.toString().length + (length + 35) + 1
                val message = StringBuilder(capacity).append("Must be called on ").append(handlerName)
                    .append(" thread, but got ").append(name).append(".").toString()
                throw IllegalStateException(message)
            }
        }

        // Like writeParcelableArray, but items are read by index and always written with flags 0;
        // an element that is neither Parcelable nor null throws ClassCastException at the cast.
        @JvmStatic
        fun writeParcelableList(parcel: Parcel, id: Int, list: List<*>?) {
            if (list == null) {
                return
            }
            val start = beginField(parcel, id)
            val size = list.size
            parcel.writeInt(size)
            for (index in 0 until size) {
                val item = list[index] as Parcelable?
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    writeSizedParcelable(parcel, item, 0)
                }
            }
            endField(parcel, start)
        }

        // Writes a presence marker and a size slot, then the parcelable, then fills in the size
        private fun writeSizedParcelable(parcel: Parcel, item: Parcelable, flags: Int) {
            // The int written as 1 reserves a slot; once the item has written itself, the position
            // moves back and that same slot is overwritten with the item's byte count, then
            // returns to dataEnd so later writes append. An item of 24 bytes leaves 24 followed by
            // its bytes.
            val markerPosition = parcel.dataPosition()
            parcel.writeInt(1)
            val dataStart = parcel.dataPosition()
            item.writeToParcel(parcel, flags)
            val dataEnd = parcel.dataPosition()
            parcel.setDataPosition(markerPosition)
            parcel.writeInt(dataEnd - dataStart)
            parcel.setDataPosition(dataEnd)
        }

        @JvmStatic
        fun checkMainThread() {
            // Passes only on the main looper's thread; on any other thread the fixed message goes
            // to Failures.failState.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                return
            }
            Failures.failState("#008 Must be called on the main UI thread.")
        }

        // Packs id into the low 16 bits and size into the high 16 bits of one int: id 2 with size
        // 8 gives 0x00080002. beginField instead fills the high half with 0xFFFF and writes the
        // size as a separate int.
        @JvmStatic
        fun writeHeader(parcel: Parcel, id: Int, size: Int) {
            parcel.writeInt(id or (size shl 16))
        }

        @JvmStatic
        fun checkNotBlank(value: String?) {
            // TextUtils.isEmpty is true only for null and "", so a string of spaces passes.
            if (!TextUtils.isEmpty(value)) {
                return
            }
            Failures.failArgument("Given String is empty or null")
        }

        // Writes the field header with a placeholder size and returns the data start
        @JvmStatic
        fun beginField(parcel: Parcel, id: Int): Int {
            // -0x10000 is 0xFFFF0000, so the header holds id in the low half and all ones above
            // it; id 3 becomes 0xFFFF0003. The zero int after it reserves the size slot, and the
            // returned position lies just past that slot.
            parcel.writeInt(id or -0x10000)
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        @JvmStatic
        fun checkNotBlankWithMessage(value: String?, message: String?) {
            if (!TextUtils.isEmpty(value)) {
                return
            }
            Failures.failArgument(message)
        }

        // Fills in the size of the field started by beginField
        @JvmStatic
        fun endField(parcel: Parcel, start: Int) {
            val end = parcel.dataPosition()
            // start - 4 is the placeholder beginField wrote; the stored count excludes the header
            // and placeholder. A field starting at 8 and ending at 20 stores 12 at position 4,
            // then the position returns to 20 for later writes.
            parcel.setDataPosition(start - 4)
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }

        @JvmStatic
        fun requireNonNull(value: Any?) {
            if (value != null) {
                return
            }
            // Hands a fixed message to NullChecks.fail when value is null.
            NullChecks.fail("null reference")
        }

        @JvmStatic
        fun requireNonNullWithMessage(value: Any?, message: String?) {
            if (value != null) {
                return
            }
            NullChecks.fail(message)
        }

        @JvmStatic
        fun checkStateLogged(message: String?, condition: Boolean) {
            if (condition) {
                return
            }
            // Hands the caller's message to Failures.failState when condition is false.
            Failures.failState(message)
        }

        // Orders packed longs: a set bit 0 sorts first; otherwise the floats in the high 32 bits
        // sort ascending, except that when both floats are non-negative and bit 1 differs, the
        // value with bit 1 set sorts first. Example: 2.0 with bit 1 against 1.0 without gives -1
        // though 2.0 is larger; with -1.0 in place of 1.0 the float order holds and gives 1.
        @JvmStatic
        fun compareWithFlags(first: Long, second: Long): Int {
            val firstFlag = isFirstFlagSet(first)
            if (firstFlag != isFirstFlagSet(second)) {
                return if (firstFlag) -1 else 1
            }
            // signum gives 0 for equal floats, so equal high halves with matching bit 1 compare as
            // 0.
            val order = Math.signum(highBitsToFloat(first) - highBitsToFloat(second)).toInt()
            if (Math.min(highBitsToFloat(first), highBitsToFloat(second)) < 0.0f ||
                isSecondFlagSet(first) == isSecondFlagSet(second)
            ) {
                return order
            }
            return if (isSecondFlagSet(first)) -1 else 1
        }

        // Reverses the bytes on little-endian hosts, then widens with sign extension: 0x0101A8C0
        // becomes the int 0xC0A80101 and the long 0xFFFFFFFFC0A80101, whose extra high bits
        // formatIpAddress masks away.
        @JvmStatic
        fun toBigEndian(value: Int): Long {
            return if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN) {
                Integer.reverseBytes(value).toLong()
            } else {
                value.toLong()
            }
        }

        // Keeps one DeferredAnimation per transition, rebuilt when the transition changes; bit 2
        // of defaults replaces label with "DeferredAnimation". While the transition is seeking and
        // animation data exists, the initial value, target value and spec are recomputed from the
        // current segment through the stored targetFor and specFor functions and pushed into the
        // underlying animation.
        @JvmStatic
        fun rememberDeferredAnimation(
            transition: TransitionModel,
            converter: ValueConverter,
            label: String?,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ): DeferredAnimation {
            val animationLabel = if ((defaults and 2) != 0) "DeferredAnimation" else label
            val transitionChanged = composer.changed(transition)
            var remembered = composer.rememberedValue()
            val empty = Remembered.EMPTY
            if (transitionChanged || remembered === empty) {
                remembered = DeferredAnimation(transition, converter, animationLabel)
                composer.updateRememberedValue(remembered)
            }
            val deferred = remembered as DeferredAnimation
            // The disposer is rebuilt when the transition or the deferred instance changes, and
            // registered keyed on the deferred animation.
            val disposeChanged = composer.changed(transition) or composer.changedInstance(deferred)
            var disposer = composer.rememberedValue()
            if (disposeChanged || disposer === empty) {
                disposer = DisposeCallback(29, transition, deferred)
                composer.updateRememberedValue(disposer)
            }
            Effects.disposableEffect(deferred, disposer as Action1, composer)
            if (transition.isSeeking()) {
                val value = deferred.animationState.value as DeferredAnimationData?
                if (value != null) {
                    val parent = deferred.transition
                    value.animation.updateInitialAndTarget(
                        value.targetFor.invoke(parent.currentSegment().initialState()),
                        value.targetFor.invoke(parent.currentSegment().targetState()),
                        value.specFor.invoke(parent.currentSegment()) as AnimSpec
                    )
                }
            }
            return deferred
        }

        // Creates the TransitionAnimation when the transition changes or the slot is empty, with
        // the snapshot observer suspended as in rememberSourceTransition. Every call then passes
        // current values to updateAnimation with changed 0, so updateAnimation compares each
        // argument itself, and registers a disposer keyed on the animation.
        @JvmStatic
        fun rememberTransitionAnimation(
            transition: TransitionModel,
            initialValue: Any?,
            targetValue: Any?,
            spec: AnimSpec,
            converter: ValueConverter,
            composer: UiComposer,
            changed: Int
        ): TransitionAnimation {
            val transitionChanged = composer.changed(transition)
            var remembered = composer.rememberedValue()
            val empty = Remembered.EMPTY
            if (transitionChanged || remembered === empty) {
                val snapshot = Snapshots.current()
                val observer = snapshot?.readObserver()
                val previous = Snapshots.makeCurrentNonObservable(snapshot)
                try {
                    // The vector is derived from targetValue while initialValue is passed
                    // unchanged; the conversion must return an AnimVector or the cast throws, and
                    // reset is called on it before it seeds the animation.
                    val vector = converter.toVector.invoke(targetValue) as AnimVector
                    vector.reset()
                    remembered = TransitionAnimation(transition, initialValue, vector, converter)
                } finally {
                    Snapshots.restoreNonObservable(snapshot, previous, observer)
                }
                composer.updateRememberedValue(remembered)
            }
            val animation = remembered as TransitionAnimation
            updateAnimation(transition, animation, initialValue, targetValue, spec, composer, 0)
            val disposeChanged = composer.changed(transition) or composer.changed(animation)
            var disposer = composer.rememberedValue()
            if (disposeChanged || disposer === empty) {
                disposer = DisposeCallback(26, transition, animation)
                composer.updateRememberedValue(disposer)
            }
            Effects.disposableEffect(animation, disposer as Action1, composer)
            return animation
        }

        @JvmStatic
        fun readCompositionLocal(consumer: LocalConsumer, key: LocalKey): Any? {
            // The consumer must also be a ModifierNode; a detached node is reported through
            // ComposeChecks.fail before the node's local map is read.
            if (!(consumer as ModifierNode).node.isAttached) {
                ComposeChecks.fail("Cannot read CompositionLocal because the Modifier node is not currently attached.")
            }
            val locals = Effects.requireNode(consumer).localMap as LocalMap
            return LocalMaps.read(locals, key)
        }

        // Deletes the files below a directory, or a single file
        @JvmStatic
        fun deleteRecursively(file: File): Boolean {
            // Children are removed but the directory passed in is not, and child directories keep
            // their emptied selves. When listFiles returns null, for an unreadable directory or an
            // I/O error, the result is false and nothing is deleted.
            if (file.isDirectory) {
                val files = file.listFiles() ?: return false
                var deleted = true
                for (child in files) {
                    // The recursive call comes first so one failure does not short-circuit
                    // deleting the remaining children; the result stays true only if every nested
                    // call succeeded.
                    deleted = deleteRecursively(child) && deleted
                }
                return deleted
            }
            return file.delete()
        }

        @JvmStatic
        fun asCoroutineDispatcher(executor: Executor): DispatcherBase {
            return ExecutorDispatcher(executor)
        }

        // Lists info for each child of the handle's layout node, using lookahead info when
        // isNodeIdle holds for that node and regular layout info otherwise; one decision covers
        // all children. handle must be a NodeCoordinator, and the list is pre-sized to the child
        // vector.
        @JvmStatic
        fun getChildNodes(handle: LayoutHandle): ArrayList<Any?> {
            val node = (handle as NodeCoordinator).layoutNode()
            val lookahead = isNodeIdle(node)
            val children = node.childList() as NodeList
            val vector = children.vector as NodeVector
            val result = ArrayList<Any?>(vector.size)
            val count = vector.size
            for (index in 0 until count) {
                val child = children[index] as LayoutNode
                result.add(if (lookahead) child.lookaheadInfo() else child.layoutInfo())
            }
            return result
        }

        // Reinterprets the upper 32 bits as an IEEE-754 float and ignores the low half, so
        // 0x3F80000000000001 gives 1.0f whatever the flag bits are.
        @JvmStatic
        fun highBitsToFloat(value: Long): Float {
            return java.lang.Float.intBitsToFloat((value shr 32).toInt())
        }
    }
}
