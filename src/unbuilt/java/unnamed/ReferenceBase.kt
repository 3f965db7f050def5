/*
 * Holds an abstract client factory plus a companion of shared constants and static helpers: URL
 * percent encoding and decoding, binary search and pruning over lists sorted by their b field,
 * packing width and height bounds into a Long, TLS session parsing, accessibility collection info
 * and a suspending runner that collects failures. The UI functions share one pattern: they read a
 * slot with composer.L(), rebuild the value when it is the g60.a marker or an input check reports
 * a change, store it with composer.h0, and finally give scope.d an object holding their arguments.
 * The gauge drawing goes from drawSignalScale through drawArcSegment and drawArcLabel, and all of
 * them reset and refill the single path gauge.d, so these calls must not interleave with other
 * users of that path.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Looper
import android.view.accessibility.AccessibilityNodeInfo
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.activities.MainActivity
import java.lang.reflect.Method
import java.util.ArrayList
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession

/**
 * Subclasses must override buildClient, because createClient forwards to it and the base version
 * throws.
 */
abstract class ReferenceBase {

    /**
     * Casts both callbacks and listener to e64 before forwarding, so an argument that does not
     * implement e64 fails here with ClassCastException rather than inside buildClient.
     */
    open fun createClient(context: Context, looper: Looper, settings: md4, options: Any?, callbacks: i61, listener: j61): we {
        return buildClient(context, looper, settings, options, callbacks as e64, listener as e64)
    }

