/*
 * Static helpers for composable UI and drawing. The composables open a restart group, fold change
 * checks for their arguments into a flags word, run or skip the body, then store a lambda holding
 * the same arguments on the returned scope. DialStyle links the drawing helpers to chartAxis:
 * chartAxis fills in its paint and colors, and drawRadialTick and drawTextAlongCircle reset its
 * shared path and draw with it. isLightBackground picks light or dark styling for textLayoutBox
 * and chartAxis. The rest are string joiners and device checks.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;

import java.util.Collection;

public abstract class UiHelpers {
    public static final int ZERO = 0;
    /**
     * Because these four are assigned in the static block, they are not compile-time constants,
     * unlike ZERO, FIFTEEN and FORTY_EIGHT, so callers read them from the class at run time.
     */
    public static final int NINE;
    public static final int SIX;
    public static final int TEN;
    public static final int FIVE;
    public static final int FIFTEEN = 15;
    public static final int FORTY_EIGHT = 48;

    static {
        NINE = 9;
        SIX = 6;
        TEN = 10;
        FIVE = 5;
    }

    /**
     * Shows the checked or unchecked theme icon according to z; i carries the caller's flag bits.
     */
    public static final void selectableIcon(int i, ImageHeader imageHeader, Composer composer, boolean z) {
        composer.startRestartGroup(-345242391);
        int flags = (composer.changedBoolean(z) ? 4 : 2) | i;
        // Bit 4 or 2 records whether z changed. The second argument is false only when flags & 19
        // is 18, e.g. z unchanged (2) plus 16 from i with bit 1 clear.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            IconComposables.icon(z ? ThemeTokens.checkedIcon : ThemeTokens.uncheckedIcon, null, null, imageHeader, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new KindDispatchFunction(z, imageHeader, i, 5);
        }
    }

    /**
     * Wraps imageHeader's content in a top-start box layout node whose modifier adds the card's
     * container color with the padding state's shape, then a zero-width border outlined only on
     * light cards.
     */
    public static final void textLayoutBox(ComposeModifier composeModifier, ImageHeader imageHeader, Composer composer, int i) {
        composeModifier.getClass();
        composer.startRestartGroup(-620546846);
        int flags = i;
        // Caller bits under mask 6 (and 48 for imageHeader) take precedence; only when they are
        // absent does the composer's check supply 4 or 2 (32 or 16).
        if ((i & 6) == 0) {
            flags |= composer.changedObject(composeModifier) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            flags |= composer.changedInstance(imageHeader) ? 32 : 16;
        }
        // Skipped only when flags & 19 is 18: modifier unchanged (2), imageHeader unchanged (16),
        // bit 1 clear.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            CompositionLocalKey cardModelKey = CardModelLocals.localCardModel;
            long containerColor = ((CardModel) composer.consume(cardModelKey)).containerColor;
            CompositionLocalKey paddingKey = PaddingStateLocals.localPaddingState;
            ComposeModifier backgroundModifier = Animations.background(composeModifier, containerColor, ((PaddingState) composer.consume(paddingKey)).shape);
            isLightBackground((CardModel) composer.consume(cardModelKey));
            long borderColor;
            if (isLightBackground((CardModel) composer.consume(cardModelKey))) {
                // Each branch opens a replace group with its own key, so the outlined and clear
                // cases keep separate groups when lightness flips.
                composer.startReplaceGroup(654945360);
                borderColor = ThemeTokens.outlineColor((CardModel) composer.consume(cardModelKey));
                composer.end(false);
            } else {
                composer.startReplaceGroup(654946189);
                composer.end(false);
                borderColor = ColorUtils.clearColor;
            }
            ComposeModifier borderModifier = BorderModifiers.border(backgroundModifier, 0.0f, borderColor, ((PaddingState) composer.consume(paddingKey)).shape);
            // Together with contentFlags this reduces to (flags & 112) | 6: e.g. flags 50 gives
            // 3200 & 7168 = 3072, then 3072 >> 6 = 48, so contentFlags is 54.
            int i3 = (flags << 6) & 7168;
            MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Dispatchers.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ComposeModifier materialized = ComposedModifiers.materialize(composer, borderModifier);
            NodeConstructor constructor = UiNodeOps.constructor;
            // Emit the layout node, creating it only while inserting.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These run after the node is created or reused, so it exists before its policy,
            // locals, key hash, attach callback and modifier are applied.
            Updater.set(UiNodeOps.setMeasurePolicy, composer, measurePolicy);
            Updater.set(UiNodeOps.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            Updater.set(UiNodeOps.setCompositeKeyHash, composer, keyHash);
            Updater.init(composer, UiNodeOps.onAttach);
            Updater.set(UiNodeOps.setModifier, composer, materialized);
            Integer contentFlags = ((i3 >> 6) & 112) | 6;
            imageHeader.invoke(BoxScopes.instance, composer, contentFlags);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ModifierContentLambda(composeModifier, imageHeader, i, 5);
        }
    }

    /**
     * Hosts ChartAxisContent in a transparent surface, passing a remembered DialStyle, Rect2 and
     * label array plus whether the card is dark.
     */
    public static final void chartAxis(ComposeModifier composeModifier, Composer composer, int i) {
        composeModifier.getClass();
        composer.startRestartGroup(549014115);
        // Only one parameter is tracked, so the body is skipped when i & 3 equals 2.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            boolean isLight = isLightBackground((CardModel) composer.consume(CardModelLocals.localCardModel));
            boolean z = !isLight;
            boolean changed = composer.changedBoolean(z);
            Object remembered = composer.rememberedValue();
            ComposerSentinelType sentinel = ComposerEmptySlot.empty;
            // The style is rebuilt when the dark flag changed or the slot is still empty, so
            // flipping card lightness swaps label size, text color and segment colors.
            if (changed || remembered == sentinel) {
                DialStyle newStyle = new DialStyle();
                remembered = newStyle;
                newStyle.labelSize = PreferencesUtils.fromBits(!isLight ? 1356059603 : 1351125128);
                Paint paint = newStyle.textPaint;
                paint.setSubpixelText(true);
                paint.setAntiAlias(true);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setColor(PreferencesUtils.toArgb(!isLight ? ColorUtils.lightTextColor : ColorUtils.darkTextColor));
                // Six segment colors, each chosen by darkness; the first two use the same pair of
                // values.
                ColorUtils color0 = new ColorUtils(!isLight ? PreferencesUtils.colorOf(4293943951L) : PreferencesUtils.colorOf(4293467747L));
                ColorUtils color1 = new ColorUtils(!isLight ? PreferencesUtils.colorOf(4293943951L) : PreferencesUtils.colorOf(4293467747L));
                ColorUtils color2 = new ColorUtils(PreferencesUtils.colorOf(!isLight ? 4294351514L : 4293882739L));
                ColorUtils color3 = new ColorUtils(PreferencesUtils.colorOf(!isLight ? 4294953084L : 4294947655L));
                ColorUtils color4 = new ColorUtils(PreferencesUtils.colorOf(!isLight ? 4290045394L : 4286698678L));
                ColorUtils color5 = new ColorUtils(PreferencesUtils.colorOf(!isLight ? 4288800416L : 4286045559L));
                ColorUtils[] colorUtilsArr = new ColorUtils[6];
                colorUtilsArr[0] = color0;
                colorUtilsArr[1] = color1;
                colorUtilsArr[2] = color2;
                colorUtilsArr[3] = color3;
                colorUtilsArr[4] = color4;
                colorUtilsArr[5] = color5;
                newStyle.segmentColors = colorUtilsArr;
                composer.updateRememberedValue(remembered);
            }
            DialStyle dialStyle = (DialStyle) remembered;
            Object rememberedRect = composer.rememberedValue();
            // Rect2 and the labels are created only while their slots are empty, so unlike the
            // style they survive changes of lightness.
            if (rememberedRect == sentinel) {
                rememberedRect = new Rect2();
                composer.updateRememberedValue(rememberedRect);
            }
            Rect2 rect2 = (Rect2) rememberedRect;
            Object rememberedLabels = composer.rememberedValue();
            if (rememberedLabels == sentinel) {
                rememberedLabels = new String[]{"0", "10K", "100K", "1M", "10M", "100M", "1G"};
                composer.updateRememberedValue(rememberedLabels);
            }
            String[] labels = (String[]) rememberedLabels;
            SurfaceComposables.surface(composeModifier, null, ColorUtils.clearColor, 0L, 0.0f, ComposableFactory.composableLambda(-1522949122, new ChartAxisContent(dialStyle, rect2, labels, z), composer), composer, 12583302, 122);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ModifierRestartLambda(composeModifier, i, 3);
        }
    }

    /**
     * Hosts ProgressRingContent in a transparent surface with the density, the card's indicator
     * color, a path created once and an animated value following f.
     */
    public static final void progressRing(float f, ComposeModifier composeModifier, Composer composer, int i) {
        composeModifier.getClass();
        composer.startRestartGroup(-157691555);
        int flags = (composer.changedFloat(f) ? 4 : 2) | i;
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmptySlot.empty) {
                remembered = Paths.newPath();
                composer.updateRememberedValue(remembered);
            }
            PathWrapper path = (PathWrapper) remembered;
            float density = ((Density) composer.consume(UiLocals.localDensity)).density();
            long indicatorColor = ThemeTokens.indicatorColor((CardModel) composer.consume(CardModelLocals.localCardModel));
            // The target is f scaled by 240, e.g. f = 0.5 animates toward 120 and f = 1 toward
            // 240, with tween arguments 300 and 2 and the standard easing.
            StateHolder sweep = AnimationComposables.animateFloat(f * 240.0f, Animations.tween(300, 2, Easings.standardEasing), composer);
            SurfaceComposables.surface(composeModifier, null, ColorUtils.clearColor, 0L, 0.0f, ComposableFactory.composableLambda(-1878424734, new ProgressRingContent(density, indicatorColor, path, sweep), composer), composer, 12583302, 122);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ThemedContentLambda(f, composeModifier, i, 2);
        }
    }

    /**
     * True when str equals str2, or when str is wrapped in a single enclosing pair of
     * parentheses and its trimmed inner text equals str2.
     */
    public static final boolean matchesParenthesized(String str, String str2) {
        // Dereferences str so a null argument fails at once with NullPointerException.
        str.getClass();
        if (str.equals(str2)) {
            return true;
        }
        if (str.length() == 0) {
            return false;
        }
        int length = str.length();
        int index = 0;
        int depth = 0;
        // Rejects any string not starting with '(' and any ')' that brings depth back to zero
        // before the last character, e.g. "(a)(b)" fails at its first ')', so only one outer pair
        // may enclose the text.
        for (int i3 = 0; i3 < length; i3++) {
            char current = str.charAt(i3);
            int next = index + 1;
            if (index == 0 && current != '(') {
                return false;
            }
            if (current == '(') {
                depth++;
            } else if (current == ')' && (depth = depth + (-1)) == 0 && index != str.length() - 1) {
                return false;
            }
            index = next;
        }
        // "((x)" ends at depth 1 and is rejected; for "( x )" and str2 "x", the inner " x " trims
        // to "x" and matches.
        if (depth != 0) {
            return false;
        }
        String inner = str.substring(1, str.length() - 1);
        return BytesEquality.areEqual(StringSearchUtils.trim(inner).toString(), str2);
    }

    /**
     * Fills the ring segment from angle f to f + f2 (degrees, via toRadians) between innerRadius
     * and outerRadius in color j, then strokes its outline in darkTextColor. dialStyle's path is
     * reset and reused, so each call overwrites the previous shape.
     */
    public static final void drawRadialTick(DrawScope drawScope, float f, float f2, long j, DialStyle dialStyle) {
        double radians = Math.toRadians(f);
        Number startSin = Math.sin(radians);
        Number startCos = Math.cos(radians);
        double startSinValue = startSin.doubleValue();
        double startCosValue = startCos.doubleValue();
        float end = f + f2;
        double radians2 = Math.toRadians(end);
        Number endSin = Math.sin(radians2);
        Number endCos = Math.cos(radians2);
        double endSinValue = endSin.doubleValue();
        double endCosValue = endCos.doubleValue();
        dialStyle.path.reset();
        PathWrapper path = dialStyle.path;
        float f3 = (float) startCosValue;
        float f4 = dialStyle.outerRadius;
        float sinStart = (float) startSinValue;
        // Outline: outer start point, inner start point, inner arc by f2, outer end point, outer
        // arc back by -f2; e.g. f = 0, f2 = 30 starts at (outerRadius, 0) and turns at 30.
        path.moveTo(f3 * f4, f4 * sinStart);
        float f5 = dialStyle.innerRadius;
        path.lineTo(f3 * f5, sinStart * f5);
        path.arcTo(dialStyle.innerBounds, f, f2);
        float f6 = dialStyle.outerRadius;
        path.lineTo(((float) endCosValue) * f6, ((float) endSinValue) * f6);
        path.arcTo(dialStyle.outerBounds, end, -f2);
        path.close();
        drawScope.drawPath(path, j, FillStyles.fill);
        drawScope.drawPath(path, ColorUtils.darkTextColor, new StrokeStyle(0.0f, 0.0f, 0, 0, 30));
    }

    /**
     * Resets dialStyle's shared path, adds an arc of sweep 40 from angle f on textBounds, and
     * draws str along it with no horizontal offset and a vertical offset of 0.75 times
     * labelHeight.
     */
    public static final void drawTextAlongCircle(DrawScope drawScope, float f, String str, DialStyle dialStyle) {
        dialStyle.path.reset();
        PathWrapper path = dialStyle.path;
        path.addArc(dialStyle.textBounds, f, 40.0f);
        Canvas canvas = CanvasInterop.nativeCanvas(drawScope.getDrawContext().getCanvas());
        if (path == null) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        canvas.drawTextOnPath(str, path.androidPath, 0.0f, dialStyle.labelHeight * 0.75f, dialStyle.textPaint);
    }

    public static final String joinLines(Collection collection) {
        collection.getClass();
        // An empty collection yields only " }"; otherwise the comma-newline joined text is
        // indent-trimmed and "}," is appended.
        return collection.isEmpty() ? " }" : IndentUtils.trimIndent(ListUtils.joinToString(collection, ",\n", "\n", "\n", null, 56)).concat("},");
    }

    /** Whether the relative luminance of the card background is above one half. */
    public static final boolean isLightBackground(CardModel cardModel) {
        cardModel.getClass();
        long color = cardModel.backgroundColor;
        ColorSpaceInfo space = ColorUtils.colorSpace(color);
        // Only an RGB space carries the transfer curve cast below; any other model goes to
        // Checks.fail.
        if (!ColorModels.sameModel(space.model, 12884901888L)) {
            Checks.fail("The specified color must be encoded in an RGB color space. The supplied color space is " + ColorModels.describe(space.model));
        }
        TransferCurve curve = ((RgbSpace) space).transferCurve;
        double red = curve.apply(ColorUtils.red(color));
        double green = curve.apply(ColorUtils.green(color));
        // Weighted channels, e.g. curve outputs 0.5, 0.6, 0.2 give 0.1063 + 0.42912 + 0.01444 =
        // 0.54986, which is light; after clamping to 0..1 the test is strict, so exactly 0.5
        // counts as dark.
        float luminance = (float) (curve.apply(ColorUtils.blue(color)) * 0.0722 + (green * 0.7152 + red * 0.2126));
        if (luminance < 0.0f) {
            luminance = 0.0f;
        }
        return (luminance > 1.0f ? 1.0f : luminance) > 0.5;
    }

    /**
     * Uses the smallest screen width in dp, so 600 counts as tablet and 599 does not, whatever the
     * orientation.
     */
    public static final boolean isTablet(Composer composer) {
        return ((Configuration) composer.consume(AndroidLocals.localConfiguration)).smallestScreenWidthDp >= 600;
    }

    /**
     * Identical to joinBlockSeparator except that this one ends with the trimmed " }" rather than
     * "},".
     */
    public static final String joinBlockEnd(Collection collection) {
        return IndentUtils.trimIndent(ListUtils.joinToString(collection, ",", null, null, null, 62)).concat(IndentUtils.trimIndent(" }"));
    }

    public static final String joinBlockSeparator(Collection collection) {
        return IndentUtils.trimIndent(ListUtils.joinToString(collection, ",", null, null, null, 62)).concat(IndentUtils.trimIndent("},"));
    }

    /**
     * The '+' goes only between items: appending "a" then "b" to an empty builder gives "a+b".
     */
    public static final void appendWithPlus(String str, StringBuilder sb) {
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(str);
    }

    /**
     * On SDK 31 and up a FINGERPRINT containing generic or emulator, or a HARDWARE containing
     * ranchu, counts; below 31 only a DEVICE starting with generic does.
     */
    public static boolean isEmulator() {
        String str = Build.DEVICE;
        if (Build.VERSION.SDK_INT >= 31) {
            str = Build.FINGERPRINT;
            if (!str.contains("generic") && !str.contains("emulator")) {
                String str2 = Build.HARDWARE;
                if (!str2.contains("ranchu")) {
                    return false;
                }
            }
        } else if (!str.startsWith("generic")) {
            return false;
        }
        return true;
    }
}
