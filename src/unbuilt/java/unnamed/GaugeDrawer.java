/*
 * Draws a three-band gauge into a draw scope. Sizes are derived from the scope's width and stored
 * in the shared GaugeState, and the canvas is moved to the centre. For each band it then draws a
 * tick, a value mark and an upper-cased range label. Every GaugeLabels call receives the
 * GaugeState, which carries the paint, the rectangles and the tick style set here, so those fields
 * are written before any label is drawn.
 */
package unnamed;

import android.graphics.Paint;

import java.util.Locale;

public final class GaugeDrawer implements OneArgFunction {

    public final boolean darkMode;
    public final long value;
    public final String rangeLow, rangeMid, rangeHigh;
    public final GaugeState gaugeState;
    /**
     * When true, the fixed strings "0 - 100", "100 - 300" and "300 - 1000" replace the three
     * supplied range labels.
     */
    public final boolean useShortRange;

    public GaugeDrawer(GaugeState gaugeState, boolean darkMode, long value, boolean useShortRange, String rangeLow, String rangeMid, String rangeHigh) {
        this.gaugeState = gaugeState;
        this.darkMode = darkMode;
        this.value = value;
        this.useShortRange = useShortRange;
        this.rangeLow = rangeLow;
        this.rangeMid = rangeMid;
        this.rangeHigh = rangeHigh;
    }

    @Override
    public final Object invoke(Object drawScopeObj) {
        final GaugeDrawScope drawScope = (GaugeDrawScope) drawScopeObj;

        float scaleFactor = 50.0F;

        // Both offsets are half the float held in the upper 32 bits of the packed size, so the
        // origin moves by the same amount on each axis.
        float f4 = Float.intBitsToFloat((int) (drawScope.size() >> 32)) / 2.0F;
        float f5 = Float.intBitsToFloat((int) (drawScope.size() >> 32)) / 2.0F;
        // Worked example: if that value is 500, then scale is 10, radius is 250, labelInset is 250
        // - 30 = 220 and radiusWithOffset is 250 - 55 = 195. The three rectangles are squares with
        // those half-widths, centred on the translated origin.
        gaugeState.scale = Float.intBitsToFloat((int) (drawScope.size() >> 32)) / scaleFactor;
        final Paint paint = gaugeState.paint;
        gaugeState.radius = Float.intBitsToFloat((int) (drawScope.size() >> 32)) / 2.0F;
        gaugeState.labelInset = gaugeState.radius - (3.0F * gaugeState.scale);
        final float radiusWithOffset = gaugeState.radius - (gaugeState.scale * 5.5F);
        gaugeState.outerRect.set(-gaugeState.radius, -gaugeState.radius, gaugeState.radius, gaugeState.radius);
        gaugeState.innerRect.set(-gaugeState.labelInset, -gaugeState.labelInset, gaugeState.labelInset, gaugeState.labelInset);
        gaugeState.textRect.set(-radiusWithOffset, -radiusWithOffset, radiusWithOffset, radiusWithOffset);

        // Draw around the centre; the translation is undone on every exit.
        Canvas2 canvasTmp1 = (Canvas2) drawScope.drawContext().canvas;
        canvasTmp1.translate(f4, f5);

        try {
            // Text size follows the scale; a 500-wide scope gives 20.
            float textSize = gaugeState.scale * 2.0F;
            paint.setTextSize(textSize);

            // In Android's ARGB ints, -1 is opaque white and -16777216 is opaque black.
            int textColor = this.darkMode ? -1 : -16777216;
            paint.setColor(textColor);

            float arcOffset = 34.0F;
            float shortRangeOffset = 270.0F;
            float longRangeOffset = 304.0F;

            // In each band, the value angle equals the sum of the tick's two numbers modulo 360:
            // 270 + 34 = 304, 306 + 70 = 376 ≡ 16, and 18 + 250 = 268.
            GaugeLabels.drawTick(drawScope, shortRangeOffset, arcOffset, gaugeState.tickStyle, gaugeState);
            GaugeLabels.drawValue(drawScope, longRangeOffset, value, gaugeState);

            String lowRangeText = this.useShortRange ? "0 - 100" : this.rangeLow;
            // Locale.US keeps upper-casing independent of the device locale, so rules such as
            // Turkish dotted-i casing do not change the labels.
            Locale locale2 = Locale.US;

            String lowerLabel = lowRangeText.toUpperCase(locale2);
            GaugeLabels.drawText(drawScope, shortRangeOffset, arcOffset, lowerLabel, gaugeState);
            float midRangeOffset = 70.0F;
            float longRangeOffset2 = 306.0F;

            GaugeLabels.drawTick(drawScope, longRangeOffset2, midRangeOffset, gaugeState.tickStyle, gaugeState);
            GaugeLabels.drawValue(drawScope, 16.0F, value, gaugeState);

            String midRangeText = this.useShortRange ? "100 - 300" : this.rangeMid;
            String midLabel = midRangeText.toUpperCase(locale2);

            GaugeLabels.drawText(drawScope, longRangeOffset2, midRangeOffset, midLabel, gaugeState);
            float inner2Offset = 250.0F;
            float max2Offset = 18.0F;
            float max1Offset = 268.0F;

            GaugeLabels.drawTick(drawScope, max2Offset, inner2Offset, gaugeState.tickStyle, gaugeState);
            GaugeLabels.drawValue(drawScope, max1Offset, value, gaugeState);

            String highRangeText = this.useShortRange ? "300 - 1000" : this.rangeHigh;
            String highLabel = highRangeText.toUpperCase(locale2);

            GaugeLabels.drawText(drawScope, max2Offset, inner2Offset, highLabel, gaugeState);
            Canvas2 canvasTmp2 = (Canvas2) drawScope.drawContext().canvas;
            // This undoes the centring translation on the normal path. The catch block repeats it,
            // so the canvas is restored even when a label call throws.
            canvasTmp2.translate(-f4, -f5);

            return UnitResult.INSTANCE;
        } catch (Throwable error) {
            Canvas2 canvasTmp2 = (Canvas2) drawScope.drawContext().canvas;
            canvasTmp2.translate(-f4, -f5);
            throw error;
        }
    }
}