    /**
     * Default body throws UnsupportedOperationException, so calling createClient on a subclass
     * that does not override this fails at once.
     */
    open fun buildClient(context: Context, looper: Looper, settings: md4, options: Any?, callbacks: e64, listener: e64): we {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    abstract fun resolve(name: String, values: List<*>): List<*>

    companion object {
        // Marked @Volatile, so a value written on one thread is seen by later reads on other
        // threads without a lock.
        @JvmField
        @Volatile
        var sharedInstance: ne4? = null
        @JvmField
        var sharedEntry: pc1? = null
        @JvmField
        val zero: Int = 0
        @JvmField
        val zeroIndex: Int = 0
        @JvmField
        val cornerSize: m63 = m63.CornerFull
        @JvmField
        val unitScale: Float = 1.0f
        @JvmField
        val scrimStyle: p40
        @JvmField
        val labelStyle: p40
        @JvmField
        val surfaceStyle: p40
        @JvmField
        val outlineStyle: p40
        @JvmField
        val primaryRole: p10 = p10.Primary
        @JvmField
        val labelTextStyle: nu3 = nu3.LabelLarge
        @JvmField
        val largeCornerSize: m63 = m63.CornerExtraLarge
        @JvmField
        val headlineTextStyle: nu3 = nu3.HeadlineSmall
        @JvmField
        val bodyTextStyle: nu3 = nu3.BodyMedium
        @JvmField
        val secondaryRole: p10 = p10.Secondary
        @JvmField
        val emptyCache: ya = ya(6)
        @JvmField
        val lock: Any = Any()
        @JvmField
        val emptyItems: Array<vk1> = emptyArray()
        @JvmField
        val emptyLongs: LongArray = LongArray(0)
        // Uppercase hex digits indexed by nibble value; encodeUrlComponent writes each escaped
        // byte as '%' followed by two entries from this array.
        @JvmField
        val hexDigits: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

        // These four styles are assigned here rather than at declaration, each from an integer
        // key, an fw built with index 19 to 22, and false, in that order.
        init {
            scrimStyle = p40(386771028, fw(19), false)
            labelStyle = p40(31399256, fw(20), false)
            surfaceStyle = p40(1657004400, fw(21), false)
            outlineStyle = p40(-763335129, fw(22), false)
        }

        // Calls k() on the shared path, adds a 40 degree arc starting at angle over the bounds
        // from jy.E(gauge.c), then draws text along that arc on the native canvas with paint
        // gauge.h, offset by 0.75 × gauge.e. drawSignalScale passes its current angle minus 20, so
        // the arc spans 20 degrees either side of that angle, and with the CENTER alignment set in
        // SignalLevelIndicator the text is centred on it: angle 170 gives an arc from 150 to 190.
        @JvmStatic
        fun drawArcLabel(scope: bp0, angle: Float, text: String, gauge: bl0) {
            gauge.d.k()
            val path = gauge.d
            path.a(jy.E(gauge.c), angle, 40.0f)
            val canvas: Canvas = l6.a(scope.G().p())
            if (path == null) {
                throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
            }
            // path.a is the platform Path passed to drawTextOnPath; the 0.0f is the offset along
            // the arc and gauge.e * 0.75f the offset across it.
            canvas.drawTextOnPath(text, path.a, 0.0f, gauge.e * 0.75f, gauge.h)
        }

        // Binary search over a list that must be sorted ascending by b. It returns the matching
        // index, or minus (insertion point + 1) when x is absent. With b values 10, 20, 30 and x =
        // 25, low ends at 2 and the result is -3. removeStaleEntries relies on this encoding.
        @JvmStatic
        fun binarySearchByX(x: Int, list: List<di1>): Int {
            // An empty list gives high = -1, so the loop is skipped and the result is -1
            // (insertion point 0).
            var high = list.size - 1
            var low = 0
            while (low <= high) {
                // An unsigned shift halves the sum, so the midpoint stays non-negative even if low
                // + high overflows Int.
                val mid = (low + high) ushr 1
                // sh1.o is used as a three-way comparison: a negative result moves low up, zero
                // returns mid, and a positive one moves high down.
                val comparison = sh1.o(list[mid].b, x)
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            // low is now the insertion point. Adding one before negating keeps a miss at position
            // 0 (returned as -1) apart from a hit at index 0.
            low++
            return -low
        }

        // Picks the largest width bound that still fits the packed constraint encoding for the given height.
        @JvmStatic
        fun packSizeConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Width cap used when the height bound is below 8191; larger height bounds lower it in
            // steps further down.
            var widthLimit = 262142
            val clampedMinHeight = Math.min(minHeight, 262142)
            // Int.MAX_VALUE passes through unclamped as the unbounded marker; any other maximum is
            // capped at 262142.
            val clampedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
            // With an unbounded maximum height, the minimum height picks the width cap instead.
            val heightBound = if (clampedMaxHeight == Int.MAX_VALUE) clampedMinHeight else clampedMaxHeight
            // Worked tiers: a height bound of 5000 keeps 262142, 10000 gives 65534, 40000 gives
            // 32766, and 100000 gives 8190.
            if (heightBound >= 8191) {
                if (heightBound < 32767) {
                    widthLimit = 65534
                } else if (heightBound < 65535) {
                    widthLimit = 32766
                } else {
                    if (heightBound >= 262143) {
                        aa0.l(heightBound)
                        c.b()
                        return 0L
                    }
                    widthLimit = 8190
                }
            }
            // An unbounded maximum width stays Int.MAX_VALUE; otherwise it is cut to the cap. With
            // maxWidth 100000 and a height bound of 10000, the packed maximum width is 65534.
            val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(widthLimit, maxWidth) else Int.MAX_VALUE
            // The minimum width is capped by the same limit, so it cannot exceed the packed
            // maximum width.
            return aa0.a(Math.min(widthLimit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight)
        }

        // Same as packSizeConstraints, with the width bounding the height.
        @JvmStatic
        fun packSizeConstraintsTransposed(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            var heightLimit = 262142
            val clampedMinWidth = Math.min(minWidth, 262142)
            val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            // Mirror of the height logic in packSizeConstraints: the width bound picks heightLimit
            // using the same tiers. A width bound of 50000 gives 32766.
            val widthBound = if (clampedMaxWidth == Int.MAX_VALUE) clampedMinWidth else clampedMaxWidth
            if (widthBound >= 8191) {
                if (widthBound < 32767) {
                    heightLimit = 65534
                } else if (widthBound < 65535) {
                    heightLimit = 32766
                } else {
                    if (widthBound >= 262143) {
                        aa0.l(widthBound)
                        c.b()
                        return 0L
                    }
                    heightLimit = 8190
                }
            }
            val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
            // The widths keep only the 262142 clamp, while both height values are cut to
            // heightLimit unless the maximum is Int.MAX_VALUE.
            return aa0.a(clampedMinWidth, clampedMaxWidth, Math.min(heightLimit, minHeight), clampedMaxHeight)
        }

        // Checks run in order (cipher suite, then protocol), so a session where both are unusable
        // reports only the cipher suite and returns null. A usable session gives a k71 built from
        // e9.h(protocol), sz.b.z(cipherSuite), the local certificates and the peer certificates
        // wrapped in j71.
        @JvmStatic
        fun parseTlsSession(session: SSLSession): k71? {
            val cipherSuite: String? = session.cipherSuite
            if (cipherSuite != null) {
                // The two NULL_WITH_NULL_NULL suite names are rejected by string equality, which
                // reports the name through dq0.g and returns null.
                if (cipherSuite != "TLS_NULL_WITH_NULL_NULL" && cipherSuite != "SSL_NULL_WITH_NULL_NULL") {
                    val suite = sz.b.z(cipherSuite)
                    val protocol: String? = session.protocol
                    if (protocol != null) {
                        if ("NONE" != protocol) {
                            val version = e9.h(protocol)
                            // peerCertificates throws SSLPeerUnverifiedException when the peer has
                            // not been verified; that case yields sr0.g, the same value
                            // isSpacingAcceptable uses when there are no distances, instead of
                            // failing the whole parse.
                            val peerCertificates: List<*> = try {
                                x54.j(session.peerCertificates)
                            } catch (e: SSLPeerUnverifiedException) {
                                sr0.g
                            }
                            return k71(version, suite, x54.j(session.localCertificates), j71(0, peerCertificates))
                        }
                        // The protocol string "NONE" is reported through dq0.g and returns null; a
                        // null protocol goes through c.k below instead.
                        dq0.g("tlsVersion == NONE")
                        return null
                    }
                    c.k("tlsVersion == null")
                    return null
                }
                dq0.g("cipherSuite == " + cipherSuite)
                return null
            }
            c.k("cipherSuite == null")
            return null
        }

        // Returns the resource name for id from the resources of source.a. Any id at or below
        // 16777215, including zero and every negative value, skips the lookup and comes back as
        // decimal text.
        @JvmStatic
        fun getResourceNameOrId(source: yf, id: Int): String {
            if (id <= 16777215) {
                return id.toString()
            }
            return try {
                val context: Context = source.a
                context.resources.getResourceName(id)
            } catch (e: Resources.NotFoundException) {
                // An id the resources do not know also falls back to decimal text instead of
                // propagating Resources.NotFoundException.
                id.toString()
            }
        }

        @JvmStatic
        fun toStateFlow(source: p52): z33 {
            return b43.o0(source, n52(0))
        }

        // Reads the system property "debug.layout" by reflection on
        // android.os.SystemProperties.getBoolean, with false as the default.
        @JvmStatic
        fun isLayoutDebugEnabled(): Boolean {
            return try {
                // The Class and Method objects are kept in h7.T0 and h7.U0, so the reflective
                // lookup happens only when those fields are still null.
                if (h7.T0 == null) {
                    h7.T0 = Class.forName("android.os.SystemProperties")
                }
                if (h7.U0 == null) {
                    val propertiesClass = h7.T0
                    h7.U0 = propertiesClass?.getDeclaredMethod("getBoolean", String::class.java, java.lang.Boolean.TYPE)
                }
                val getBoolean: Method? = h7.U0
                // invoke with a null receiver because getBoolean is static; the default false is
                // passed as the second argument.
                val value = getBoolean?.invoke(null, "debug.layout", false)
                // value as? Boolean gives null for a non-Boolean result, and that null is passed
                // to sh1.e together with true.
                sh1.e(value as? Boolean, true)
            } catch (e: Exception) {
                // Any reflective failure, such as a missing class or method or a denied access,
                // reports false.
                false
            }
        }

        // True when str has '%' at pos followed by two characters that v54.k does not map to -1,
        // and all three lie before limit. For "a%2Fb" with pos 1 and limit 5, end is 3 and the
        // result depends on '2' and 'F'; with limit 3 it is false because end is not below limit.
        @JvmStatic
        fun isPercentEncodedAt(pos: Int, limit: Int, str: String): Boolean {
            val end = pos + 2
            return end < limit && str[pos] == '%' && v54.k(str[pos + 1]) != -1 && v54.k(str[end]) != -1
        }

        // Interpolates each of the three fields of h63 by fraction. Field a goes through mf4.a0,
        // field c through qv2.E, and field b holds two Float bit patterns (high 32 bits and low 32
        // bits) that are split, interpolated separately with qv2.E and packed back.
        @JvmStatic
        fun lerpBounds(start: h63, stop: h63, fraction: Float): h63 {
            val color = mf4.a0(start.a, stop.a, fraction)
            val startOffset = start.b
            val stopOffset = stop.b
            // The high half is read by shifting right 32 and the low half by masking with
            // 0xffffffff before fromBits.
            val x = qv2.E(Float.fromBits((startOffset shr 32).toInt()), Float.fromBits((stopOffset shr 32).toInt()), fraction)
            val y = qv2.E(Float.fromBits((startOffset and 0xffffffffL).toInt()), Float.fromBits((stopOffset and 0xffffffffL).toInt()), fraction)
            // y is masked after widening because toLong sign-extends: the raw bits of -1.0f widen
            // to 0xFFFFFFFFBF800000, and without the mask the OR would overwrite the x half.
            val offset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            val radius = qv2.E(start.c, stop.c, fraction)
            return h63(color, offset, radius)
        }

        // mask bit 1 ignores pos and starts at 0, bit 2 ignores limit and runs to the end of str,
        // and bit 4 turns off reading '+' as a space. If the range holds no '%' (and no '+' while
        // plusIsSpace), the plain substring is returned without building a new `as`.
        @JvmStatic
        fun decodeUrlComponent(pos: Int, limit: Int, mask: Int, str: String): String {
            val from = if ((mask and 1) != 0) 0 else pos
            val to = if ((mask and 2) != 0) str.length else limit
            // plusIsSpace is true when bit 4 is clear, so a mask of 0 reads '+' as a space.
            val plusIsSpace = (mask and 4) == 0
            var index = from
            while (index < to) {
                val ch = str[index]
                // The first loop only looks for the first character that needs decoding;
                // everything before it is copied in one R call.
                if (ch != '%' && (ch != '+' || !plusIsSpace)) {
                    index++
                    continue
                }
                // A fresh `as` receives the untouched prefix from..index, then the inner loop
                // handles the rest of the range.
                val buffer = `as`()
                buffer.R(from, index, str)
                while (index < to) {
                    val codePoint = str.codePointAt(index)
                    // '%' (37) is decoded only when two more characters fit before to and both map
                    // through v54.k to values other than -1. For "%41" those values are 4 and 1
                    // and J receives 65; a malformed "%zz" or a '%' too close to the end falls
                    // through and is passed on unchanged through T.
                    if (codePoint == 37 && index + 2 < to) {
                        val high = v54.k(str[index + 1])
                        val low = v54.k(str[index + 2])
                        if (high != -1 && low != -1) {
                            buffer.J((high shl 4) + low)
                            // Moves past the '%' (charCount of 37 is 1) and both hex digits, three
                            // chars in total.
                            index = Character.charCount(codePoint) + index + 2
                            continue
                        }
                    } else if (codePoint == 43 && plusIsSpace) {
                        // '+' becomes code 32 (space) only in plusIsSpace mode; with mask bit 4
                        // set it reaches T like any other code point.
                        buffer.J(32)
                        index++
                        continue
                    }
                    // codePointAt and charCount keep surrogate pairs together, so a supplementary
                    // character moves index by 2.
                    buffer.T(codePoint)
                    index += Character.charCount(codePoint)
                }
                return buffer.v()
            }
            // Fast path: nothing to decode in the range, so only from and to are applied.
            return str.substring(from, to)
        }

        // Maps index to a slot through table.h, then replaces the slot in table.c_2 with the g60.a
        // marker. The slot is cleared before the check, so it is marker-filled even when the
        // stored value does not match expected.
        @JvmStatic
        fun releaseSlot(table: i93, index: Int, expected: Any?) {
            val slot = table.h(index)
            val slots = table.c_2
            val actual = slots[slot]
            slots[slot] = g60.a
            // The comparison is by identity (===), so an equal but distinct object still counts as
            // out of sync and is passed to l60.a with both values in the message.
            if (expected === actual) {
                return
            }
            l60.a("Slot table is out of sync (expected " + expected + ", got " + actual + ")")
        }

        // Sets the platform CollectionInfo on the accessibility node. An explicit y00 stored under
        // k33.f takes precedence and supplies the row and column counts directly; otherwise, when
        // k33.e is present, the children carrying k33.J are counted and laid out as one row or one
        // column.
        @JvmStatic
        fun applyCollectionInfo(node: s1, semanticsNode: f33) {
            val info: AccessibilityNodeInfo = node.a
            // A value stored under k33.f that is not a y00 fails this cast with
            // ClassCastException.
            val collection = semanticsNode.k().g.g(k33.f) as y00?
            if (collection != null) {
                // Arguments to obtain are rowCount, columnCount, hierarchical and selectionMode; 0
                // is SELECTION_MODE_NONE.
                info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(collection.a, collection.b, false, 0))
                return
            }
            val list = ArrayList<f33>()
            // Only semantics nodes that have k33.e are scanned. f33.j(4, semanticsNode) supplies
            // the candidates, and of those only the ones whose configuration contains k33.J are
            // kept.
            if (semanticsNode.k().g.g(k33.e) != null) {
                val children = f33.j(4, semanticsNode)
                val size = children.size
                for (index in 0 until size) {
                    val child = children[index] as f33
                    if (child.k().g.c(k33.J)) {
                        list.add(child)
                    }
                }
            }
            if (!list.isEmpty()) {
                // No info is set when no child qualifies. With qualifying children, a true result
                // from isSpacingAcceptable gives 1 row × n columns and false gives n rows × 1
                // column: three qualifying children spread mainly along x produce obtain(1, 3,
                // false, 0).
                val spacingAcceptable = isSpacingAcceptable(list)
                info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(if (spacingAcceptable) 1 else list.size, if (spacingAcceptable) list.size else 1, false, 0))
            }
        }

        // Counterpart of wrapFailure: if value is an hu2 its throwable g is thrown, and any other
        // value, including null, returns normally. awaitAll calls this on each resumed result so a
        // failure delivered on resume surfaces as an exception.
        @JvmStatic
        fun unwrapFailure(value: Any?) {
            if (value is hu2) {
                throw value.g
            }
        }

        // Maps -1 through 3 to their names; any other integer yields "Invalid".
        @JvmStatic
        fun describeGranularity(n: Int): String {
            return when (n) {
                -1 -> "Unspecified"
                0 -> "None"
                1 -> "Characters"
                2 -> "Words"
                3 -> "Sentences"
                else -> "Invalid"
            }
        }

        // Builds a scrolling column with a logo, title, subtitle and divider, then a list of u7.o
        // entries and three sections headed by u7.n whose contents appear only while their b32
        // flag is false. Entries that open screens capture openScreen, and entries that open links
        // capture openLink.
        @JvmStatic
        fun MainContent(showCells: Boolean, composer: a51, changed: Int) {
            composer.Y(1524864417)
            // When composer.O returns false, the whole body is bypassed and composer.R() runs
            // instead; its second argument is false only when the low two bits of changed equal 2.
            if (composer.O(changed and 1, (changed and 3) != 2)) {
                // The local read through bi3.a must hold a MainActivity; anything else fails this
                // cast with ClassCastException.
                val activity = composer.j(bi3.a) as MainActivity
                val screenChanged = composer.h(activity)
                var screenAction: Any? = composer.L()
                val empty: c9 = g60.a
                // The kw action is rebuilt when composer.h reports a different activity or the
                // slot still holds the g60.a marker; otherwise the stored one is reused.
                if (screenChanged || screenAction === empty) {
                    screenAction = kw(4, activity)
                    composer.h0(screenAction)
                }
                val openScreen = screenAction as e41
                val linkChanged = composer.h(activity)
                var linkAction: Any? = composer.L()
                if (linkChanged || linkAction === empty) {
                    linkAction = kw(5, activity)
                    composer.h0(linkAction)
                }
                val openLink = linkAction as e41
                val modifierRoot = c02.a
                // dy3.Y combines the modifier from a93.o(modifierRoot, 3) with dy3.W(composer) and
                // true; the result is materialized for the new node below.
                val columnModifier = dy3.Y(a93.o(modifierRoot, 3), dy3.W(composer), true)
                val measurePolicy = x10.a(kg.c, m61.u, composer, 0)
                val compositeKey = java.lang.Long.hashCode(composer.T)
                val localMap = composer.l()
                val materialized = cu3.L(composer, columnModifier)
                val factory: x60 = z50.b
                // a0() opens the node; composer.S chooses between creating it through factory with
                // k and k0(). The p(true) near the end closes it, so anything emitted in between
                // becomes its content.
                composer.a0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                // The measure policy, local map, composite key, the result of z50.h and the
                // materialized modifier are applied to the node through the z50 keys in this
                // order, before any content is emitted.
                ub3.g(z50.f, composer, measurePolicy)
                ub3.g(z50.e, composer, localMap)
                ub3.g(z50.g, composer, compositeKey)
                ub3.d(composer, z50.h)
                ub3.g(z50.d, composer, materialized)
                // The three b32 flags start as true (collapsed) and are created only when their
                // slot holds the marker, so they persist across later passes. Their order matters:
                // advanced, support, then my apps share positions with the jp0 toggles below.
                var state: Any? = composer.L()
                if (state === empty) {
                    state = wa3.h(true)
                    composer.h0(state)
                }
                val advancedCollapsed = state as b32
                state = composer.L()
                if (state === empty) {
                    state = wa3.h(true)
                    composer.h0(state)
                }
                val supportCollapsed = state as b32
                state = composer.L()
                if (state === empty) {
                    state = wa3.h(true)
                    composer.h0(state)
                }
                val myAppsCollapsed = state as b32

                // Logo clipped to shape bw2.a with corner value 8, given a background colour from
                // the scheme's n, padded by 16 and sized with 100.
                val logo = w74.z(R.drawable.ic_72_thinksparks, composer)
                val logoPadding = cu3.R(modifierRoot, 0.0f, 16.0f, 0.0f, 0.0f, 13)
                val centered: ip = m61.v
                val logoModifier = a93.h(logoPadding.d(r81(centered)), 100.0f)
                val shape: aw2 = bw2.a
                val clipped = c10.M(logoModifier, 8.0f, shape)
                val colorScheme: zd3 = q10.a
                sh1.b(logo, null, cu3.N(w74.l(clipped, (composer.j(colorScheme) as o10).n, shape), 16.0f), null, null, 0.0f, null, composer, 56, 120)
                val appName = q94.e(R.string.app_name, composer)
                val titleStyle = ka3.k(composer)
                val titleColor = (composer.j(colorScheme) as o10).q
                lm3.b(appName, r81(centered), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064)
                val subtitle = q94.e(R.string.check_your_signal, composer)
                val subtitleStyle = ka3.f(composer)
                val subtitleColor = k10.b(composer.j(colorScheme) as o10)
                lm3.b(subtitle, r81(centered), subtitleColor, 0L, o21(1), null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131032)
                // Padding of 5 above and below around ig4.a separates the header from the entries.
                ig4.a(cu3.R(modifierRoot, 0.0f, 5.0f, 0.0f, 5.0f, 5), 0.0f, 0L, composer, 6, 6)

                var icon: cg2 = w74.z(R.drawable.ic_24_nav_home, composer)
                var label: String = q94.e(R.string.nav_home, composer)
                var lambdaChanged: Boolean = composer.f(openScreen)
                var onClick: Any? = composer.L()
                if (lambdaChanged || onClick === empty) {
                    onClick = w20(openScreen, 14)
                    composer.h0(onClick)
                }
                // Each entry repeats this pattern: icon, label, and a w20 wrapping the action with
                // a number, rebuilt when composer.f reports a changed action or the slot holds the
                // marker.
                u7.o(icon, label, onClick as t31, composer, 8)
                // The net, chart and premium entries are shown only when u7.N returns true. Both
                // branches open a group with X and close it with p(false), using different keys,
                // so the group count stays balanced whichever branch runs.
                if (u7.N(composer)) {
                    composer.X(1133069834)
                    icon = w74.z(R.drawable.ic_24_net_icon, composer)
                    label = q94.e(R.string.net, composer)
                    lambdaChanged = composer.f(openScreen)
                    onClick = composer.L()
                    if (lambdaChanged || onClick === empty) {
                        onClick = w20(openScreen, 15)
                        composer.h0(onClick)
                    }
                    u7.o(icon, label, onClick as t31, composer, 8)
                    icon = w74.z(R.drawable.ic_24_nav_chart, composer)
                    label = q94.e(R.string.chart, composer)
                    lambdaChanged = composer.f(openScreen)
                    onClick = composer.L()
                    if (lambdaChanged || onClick === empty) {
                        onClick = w20(openScreen, 16)
                        composer.h0(onClick)
                    }
                    u7.o(icon, label, onClick as t31, composer, 8)
                    icon = w74.z(R.drawable.cl_24_premium, composer)
                    label = q94.e(R.string.nav_premium, composer)
                    lambdaChanged = composer.f(openScreen)
                    onClick = composer.L()
                    if (lambdaChanged || onClick === empty) {
                        onClick = w20(openScreen, 17)
                        composer.h0(onClick)
                    }
                    u7.o(icon, label, onClick as t31, composer, 8)
                    composer.p(false)
                } else {
                    composer.X(1133747339)
                    composer.p(false)
                }
                icon = w74.z(R.drawable.ic_24_permission_control, composer)
                label = q94.e(R.string.permission_control, composer)
                lambdaChanged = composer.f(openScreen)
                onClick = composer.L()
                if (lambdaChanged || onClick === empty) {
                    onClick = w20(openScreen, 18)
                    composer.h0(onClick)
                }
                u7.o(icon, label, onClick as t31, composer, 8)
                icon = w74.z(R.drawable.cl_24_faqs, composer)
                label = q94.e(R.string.cl_faqs, composer)
                lambdaChanged = composer.f(openLink)
                onClick = composer.L()
                if (lambdaChanged || onClick === empty) {
                    onClick = w20(openLink, 19)
                    composer.h0(onClick)
                }
                u7.o(icon, label, onClick as t31, composer, 8)
                icon = w74.z(R.drawable.cl_24_check_updates, composer)
                label = q94.e(R.string.cl_check_updates, composer)
                lambdaChanged = composer.f(openLink)
                onClick = composer.L()
                if (lambdaChanged || onClick === empty) {
                    onClick = w20(openLink, 20)
                    composer.h0(onClick)
                }
                u7.o(icon, label, onClick as t31, composer, 8)

                // The section toggles are created once (marker check only) because they capture
                // the three b32 holders, which themselves persist. The number passed to jp0 is 1
                // here, 2 for support and 0 for my apps, and the first holder is the section's own
                // flag.
                label = q94.e(R.string.cl_advanced, composer)
                val advancedCollapsedNow = advancedCollapsed.value as Boolean
                var toggle: Any? = composer.L()
                if (toggle === empty) {
                    toggle = jp0(advancedCollapsed, supportCollapsed, myAppsCollapsed, 1)
                    composer.h0(toggle)
                }
                u7.n(3078, toggle as t31, composer, label, advancedCollapsedNow)
                // Section contents read the flag directly, so a change to advancedCollapsed
                // decides on the next pass whether these entries are emitted.
                if (!(advancedCollapsed.value as Boolean)) {
                    composer.X(1135031173)
                    icon = w74.z(R.drawable.ic_24_gear, composer)
                    label = q94.e(R.string.setting_shortcuts, composer)
                    lambdaChanged = composer.f(openScreen)
                    onClick = composer.L()
                    if (lambdaChanged || onClick === empty) {
                        onClick = w20(openScreen, 12)
                        composer.h0(onClick)
                    }
                    u7.o(icon, label, onClick as t31, composer, 8)
                    icon = w74.z(R.drawable.ic_24_nav_network_info, composer)
                    label = q94.e(R.string.details, composer)
                    lambdaChanged = composer.f(openScreen)
                    onClick = composer.L()
                    if (lambdaChanged || onClick === empty) {
                        onClick = w20(openScreen, 21)
                        composer.h0(onClick)
                    }
                    u7.o(icon, label, onClick as t31, composer, 8)
                    // The cell entry is gated by the showCells argument inside its own X /
                    // p(false) group, mirroring the empty else group.
                    if (showCells) {
                        composer.X(1135500637)
                        icon = w74.z(R.drawable.ic_24_nav_cell_towers, composer)
                        label = q94.e(R.string.nav_cells, composer)
                        lambdaChanged = composer.f(openScreen)
                        onClick = composer.L()
                        if (lambdaChanged || onClick === empty) {
                            onClick = w20(openScreen, 22)
                            composer.h0(onClick)
                        }
                        u7.o(icon, label, onClick as t31, composer, 8)
                        composer.p(false)
                    } else {
                        composer.X(1135760107)
                        composer.p(false)
                    }
                    icon = w74.z(R.drawable.ic_24_speed, composer)
                    label = q94.e(R.string.speed_test, composer)
                    lambdaChanged = composer.f(openScreen)
                    onClick = composer.L()
                    if (lambdaChanged || onClick === empty) {
                        onClick = w20(openScreen, 23)
                        composer.h0(onClick)
                    }
                    u7.o(icon, label, onClick as t31, composer, 8)
                    icon = w74.z(R.drawable.ic_24_nav_channels, composer)
                    label = q94.e(R.string.wifi_interference, composer)
                    lambdaChanged = composer.f(openScreen)
                    onClick = composer.L()
                    if (lambdaChanged || onClick === empty) {
                        onClick = w20(openScreen, 24)
                        composer.h0(onClick)
                    }
                    u7.o(icon, label, onClick as t31, composer, 8)
                    composer.p(false)
                } else {
                    composer.X(1136236267)
                    composer.p(false)
                }

                label = q94.e(R.string.cl_support, composer)
                val supportCollapsedNow = supportCollapsed.value as Boolean
                toggle = composer.L()
                if (toggle === empty) {
                    toggle = jp0(supportCollapsed, advancedCollapsed, myAppsCollapsed, 2)
                    composer.h0(toggle)
                }
                u7.n(3078, toggle as t31, composer, label, supportCollapsedNow)
                if (!(supportCollapsed.value as Boolean)) {
                    composer.X(1136704522)
                    icon = w74.z(R.drawable.cl_24_subscriptions, composer)
                    label = q94.e(R.string.cl_subscriptions, composer)
                    lambdaChanged = composer.f(openLink)
                    onClick = composer.L()
                    if (lambdaChanged || onClick === empty) {
                        onClick = w20(openLink, 25)
                        composer.h0(onClick)
                    }
                    u7.o(icon, label, onClick as t31, composer, 8)
                    icon = w74.z(R.drawable.cl_24_payments, composer)
                    label = q94.e(R.string.cl_payments, composer)
                    lambdaChanged = composer.f(openLink)
                    onClick = composer.L()
                    if (lambdaChanged || onClick === empty) {
                        onClick = w20(openLink, 26)
                        composer.h0(onClick)
                    }
                    u7.o(icon, label, onClick as t31, composer, 8)
                    icon = w74.z(R.drawable.ic_24_nav_bugs, composer)
                    label = q94.e(R.string.nav_bugs, composer)
                    lambdaChanged = composer.f(openLink)
                    onClick = composer.L()
                    if (lambdaChanged || onClick === empty) {
                        onClick = w20(openLink, 27)
                        composer.h0(onClick)
                    }
                    u7.o(icon, label, onClick as t31, composer, 8)
                    icon = w74.z(R.drawable.cl_24_store_link, composer)
                    label = q94.e(R.string.cl_store_link, composer)
                    lambdaChanged = composer.f(openLink)
                    onClick = composer.L()
                    if (lambdaChanged || onClick === empty) {
                        // Within this function, openScreen receives w20 numbers 12, 14 to 18 and
                        // 21 to 24, and openLink receives 4 to 11, 13, 19, 20 and 25 to 27; no
                        // number is used twice.
                        onClick = w20(openLink, 4)
                        composer.h0(onClick)
                    }
                    u7.o(icon, label, onClick as t31, composer, 8)
                    icon = w74.z(R.drawable.cl_24_share_app, composer)
                    label = q94.e(R.string.cl_share_app, composer)
                    lambdaChanged = composer.f(openLink)
                    onClick = composer.L()
                    if (lambdaChanged || onClick === empty) {
                        onClick = w20(openLink, 5)
                        composer.h0(onClick)
                    }
                    u7.o(icon, label, onClick as t31, composer, 8)
                    icon = w74.z(R.drawable.cl_24_website, composer)
                    label = q94.e(R.string.cl_website, composer)
                    lambdaChanged = composer.f(openLink)
                    onClick = composer.L()
                    if (lambdaChanged || onClick === empty) {
                        onClick = w20(openLink, 6)
                        composer.h0(onClick)
                    }
                    u7.o(icon, label, onClick as t31, composer, 8)
                    icon = w74.z(R.drawable.cl_24_privacy, composer)
                    label = q94.e(R.string.cl_privacy_policy, composer)
                    lambdaChanged = composer.f(openLink)
                    onClick = composer.L()
                    if (lambdaChanged || onClick === empty) {
                        onClick = w20(openLink, 7)
                        composer.h0(onClick)
                    }
                    u7.o(icon, label, onClick as t31, composer, 8)
                    icon = w74.z(R.drawable.cl_24_shield, composer)
                    label = q94.e(R.string.cl_user_data_consent, composer)
                    lambdaChanged = composer.f(openLink)
                    onClick = composer.L()
                    if (lambdaChanged || onClick === empty) {
                        onClick = w20(openLink, 8)
                        composer.h0(onClick)
                    }
                    u7.o(icon, label, onClick as t31, composer, 8)
                    composer.p(false)
                } else {
                    composer.X(1139011883)
                    composer.p(false)
                }

                label = q94.e(R.string.cl_my_apps_header, composer)
                val myAppsCollapsedNow = myAppsCollapsed.value as Boolean
                toggle = composer.L()
                if (toggle === empty) {
                    toggle = jp0(myAppsCollapsed, advancedCollapsed, supportCollapsed, 0)
                    composer.h0(toggle)
                }
                u7.n(3078, toggle as t31, composer, label, myAppsCollapsedNow)
                if (!(myAppsCollapsed.value as Boolean)) {
                    composer.X(1139466839)
                    icon = w74.z(R.drawable.cl_24_storage_app, composer)
                    label = q94.e(R.string.cl_storage_space, composer)
                    lambdaChanged = composer.f(openLink)
                    onClick = composer.L()
                    if (lambdaChanged || onClick === empty) {
                        onClick = w20(openLink, 9)
                        composer.h0(onClick)
                    }
                    u7.o(icon, label, onClick as t31, composer, 8)
                    icon = w74.z(R.drawable.cl_24_gps_app, composer)
                    label = q94.e(R.string.cl_gps_signal, composer)
                    lambdaChanged = composer.f(openLink)
                    onClick = composer.L()
                    if (lambdaChanged || onClick === empty) {
                        onClick = w20(openLink, 10)
                        composer.h0(onClick)
                    }
                    u7.o(icon, label, onClick as t31, composer, 8)
                    icon = w74.z(R.drawable.cl_24_music_app, composer)
                    label = q94.e(R.string.cl_music_queue, composer)
                    lambdaChanged = composer.f(openLink)
                    onClick = composer.L()
                    if (lambdaChanged || onClick === empty) {
                        onClick = w20(openLink, 11)
                        composer.h0(onClick)
                    }
                    u7.o(icon, label, onClick as t31, composer, 8)
                    icon = w74.z(R.drawable.cl_24_market, composer)
                    label = q94.e(R.string.cl_my_apps, composer)
                    lambdaChanged = composer.f(openLink)
                    onClick = composer.L()
                    if (lambdaChanged || onClick === empty) {
                        onClick = w20(openLink, 13)
                        composer.h0(onClick)
                    }
                    u7.o(icon, label, onClick as t31, composer, 8)
                    // An empty group is opened and closed before the p(false) that closes the
                    // my-apps branch group, so two p(false) calls follow here.
                    composer.X(1141505771)
                    composer.p(false)
                    composer.p(false)
                } else {
                    composer.X(1141515691)
                    composer.p(false)
                }
                // Closes the node opened by a0() above; it must come after every child entry.
                composer.p(true)
            } else {
                composer.R()
            }
            // When composer.r() returns a scope, its d receives pn with the original changed
            // value, 2 and showCells, whether or not the body ran.
            val scope = composer.r()
            if (scope != null) {
                scope.d = pn(changed, 2, showCells)
            }
        }

        // Computes change flags for its own parameters, fills in a default modifier (c02.a) and a
        // default py0 elevation when needed, then delegates to SignalGraph with a text style from
        // ou3.a(jy.n), spacing sh1.d and flags shifted to SignalGraph's parameter positions.
        @JvmStatic
        fun SignalCard(onClick: t31, modifier: f02?, shape: k63, containerColor: Long, contentColor: Long, elevation: py0?, content: p40, composer: a51, changed: Int) {
            composer.Y(748201188)
            // When the caller left the onClick bits (changed and 6) at zero, composer.h picks 4 or
            // 2. The 0x30 bits are set without any comparison for modifier.
            var dirty = (if ((changed and 6) == 0) (if (composer.h(onClick)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(shape)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.e(containerColor)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.e(contentColor)) 16384 else 8192)
            }
            // The 0x10000 bit is added for elevation only when the caller left 0x30000 clear, and
            // 0x180000 is set unconditionally; content gets 8388608 or 4194304 from composer.h
            // below.
            var dirtyAll = (if ((0x30000 and changed) == 0) dirty or 0x10000 else dirty) or 0x180000
            if ((0xc00000 and changed) == 0) {
                // content is checked with h and the colours with e, while shape uses f; each
                // result sets one of two bits in its three-bit group.
                dirtyAll = dirtyAll or (if (composer.h(content)) 8388608 else 4194304)
            }
            val resolvedModifier: f02?
            val resolvedElevation: py0?
            if (composer.O(dirtyAll and 1, (0x492493 and dirtyAll) != 4793490)) {
                composer.T()
                val flags: Int
                // With bit 1 of changed set and composer.y() false, the caller's modifier and
                // elevation are used as given; otherwise the defaults replace both. Both branches
                // clear the 0x70000 group.
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.R()
                    flags = dirtyAll and 0x70000.inv()
                    resolvedModifier = modifier
                    resolvedElevation = elevation
                } else {
                    // The default elevation is built from uw1.d, uw1.g, uw1.e and uw1.f in that
                    // argument order.
                    resolvedElevation = py0(uw1.d, uw1.g, uw1.e, uw1.f)
                    flags = dirtyAll and 0x70000.inv()
                    resolvedModifier = c02.a
                }
                composer.q()
                val textStyle = ou3.a(jy.n, composer)
                val spacing = sh1.d
                // Shifting left by 9 moves every three-bit group up three positions, so the shape
                // group at 0x380 lands on SignalGraph's 0x70000 group; onClick stays in place
                // through flags and 0xe.
                val shifted = flags shl 9
                // The 0xd80 constant fills the groups of textStyle and the next parameter without
                // comparing them, and the content group at 0x1c00000 is moved down by 21 into the
                // low group of the second flag word.
                SignalGraph(onClick, textStyle, spacing, resolvedModifier, shape, containerColor, contentColor, resolvedElevation, content, composer,
                        (shifted and 0x70000000) or ((flags and 0xe) or 0xd80 or (0xe000 and shifted) or (0x70000 and shifted) or (0x380000 and shifted) or (0x1c00000 and shifted)),
                        (flags shr 21) and 0xe)
            } else {
                // In the skip branch the unmodified arguments, not the defaults, go into ty0
                // below.
                composer.R()
                resolvedModifier = modifier
                resolvedElevation = elevation
            }
            // scope.d receives ty0 with the resolved modifier and elevation and the original
            // changed value.
            val scope = composer.r()
            if (scope != null) {
                scope.d = ty0(onClick, resolvedModifier, shape, containerColor, contentColor, resolvedElevation, content, changed, 0)
            }
        }

