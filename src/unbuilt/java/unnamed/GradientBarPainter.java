/*
 * Paints a hue panel and its marker onto a drawing scope. A horizontal white-to-hue gradient is
 * multiplied by a vertical white-to-black gradient to fill the whole area. A ring and a cross are
 * then drawn at a point placed by `barFraction` across and `valueFraction` up. Two labels follow,
 * one horizontal and one drawn vertically along a path. The bounds and both paints are reused and
 * changed on every call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Shader;

public final class GradientBarPainter implements OneArgFunction {
    public final Rect2 bounds;
    public final float hue;
    public final Paint gradientPaint;
    public final float barFraction;
    public final float valueFraction;
    public final Paint labelPaint;
    public final String label;
    public final String pathLabel;

    public GradientBarPainter(Rect2 bounds, float hue, Paint gradientPaint, float barFraction, float valueFraction, Paint labelPaint, String label, String pathLabel) {
        this.bounds = bounds;
        this.hue = hue;
        this.gradientPaint = gradientPaint;
        this.barFraction = barFraction;
        this.valueFraction = valueFraction;
        this.labelPaint = labelPaint;
        this.label = label;
        this.pathLabel = pathLabel;
    }

    @Override
    public final Object invoke(Object obj) {
        PaintScope paintScope = (PaintScope) obj;
        paintScope.getClass();
        long size = paintScope.size();
        // `size()` packs the width's float bits in the high 32 bits and the height's in the low 32
        // bits; `unit` is a tenth of the width, so 400 wide gives 40.
        float unit = Float.intBitsToFloat((int) (size >> 32)) / 10.0f;
        float width = Float.intBitsToFloat((int) (paintScope.size() >> 32));
        float height = Float.intBitsToFloat((int) (paintScope.size() & 4294967295L));
        Rect2 bounds = this.bounds;
        // The shared bounds are reset to the full drawing area each time, so earlier values do not
        // carry over.
        bounds.set(0.0f, 0.0f, width, height);
        // Full saturation and full value give the pure colour for `hue`.
        int hueColor = Color.HSVToColor(new float[]{this.hue, 1.0f, 1.0f});
        float left = bounds.left;
        float top = bounds.top;
        float bottom = bounds.bottom;
        float right = bounds.right;
        // -1 and -16777216 are opaque white and opaque black as ARGB ints.
        LinearGradient linearGradient = new LinearGradient(left, top, left, bottom, -1, -16777216, Shader.TileMode.CLAMP);
        LinearGradient linearGradient2 = new LinearGradient(bounds.left, bounds.top, right, bounds.top, -1, hueColor, Shader.TileMode.CLAMP);
        // MULTIPLY makes the top-left white, the top-right the pure hue and the whole bottom edge
        // black.
        ComposeShader composeShader = new ComposeShader(linearGradient, linearGradient2, PorterDuff.Mode.MULTIPLY);
        Paint paint = this.gradientPaint;
        paint.setShader(composeShader);
        CanvasAccess.nativeCanvas(paintScope.drawContext().canvas()).drawRect(RectConverter.toAndroidRect(CompositionLocals.toRect(bounds)), paint);
        float barRight = bounds.right;
        float barLeft = bounds.left;
        float markerX = (barRight - barLeft) * this.barFraction;
        float barBottom = bounds.bottom;
        float barTop = bounds.top;
        float barHeight = barBottom - barTop;
        // The y axis is inverted, so valueFraction 1 lands at the top; for example, height 300 and
        // valueFraction 0.25 give y 225.
        float markerY = (1.0f - this.valueFraction) * barHeight;
        long ringColor = ColorUtils.ringColor;
        // The centre offset packs x in the high 32 bits and y in the low 32 bits, matching the
        // layout of `size()`. The ring radius is unit/2, drawn with a 2-pixel stroke.
        PaintScope.drawCircle(paintScope, ringColor, unit / 2.0f, (((long) Float.floatToRawIntBits(markerY)) & 4294967295L) | (((long) Float.floatToRawIntBits(markerX)) << 32), new StrokeStyle(2.0f, 0.0f, 0, 0, 30), 104);
        long crossColor = ColorUtils.crossColor;
        // Each cross arm extends unit/4 from the centre, so unit 40 gives arms of 10 pixels each
        // way.
        float crossHalf = unit / 4.0f;
        // vertical stroke of the cross marker
        PaintScope.drawLine(paintScope, crossColor, (((long) Float.floatToRawIntBits(markerX)) << 32) | (((long) Float.floatToRawIntBits(markerY - crossHalf)) & 4294967295L), (((long) Float.floatToRawIntBits(markerX)) << 32) | (((long) Float.floatToRawIntBits(markerY + crossHalf)) & 4294967295L), 2.0f, 0, null, 496);
        // horizontal stroke of the cross marker
        PaintScope.drawLine(paintScope, crossColor, (((long) Float.floatToRawIntBits(markerX - crossHalf)) << 32) | (((long) Float.floatToRawIntBits(markerY)) & 4294967295L), (((long) Float.floatToRawIntBits(markerX + crossHalf)) << 32) | (((long) Float.floatToRawIntBits(markerY)) & 4294967295L), 2.0f, 0, null, 496);
        Paint paint2 = this.labelPaint;
        paint2.setTextSize(unit / 2);
        Canvas labelCanvas = CanvasAccess.nativeCanvas(paintScope.drawContext().canvas());
        String str = this.label;
        // The label baseline sits two units from the left and one unit above the bottom.
        labelCanvas.drawText(str, unit * 2.0f, bounds.bottom - unit, paint2);
        PathHandle pathHandle = PathFactory.create();
        // The path runs from near the bottom up to the top at x = unit, so the path label reads
        // upward along the left edge.
        pathHandle.moveTo(unit, (bounds.bottom - bounds.top) - unit);
        pathHandle.lineTo(unit, 0.0f);
        Canvas pathCanvas = CanvasAccess.nativeCanvas(paintScope.drawContext().canvas());
        Path path = pathHandle.path;
        // The path label reuses the label paint, with the text size set above.
        pathCanvas.drawTextOnPath(this.pathLabel, path, 0.0f, 0.0f, paint2);
        return UnitValue.INSTANCE;
    }
}
