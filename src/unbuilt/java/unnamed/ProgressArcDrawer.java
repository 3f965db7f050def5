/*
 * Draw callback for a circular progress indicator: it rotates the canvas, draws a track arc for
 * the unfilled part, then draws the progress arc from zero degrees. Sweep, offset and extra
 * rotation are read from state holders on every draw, so each frame uses their current values. The
 * canvas is saved before the rotation and restored in a finally block, so the rotation does not
 * leak into later drawing.
 */
package unnamed;

public final class ProgressArcDrawer implements Function1 {
    public final StateHolder sweepAngle;
    public final int gapMode;
    public final float baseAngle;
    public final float gapAngle;
    public final StateHolder offsetAngle;
    public final StateHolder extraSweep;
    public final long arcColor;
    public final StrokeStyle arcStyle;
    public final long trackColor;

    public ProgressArcDrawer(FloatStateHolder sweepAngle, int gapMode, float baseAngle, float gapAngle, FloatStateHolder offsetAngle, FloatStateHolder extraSweep, long arcColor, StrokeStyle arcStyle, long trackColor) {
        super();
        this.sweepAngle = sweepAngle;
        this.gapMode = gapMode;
        this.baseAngle = baseAngle;
        this.gapAngle = gapAngle;
        this.offsetAngle = offsetAngle;
        this.extraSweep = extraSweep;
        this.arcColor = arcColor;
        this.arcStyle = arcStyle;
        this.trackColor = trackColor;
    }

    @Override
    public final Object invoke(Object dp) {
        long arcColor = this.arcColor;
        StrokeStyle arcStyle = this.arcStyle;
        long trackColor = this.trackColor;
        var drawScope = (DrawScope) dp;
        // The state value is a fraction of a full turn; for example, 0.25 gives a 90 degree sweep.
        float sweep = ((Number) this.sweepAngle.getValue()).floatValue() * 360.0f;
        // The extra gap only applies when the height does not exceed the width
        float gap = this.gapMode != 0
                && !(Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) > Float.intBitsToFloat((int) (drawScope.getSize() >> 32)))
                ? this.baseAngle + this.gapAngle : this.baseAngle;

        // Gap length converted into degrees of the circumference
        float calculatedAngle = gap / (float) (drawScope.toPixels(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) * Math.PI) * 360.0f;
        float offset = ((Number) this.offsetAngle.getValue()).floatValue();
        // The total rotation is the extra sweep plus the offset, applied around the draw center.
        float rotation = ((Number) this.extraSweep.getValue()).floatValue() + offset;
        long center = drawScope.getCenter();
        var graphicsContext = drawScope.getDrawContext();
        long currentSize = graphicsContext.getSize();
        graphicsContext.getCanvas().save();
        try {
            ((CanvasTransform) graphicsContext.transform).rotate(rotation, center);
            // The track starts one gap past the end of the progress and stops one gap before zero.
            // For example, sweep 90 and a 10 degree gap give a track starting at 100 and spanning
            // 250 degrees, ending at 350. The gap is capped by the sweep, so at sweep 0 the track
            // is a full circle.
            ProgressIndicators.drawIndicatorArc(drawScope, Math.min(sweep, calculatedAngle) + sweep,
                    360.0f - sweep - Math.min(sweep, calculatedAngle) * 2.0f, trackColor, arcStyle);
            ProgressIndicators.drawIndicatorArc(drawScope, 0.0f, sweep, arcColor, arcStyle);
        } finally {
            SharedHelpers.restoreCanvas(graphicsContext, currentSize);
        }

        Unit result = Unit.INSTANCE;
        return result;
    }
}