        // Draws a clickable surface through bh3.b whose elevation moves with interactions: one b22
        // interaction source feeds an sy0 elevation state, two cd0.h effects keep them in sync,
        // and the body is content wrapped with contentColor, textStyle and contentSpacing.
        @JvmStatic
        fun SignalGraph(onClick: t31, textStyle: gn3, contentSpacing: Float, modifier: f02?, shape: k63, containerColor: Long, contentColor: Long, elevation: py0?, content: p40, composer: a51, changed: Int, changed1: Int) {
            composer.Y(121669932)
            // changed carries ten three-bit groups and changed1 one more. Constant arguments
            // (56.0f and null) are still compared with c and f, so their groups get flags like any
            // parameter.
            var dirty = if ((changed and 6) == 0) (if (composer.h(onClick)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(textStyle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.c(contentSpacing)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // The literal 56.0f is checked with composer.c in the 0xc00 group, even though no
                // parameter supplies it.
                dirty = dirty or (if (composer.c(56.0f)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.f(shape)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.e(containerColor)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.e(contentColor)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.f(elevation)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                // The null literal occupies the 0x30000000 group through composer.f(null).
                dirty = dirty or (if (composer.f(null)) 536870912 else 268435456)
            }
            // content lives in the low group of changed1; it is compared with h only when the
            // caller left that group at zero.
            val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.h(content)) 4 else 2) else changed1
            // The body runs when composer.O allows it: the second argument is true if any group of
            // dirty differs from the packed 306783378 value or content's group is not 2.
            if (composer.O(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
                composer.T()
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.R()
                }
                composer.q()
                // The interaction source is created inside its own X / p(false) group and kept
                // while the slot is not the marker.
                composer.X(-282833393)
                var remembered: Any? = composer.L()
                val empty: c9 = g60.a
                if (remembered === empty) {
                    remembered = b22()
                    composer.h0(remembered)
                }
                val interactionSource = remembered as b22
                composer.p(false)
                var semanticsBlock: Any? = composer.L()
                if (semanticsBlock === empty) {
                    // The semantics block v1(29) is created once and attached to the caller's
                    // modifier through c33.a with false.
                    semanticsBlock = v1(29)
                    composer.h0(semanticsBlock)
                }
                val semanticsModifier = c33.a(modifier, false, semanticsBlock as e41)
                // elevation must be non-null here; !! throws NullPointerException if a null
                // reaches this point.
                val restingElevation = elevation!!.a
                val shiftedDirty = dirty shr 21
                val elevationFlags = shiftedDirty and 0x70
                val sourceChanged = composer.f(interactionSource)
                var animated: Any? = composer.L()
                if (sourceChanged || animated === empty) {
                    // The sy0 state is rebuilt when composer.f reports a different interaction
                    // source; its arguments are a, b, d and c of elevation, in that order.
                    animated = sy0(elevation.a, elevation.b, elevation.d, elevation.c)
                    composer.h0(animated)
                }
                val elevationState = animated as sy0
                // The effect is rebuilt when the state object changes, or when the elevation group
                // of dirty (shifted down by 21) shows a change: a value above 32 after xor with
                // 0x30 also requires composer.f(elevation), while a group equal to 32 alone is
                // enough.
                val effectChanged = composer.h(elevationState) or (((elevationFlags xor 0x30) > 32 && composer.f(elevation)) || (shiftedDirty and 0x30) == 32)
                var effect: Any? = composer.L()
                if (effectChanged || effect === empty) {
                    effect = g(elevationState, elevation, null, 29)
                    composer.h0(effect)
                }
                // cd0.h receives the effect together with elevation; the collector below is passed
                // with interactionSource the same way.
                cd0.h(effect as i41, composer, elevation)
                val collectorChanged = composer.f(interactionSource) or composer.h(elevationState)
                var collector: Any? = composer.L()
                if (collectorChanged || collector === empty) {
                    collector = i(interactionSource, elevationState, null, 16)
                    composer.h0(collector)
                }
                cd0.h(collector as i41, composer, interactionSource)
                // The elevation actually drawn is g of the kn0 read from
                // elevationState.e.c.h.value, while restingElevation keeps elevation.a; both are
                // passed to bh3.b.
                val currentElevation = (elevationState.e.c.h.value as kn0).g
                // contentColor, textStyle, contentSpacing and content are captured in wy0 and
                // wrapped by wf1.j0 with a fixed key.
                val body = wf1.j0(-1779603465, wy0(contentColor, textStyle, contentSpacing, content), composer)
                val shiftedBy6 = dirty shr 6
                // Shifting dirty by 6 moves SignalGraph's groups into bh3.b's positions: onClick
                // keeps 0xe, and shape, containerColor and contentColor take 0x1c00, 0xe000 and
                // 0x70000.
                bh3.b(onClick, semanticsModifier, false, shape, containerColor, contentColor, restingElevation, currentElevation, null, interactionSource, body, composer,
                        (dirty and 0xe) or (shiftedBy6 and 0x1c00) or (0xe000 and shiftedBy6) or (shiftedBy6 and 0x70000), 260)
            } else {
                composer.R()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = uy0(onClick, textStyle, contentSpacing, modifier, shape, containerColor, contentColor, elevation, content, changed, changed1)
            }
        }

        // Obtains an rp1 holder through w74.C, keyed on the current ny2 registry, with a saver
        // made of c50(16) and f(20, registry, stateHolder), and an initializer pb(19, registry,
        // stateHolder). It then runs content, wrapped in vf0 with the holder, under
        // registryLocal.a(holder) via i44.d.
        @JvmStatic
        fun NetworkMapContent(content: p40, composer: a51, changed: Int) {
            composer.Y(-709502251)
            if (composer.O(changed and 1, (changed and 3) != 2)) {
                // The one-element inputs array carries the registry, so a different registry is
                // passed to w74.C as a new input.
                val inputs = arrayOfNulls<Any>(1)
                val registryLocal: zd3 = py2.a
                val registry = composer.j(registryLocal) as ny2
                inputs[0] = registry
                val stateHolder = i44.A(composer)
                val save = c50(16)
                val restore = f(20, registry, stateHolder)
                val saver = lo1(21, save, restore)
                // The initializer is rebuilt when either registry or stateHolder reports a change
                // through composer.h, or the slot still holds the marker.
                val inputsChanged = composer.h(registry) or composer.h(stateHolder)
                var init: Any? = composer.L()
                if (inputsChanged || init === g60.a) {
                    init = pb(19, registry, stateHolder)
                    composer.h0(init)
                }
                // A value from w74.C that is not an rp1 fails this cast with ClassCastException.
                val holder = w74.C(inputs, saver, init as t31, composer, 0) as rp1
                i44.d(registryLocal.a(holder), wf1.j0(-412824043, vf0(27, content, holder), composer), composer, 56)
            } else {
                composer.R()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = d4(content, changed, 2)
            }
        }

        // Prepares a bl0 gauge (paint, five segment colours and four quality labels) and draws it
        // through bh3.a with a qy1 block that carries technology and showQualityLabels.
        @JvmStatic
        fun SignalLevelIndicator(technology: fj3, showQualityLabels: Boolean, darkTheme: Boolean, modifier: f02, composer: a51, changed: Int) {
            composer.Y(1385265793)
            // technology is compared by ordinal, so two entries with the same ordinal count as
            // unchanged; the other two Boolean arguments use composer.g.
            val dirty = changed or (if (composer.d(technology.ordinal)) 4 else 2) or (if (composer.g(showQualityLabels)) 32 else 16) or (if (composer.g(darkTheme)) 256 else 128)
            if (composer.O(dirty and 1, (dirty and 0x493) != 1170)) {
                val resources = composer.j(w7.c) as Resources
                // The gauge is rebuilt only when the darkTheme group reads 256, meaning composer.g
                // reported a change, or the slot holds the marker; a change to technology or
                // showQualityLabels reuses it.
                val themeChanged = (dirty and 0x380) == 256
                var remembered: Any? = composer.L()
                if (themeChanged || remembered === g60.a) {
                    val gauge = bl0()
                    remembered = gauge
                    val paint: Paint = gauge.h
                    paint.setAntiAlias(true)
                    paint.setTextAlign(Paint.Align.CENTER)
                    paint.setStyle(Paint.Style.FILL)
                    paint.setTypeface(Typeface.DEFAULT)
                    // Label paint colour and the five entries of gauge.i are picked by darkTheme;
                    // each Long passes through mf4.e and mf4.h0 to give the int stored.
                    paint.setColor(if (darkTheme) -1593835521 else -10461088)
                    val colors = intArrayOf(0, 0, 0, 0, 0)
                    colors[0] = mf4.h0(mf4.e(if (darkTheme) 2696040271L else 4291386203L))
                    colors[1] = mf4.h0(mf4.e(if (darkTheme) 2701099387L else 4294934907L))
                    colors[2] = mf4.h0(mf4.e(if (darkTheme) 2700992377L else 4294827897L))
                    colors[3] = mf4.h0(mf4.e(if (darkTheme) 2695157976L else 4278238420L))
                    colors[4] = mf4.h0(mf4.e(if (darkTheme) 2693302408L else 4292072403L))
                    gauge.i = colors
                    // Four labels in the order drawSignalScale reads them from gauge.j: indexes 0
                    // to 3 are drawn at steps 1, 3, 5 and 9.
                    val labels = arrayOfNulls<String>(4)
                    labels[0] = resources.getString(R.string.signal_low)
                    labels[1] = resources.getString(R.string.signal_ok)
                    labels[2] = resources.getString(R.string.signal_good)
                    labels[3] = resources.getString(R.string.signal_high)
                    gauge.j = labels
                    composer.h0(remembered)
                }
                val gauge = remembered as bl0
                // Both the gauge and the selection flags are captured in qy1, so the drawing block
                // sees the reused gauge together with the current arguments.
                bh3.a(modifier, null, i10.k, 0L, 0.0f, wf1.j0(-1897218106, qy1(gauge, technology, showQualityLabels, 0), composer), composer, 12583302, 122)
            } else {
                composer.R()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = sy1(technology, showQualityLabels, darkTheme, modifier, changed, 0)
            }
        }

        // Keeps a t22 and an fa across passes, rebuilds a three-colour palette when highlighted
        // changes, passes value through id.b, and hands all of it to a tu1 block drawn by bh3.a.
        @JvmStatic
        fun ColorRingChart(value: Float, highlighted: Boolean, modifier: f02, composer: a51, changed: Int) {
            composer.Y(1188881328)
            // value is compared with c and highlighted with g; the body is skipped only when
            // composer.O returns false.
            val dirty = (if (composer.c(value)) 4 else 2) or changed or (if (composer.g(highlighted)) 32 else 16)
            if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                var remembered: Any? = composer.L()
                val empty: c9 = g60.a
                if (remembered === empty) {
                    remembered = t22()
                    composer.h0(remembered)
                }
                val bounds = remembered as t22
                var pathRef: Any? = composer.L()
                if (pathRef === empty) {
                    pathRef = ia.a()
                    composer.h0(pathRef)
                }
                val path = pathRef as fa
                // The palette is rebuilt when the highlighted group reads 32, which composer.g
                // sets when it reports a change.
                val colorsChanged = (dirty and 0x70) == 32
                var colorsRef: Any? = composer.L()
                if (colorsChanged || colorsRef === empty) {
                    val palette = intArrayOf(0, 0, 0)
                    colorsRef = palette
                    // Only the first palette entry depends on highlighted; the other two are
                    // fixed.
                    palette[0] = if (highlighted) -1157727618 else -789298378
                    palette[1] = -11184811
                    palette[2] = -16728876
                    composer.h0(colorsRef)
                }
                val colors = colorsRef as IntArray
                // The drawing block receives the result of id.b, with a spec from w74.N(500, 2,
                // eq0.c), rather than value itself.
                val animated = id.b(value, w74.N(500, 2, eq0.c), composer)
                bh3.a(modifier, null, i10.k, 0L, 0.0f, wf1.j0(-1335580853, tu1(animated, path, bounds, colors, 1), composer), composer, 12583302, 122)
            } else {
                composer.R()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = ty1(value, highlighted, modifier, changed)
            }
        }

        // Draws text and a stored "Network" title through a uy1 block, with colours taken from the
        // current scheme on each pass and one centre-aligned Paint created when its slot holds the
        // marker.
        @JvmStatic
        fun NetworkLabel(text: String, modifier: f02, composer: a51, changed: Int) {
            composer.Y(-1884212627)
            val dirty = (if (composer.f(text)) 4 else 2) or changed
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                val colorScheme: zd3 = q10.a
                // The first colour goes through k10.b and then mf4.h0 into an int; the second is
                // passed as k10.a returns it.
                val textColor = mf4.h0(k10.b(composer.j(colorScheme) as o10))
                val accentColor = k10.a(composer.j(colorScheme) as o10)
                var remembered: Any? = composer.L()
                val empty: c9 = g60.a
                if (remembered === empty) {
                    val paint = Paint()
                    remembered = paint
                    paint.setTextAlign(Paint.Align.CENTER)
                    composer.h0(remembered)
                }
                val paint = remembered as Paint
                // The title string is stored in its own slot when that slot holds the marker and
                // read back from it afterwards.
                var titleRef: Any? = composer.L()
                if (titleRef === empty) {
                    titleRef = "Network"
                    composer.h0("Network")
                }
                val title = titleRef as String
                bh3.a(modifier, null, i10.k, 0L, 0.0f, wf1.j0(-1023434318, uy1(textColor, accentColor, paint, text, title), composer), composer, 12583302, 122)
            } else {
                composer.R()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = xu1(changed, 1, text, modifier)
            }
        }

        // Same shape as ColorRingChart without a palette: value passes through id.b with the
        // w74.N(500, 2, eq0.c) spec and the result is drawn by a vy1 block.
        @JvmStatic
        fun ProgressRing(value: Float, modifier: f02, composer: a51, changed: Int) {
            composer.Y(-2003459061)
            val dirty = (if (composer.c(value)) 4 else 2) or changed
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                val animated = id.b(value, w74.N(500, 2, eq0.c), composer)
                bh3.a(modifier, null, i10.k, 0L, 0.0f, wf1.j0(-1089135258, vy1(0, animated), composer), composer, 12583302, 122)
            } else {
                composer.R()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = de1(value, modifier, changed, 1)
            }
        }

        // Removes entries whose b lies in [start, end) from a list sorted ascending by b. With b
        // values 10, 20, 30, 40, start 15 and end 35, the search returns -2, index becomes 1, and
        // 20 and 30 are removed, leaving 10 and 40.
        @JvmStatic
        fun removeStaleEntries(list: MutableList<di1>, start: Int, end: Int) {
            var index = binarySearchByX(start, list)
            // A miss is encoded as minus (insertion point + 1), so adding one and negating
            // recovers the insertion point: -2 becomes 1.
            if (index < 0) {
                index++
                index = -index
            }
            // The loop stops at the first entry whose b reaches end or at the end of the list;
            // entries before index are untouched.
            while (index < list.size && list[index].b < end) {
                list.removeAt(index)
            }
        }

        // Resumable state machine: collects the actions, then runs each one, gathering failures and rethrowing the first.
        @JvmStatic
        fun awaitAll(list: List<*>, runner: bg0, continuation: cb0): Any? {
            // Runs runner.a over an hd built from list, which fills actions; then invokes each
            // action and keeps going past failures. Three actions where the second throws E1 and
            // the third E2 run all three; E1 is kept in errors.g, E2 goes to cu3.m(E1, E2), and E1
            // is thrown at the end.
            val frame: rf0
            // A frame with the sign bit of m set is being resumed: the bit is cleared and the
            // stored fields are reused; any other continuation gets a new rf0 wrapping it.
            if (continuation is rf0 && (continuation.m and Int.MIN_VALUE) != 0) {
                continuation.m = continuation.m - Int.MIN_VALUE
                frame = continuation
            } else {
                frame = rf0(continuation)
            }
            // l holds the value delivered by the last resumption, and m selects where execution
            // continues.
            val result = frame.l
            val state = frame.m
            val suspended = hc0.COROUTINE_SUSPENDED
            val errors: ls2
            val iterator: Iterator<*>
            var failure: Throwable? = null
            when (state) {
                0 -> {
                    unwrapFailure(result)
                    val actions = ArrayList<Any?>()
                    frame.j = actions
                    // m is set to 1 and the list stored in j before calling runner.a, so a
                    // suspension there resumes in state 1 with the same list.
                    frame.m = 1
                    if (runner.a(hd(list, actions, null, 1), frame) === suspended) {
                        return suspended
                    }
                    // If runner.a finishes without suspending, execution falls straight into the
                    // loop with a fresh error holder.
                    errors = ls2()
                    iterator = actions.iterator()
                }
                // Resuming after runner.a suspended: unwrapFailure rethrows a delivered failure,
                // which ends the whole call instead of being gathered.
                1 -> {
                    val actions = frame.j as List<*>
                    unwrapFailure(result)
                    errors = ls2()
                    iterator = actions.iterator()
                }
                // Resuming after an action suspended: the iterator and errors are restored, and a
                // failure delivered on resume is caught and gathered like a thrown one.
                2 -> {
                    iterator = frame.k
                    errors = frame.j as ls2
                    try {
                        unwrapFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                else -> {
                    // An unknown state goes through c.k with this message and returns null.
                    c.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Each pass first gathers any pending failure, then starts the next action; the loop
            // exits only once the iterator is exhausted.
            while (true) {
                if (failure != null) {
                    val first = errors.g
                    if (first == null) {
                        errors.g = failure
                    } else {
                        // The first failure stays in errors.g; each later one is passed to cu3.m
                        // together with that first throwable.
                        cu3.m(first as Throwable, failure)
                    }
                    failure = null
                }
                if (!iterator.hasNext()) {
                    break
                }
                val action = iterator.next() as e41
                try {
                    // j, k and m are written before invoking the action, so a suspension inside it
                    // resumes in state 2 with the iterator positioned after this action.
                    frame.j = errors
                    frame.k = iterator
                    frame.m = 2
                    if (action.k(frame) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    failure = e
                }
            }
            // The first gathered failure, if any, is thrown only after every action has run;
            // otherwise cw3.a is returned.
            val first = errors.g as Throwable?
            if (first != null) {
                throw first
            }
            return cw3.a
        }

        // Only for a node whose g.t is true: walks outward from the node's parent chain and then
        // up through enclosing dn1 nodes, finds the first dr among entries carrying the 0x80000
        // bit, and calls its k0 with the scope from cd0.N(node) and a y6 wrapping block. If no dr
        // is found, or the node's g.t is false, nothing is called and cw3.a is returned.
        @JvmStatic
        fun visitAncestors(node: kj0, block: t31, continuation: cb0): Any? {
            if ((node as e02).g.t) {
                val self = node as e02
                if (!self.g.t) {
                    qe1.b("visitAncestors called on an unattached node")
                }
                // The search starts at g.k of the node itself, so the node is not a candidate for
                // its own search.
                var current: e02? = self.g.k
                var layoutNode: dn1? = cd0.O(node)
                var found: e02? = null
                outer@ while (layoutNode != null) {
                    // A dn1 is scanned only when the aggregate j of its head entry has the 0x80000
                    // bit; otherwise the walk moves straight to u().
                    if (((layoutNode.L.g as e02).j and 0x80000) != 0) {
                        while (current != null) {
                            // Entries are checked through their own i flags for the 0x80000 bit
                            // before any delegate search.
                            if ((current.i and 0x80000) != 0) {
                                var candidate: e02? = current
                                var stack: d32? = null
                                while (candidate != null) {
                                    // The first dr found ends every loop through break@outer, so
                                    // the nearest match wins.
                                    if (candidate is dr) {
                                        found = candidate
                                        break@outer
                                    }
                                    // For an lj0, its children chained through v and l are
                                    // scanned. A single matching child becomes the next candidate
                                    // directly; two or more go onto a d32 stack (created lazily
                                    // with room for 16), together with any candidate still
                                    // pending.
                                    if ((candidate.i and 0x80000) != 0 && candidate is lj0) {
                                        var child: e02? = candidate.v
                                        var count = 0
                                        while (child != null) {
                                            if ((child.i and 0x80000) != 0) {
                                                if (++count == 1) {
                                                    candidate = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = d32(arrayOfNulls<e02>(16))
                                                    }
                                                    if (candidate != null) {
                                                        stack.c(candidate)
                                                        candidate = null
                                                    }
                                                    stack.c(child)
                                                }
                                            }
                                            child = child.l
                                        }
                                        // With exactly one matching child the loop continues into
                                        // it without touching the stack.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // cd0.m(stack) supplies the next candidate; a null result ends
                                    // the inner search for this entry.
                                    candidate = cd0.m(stack)
                                }
                            }
                            current = current.k
                        }
                    }
                    // Moving to the enclosing dn1 resets current to the f entry of its L chain, or
                    // null when there is none.
                    layoutNode = layoutNode.u()
                    current = null
                    if (layoutNode != null) {
                        val nodes = layoutNode.L
                        if (nodes != null) {
                            current = nodes.f as ji3
                        }
                    }
                }
                val target = found as dr?
                if (target != null) {
                    // cd0.N(node) supplies the scope passed both to k0 and to the y6 built around
                    // block.
                    val scope = cd0.N(node)
                    val result = target.k0(scope, y6(2, block, scope), continuation)
                    if (result === hc0.COROUTINE_SUSPENDED) {
                        return result
                    }
                }
            }
            return cw3.a
        }

        // Returns true when the list has fewer than two elements. Otherwise it forms the absolute
        // x and y differences between consecutive positions, folds them with ob2.f starting from
        // the first delta, and returns true only when the low half of the result is below the high
        // half. applyCollectionInfo reads true as one row.
        @JvmStatic
        fun isSpacingAcceptable(list: ArrayList<*>): Boolean {
            if (list.size >= 2) {
                val distances: List<*>
                if (list.size <= 1) {
                    distances = sr0.g
                } else {
                    // One delta per consecutive pair: n positions give n - 1 entries, so three
                    // positions give two deltas.
                    val deltas = ArrayList<Any?>()
                    var previous = list[0]
                    val last = list.size - 1
                    var index = 0
                    while (index < last) {
                        index++
                        val item = list[index]
                        val currentNode = item as f33
                        val previousNode = previous as f33
                        // g().b() packs x in the high 32 bits and y in the low 32 bits as Float
                        // bit patterns; both differences are taken as absolute values.
                        val dx = Math.abs(Float.fromBits((previousNode.g().b() shr 32).toInt())
                                - Float.fromBits((currentNode.g().b() shr 32).toInt()))
                        val dy = Math.abs(Float.fromBits((previousNode.g().b() and 0xffffffffL).toInt())
                                - Float.fromBits((currentNode.g().b() and 0xffffffffL).toInt()))
                        // dy is masked after widening so its sign-extended bits cannot overwrite
                        // dx in the high half.
                        val packed = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                        deltas.add(ob2(packed))
                        previous = item
                    }
                    distances = deltas
                }
                val total: Long
                // A single delta is used directly. Otherwise the fold starts from
                // b10.h0(distances) and combines positions 1 to lastIndex in order with ob2.f.
                if (distances.size == 1) {
                    total = (b10.h0(distances) as ob2).a
                } else {
                    if (distances.isEmpty()) {
                        es1.c("Empty collection can't be reduced.")
                    }
                    var accumulated: Any? = b10.h0(distances)
                    val lastIndex = distances.size - 1
                    if (1 <= lastIndex) {
                        var position = 1
                        while (true) {
                            val next = (distances[position] as ob2).a
                            accumulated = ob2(ob2.f((accumulated as ob2).a, next))
                            if (position == lastIndex) {
                                break
                            }
                            position++
                        }
                    }
                    total = (accumulated as ob2).a
                }
                val x = Float.fromBits((total shr 32).toInt())
                // Written as !(y < x), so NaN in either half also gives false. Children at x 0,
                // 100, 200 and y 0, 0, 10 give deltas (100, 0) and (100, 10), and the fold of
                // those two is compared here.
                if (!(Float.fromBits((0xffffffffL and total).toInt()) < x)) {
                    return false
                }
            }
            return true
        }

        // Percent-encodes the code points of str in the range chosen by mask bits 1 and 2, like
        // decodeUrlComponent. When no code point in the range needs work, the substring is
        // returned directly; otherwise the prefix is copied once and the rest is rebuilt code
        // point by code point.
        @JvmStatic
        fun encodeUrlComponent(str: String, pos: Int, limit: Int, encodeSet: String, mask: Int): String {
            val from = if ((mask and 1) != 0) 0 else pos
            val to = if ((mask and 2) != 0) str.length else limit
            // The flags are true when their bit is clear: bit 8 set makes '%' always escaped, bit
            // 0x10 set skips the valid-escape check, bit 0x20 set leaves '+' alone, and bit 0x40
            // set escapes code points of 128 and above.
            val alreadyEncoded = (mask and 8) == 0
            val strict = (mask and 0x10) == 0
            val plusIsSpace = (mask and 0x20) == 0
            val unicodeAllowed = (mask and 0x40) == 0
            var index = from
            while (index < to) {
                val codePoint = str.codePointAt(index)
                // A code point passes unchanged when it is printable ASCII or allowed non-ASCII,
                // is not listed in encodeSet (checked through bf3.A), is not '+' while plusIsSpace
                // holds, and is not '%' unless escapes are kept and, in strict mode,
                // isPercentEncodedAt confirms two valid hex digits follow.
                if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || unicodeAllowed)
                        && !bf3.A(encodeSet, codePoint.toChar()) && (codePoint != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(index, to, str)))
                        && (codePoint != 43 || !plusIsSpace)) {
                    index += Character.charCount(codePoint)
                    continue
                }
                // The scan stopped at the first code point needing work: everything before it is
                // copied with R, and the inner loop writes the rest.
                val buffer = `as`()
                buffer.R(from, index, str)
                var utf8Buffer: `as`? = null
                while (index < to) {
                    val current = str.codePointAt(index)
                    // While alreadyEncoded holds, tab, LF, FF and CR are dropped: nothing is
                    // written, but index still moves past them.
                    if (!alreadyEncoded || current != 9 && current != 10 && current != 12 && current != 13) {
                        var replacement = "+"
                        // Identity check against the form encode set, as in the shared constant.
                        if (current == 32 && encodeSet === " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~") {
                            buffer.S("+")
                        } else if (current == 43 && plusIsSpace) {
                            // A '+' in plusIsSpace mode becomes "%2B" when bit 8 is set, and stays
                            // "+" otherwise.
                            if (!alreadyEncoded) {
                                replacement = "%2B"
                            }
                            buffer.S(replacement)
                        } else if (current >= 32 && current != 127 && (current < 128 || unicodeAllowed)
                                && !bf3.A(encodeSet, current.toChar())
                                && (current != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(index, to, str)))) {
                            buffer.T(current)
                        } else {
                            // The second `as` is created on the first code point that needs
                            // escaping and reused for later ones.
                            if (utf8Buffer == null) {
                                utf8Buffer = `as`()
                            }
                            utf8Buffer.T(current)
                            // Bytes are read back from utf8Buffer with readByte until f() returns
                            // true, and each is written as '%' and two hex digits.
                            while (!utf8Buffer.f()) {
                                val byte = utf8Buffer.readByte().toInt()
                                buffer.J(37)
                                // readByte gives a signed value, so the high nibble is masked with
                                // 0xff first. A byte of -30 gives 226 >> 4 = 14 ('E') and -30 and
                                // 0xf = 2 ('2'), producing "%E2".
                                buffer.J(hexDigits[((byte and 0xff) shr 4) and 0xf].code)
                                buffer.J(hexDigits[byte and 0xf].code)
                            }
                        }
                    }
                    // Advances by charCount, so a surrogate pair is read once as one code point
                    // and never split.
                    index += Character.charCount(current)
                }
                return buffer.v()
            }
            // Fast path: no code point needed encoding, so only from and to are applied.
            return str.substring(from, to)
        }

        // Adds reader.n(group) when reader.l(group) is true, and otherwise recurses into each
        // direct child group. The groups array holds five ints per group, with the entry at
        // group*5+3 read as the group's span, counting the group itself.
        @JvmStatic
        fun collectLeafNodes(reader: d93, nodes: ArrayList<Any?>, group: Int) {
            val isNode = reader.l(group)
            val groups = reader.b
            if (isNode) {
                nodes.add(reader.n(group))
                return
            }
            // With group 0 spanning 4, child 1 spanning 2 and child 3 spanning 1, the loop visits
            // 1 and 3, and the recursion into 1 reaches 2.
            val end = groups[group * 5 + 3] + group
            var child = group + 1
            while (child < end) {
                // Groups below a group whose l check is true are not visited, because that branch
                // returns before scanning children.
                collectLeafNodes(reader, nodes, child)
                child += groups[child * 5 + 3]
            }
        }

        // Wraps t in an hu2 so a failure can travel as a normal value; unwrapFailure throws it
        // again.
        @JvmStatic
        fun wrapFailure(t: Throwable): hu2 {
            return hu2(t)
        }

        // Outlines one ring segment on gauge.d from startAngle over sweep degrees: a point at
        // radius gauge.g and one at radius gauge.f on the start angle, an arc over jy.E(gauge.a),
        // a point at radius gauge.g on the end angle, and an arc back over jy.E(gauge.b) with
        // negative sweep. The path is then filled with color using xv0.a and drawn again with
        // i10.b and a jf3 style.
        @JvmStatic
        fun drawArcSegment(scope: bp0, startAngle: Float, sweep: Float, color: Int, gauge: bl0) {
            // cos and sin take radians, while the arc calls keep degrees. For startAngle 150, the
            // first point is (-0.866 × gauge.g, 0.5 × gauge.g).
            val startRadians = Math.toRadians(startAngle.toDouble())
            val endAngle = startAngle + sweep
            val endRadians = Math.toRadians(endAngle.toDouble())
            gauge.d.k()
            val path = gauge.d
            // Both endpoints on the start angle share the same direction and differ only by
            // radius, g then f.
            path.i(Math.cos(startRadians).toFloat() * gauge.g, Math.sin(startRadians).toFloat() * gauge.g)
            path.h(Math.cos(startRadians).toFloat() * gauge.f, Math.sin(startRadians).toFloat() * gauge.f)
            path.e(jy.E(gauge.a), startAngle, sweep)
            path.h(Math.cos(endRadians).toFloat() * gauge.g, Math.sin(endRadians).toFloat() * gauge.g)
            path.e(jy.E(gauge.b), endAngle, -sweep)
            path.f()
            // The second e0 call draws the same path again with i10.b and a jf3 style built from
            // zeros and 30, after the colour fill.
            scope.e0(path, mf4.d(color), xv0.a)
            scope.e0(path, i10.b, jf3(0.0f, 0.0f, 0, 0, 30))
        }

        // Draws thirteen segments starting at 150 degrees, 20 degrees apart with a 19 degree
        // sweep, so a 1 degree gap separates them. Each step then gets either a quality label or a
        // threshold value, depending on showQualityLabels.
        @JvmStatic
        fun drawSignalScale(scope: bp0, technology: fj3, showQualityLabels: Boolean, gauge: bl0) {
            // z73.j(technology) must return at least seven values, since indexes 0 to 6 are read;
            // range is the last of these minus the first.
            val thresholds = z73.j(technology)
            val range = thresholds[6] - thresholds[0]
            var angle = 150.0f
            // Colour groups by step: steps 0 and 1 use colour 0, 2 and 3 colour 1, 4 and 5 colour
            // 2, 6 to 11 colour 3, and step 12 colour 4.
            for (step in 0 until 13) {
                if (step >= 0 && step < 2) {
                    drawArcSegment(scope, angle, 19.0f, gauge.a()[0], gauge)
                } else if (2 <= step && step < 4) {
                    drawArcSegment(scope, angle, 19.0f, gauge.a()[1], gauge)
                } else if (4 <= step && step < 6) {
                    drawArcSegment(scope, angle, 19.0f, gauge.a()[2], gauge)
                } else if (4 <= step && step < 12) {
                    // Steps 4 and 5 are already taken by the branch above, so this branch covers
                    // steps 6 to 11.
                    drawArcSegment(scope, angle, 19.0f, gauge.a()[3], gauge)
                } else {
                    // Step 12 starts at 150 + 12 × 20 = 390 degrees and sweeps 119, ending at 509,
                    // which is 149 degrees; this closes the ring 1 degree before the first
                    // segment.
                    val colors = gauge.a()
                    val path = gauge.d
                    drawArcSegment(scope, angle, 119.0f, colors[4], gauge)
                    // In threshold mode the "Range N dB" text is drawn along an arc from 150
                    // degrees with sweep -120, offset by -0.8 × gauge.e, and reusing gauge.d after
                    // the final segment.
                    if (!showQualityLabels) {
                        val text = "Range $range dB"
                        path.k()
                        path.a(jy.E(gauge.a), 150.0f, -120.0f)
                        val canvas: Canvas = l6.a(scope.G().p())
                        if (path == null) {
                            throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                        }
                        canvas.drawTextOnPath(text, path.a, 0.0f, gauge.e * -0.8f, gauge.h)
                    }
                }
                // Quality labels sit on steps 1, 3, 5 and 9, centred on each step's start angle
                // through the angle - 20 arc drawn by drawArcLabel; step 1 centres "low" at 170
                // degrees.
                if (showQualityLabels) {
                    when (step) {
                        1 -> drawArcLabel(scope, angle - 20.0f, gauge.j[0], gauge)
                        3 -> drawArcLabel(scope, angle - 20.0f, gauge.j[1], gauge)
                        5 -> drawArcLabel(scope, angle - 20.0f, gauge.j[2], gauge)
                        9 -> drawArcLabel(scope, angle - 20.0f, gauge.j[3], gauge)
                    }
                } else if (step % 2 == 0) {
                    // In threshold mode each even step shows the threshold at index step / 2: step
                    // 4 at 230 degrees shows index 2, and step 12 shows index 6.
                    drawArcLabel(scope, angle - 20.0f, z73.j(technology)[step / 2].toString(), gauge)
                }
                // angle grows by 20 after each step whatever branch was taken, so label and
                // segment positions stay in step.
                angle += 20.0f
            }
        }
    }
}
