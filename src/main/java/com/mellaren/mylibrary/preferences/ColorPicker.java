/*
 * A custom view that lets the user pick an ARGB colour with three touch regions: a square
 * saturation/brightness area, a vertical hue strip on its right and a transparency strip below it.
 * onSizeChanged lays out the three rectangles and builds the size-dependent shaders, and onDraw
 * paints them from the current hue, saturation, brightness and alpha fields. onTouchEvent updates
 * those fields from the region where a drag began, rebuilds the packed colour and notifies the
 * listener. setcolor goes the other way, splitting a colour into the same fields so the handles
 * match it.
 */
package com.mellaren.mylibrary.preferences;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public final class ColorPicker extends View {

    /**
     * Gradient stops from the top of the hue strip to the bottom: hue 360 (red) at the top, then
     * 300, 240, 180, 120 and 60, down to 0 (red) at the bottom, matching how drawHueSlider and
     * onTouchEvent map hue to y.
     */
    private final int[] hueColors = {0xFFFF0000, 0xFFFF00FF, 0xFF0000FF, 0xFF00FFFF,
                                     0xFF00FF00, 0xFFFFFF00, 0xFFFF0000};

    /**
     * hue is in degrees from 0 to 360, while saturation and brightness run from 0 to 1.
     * handleRadius is set in onSizeChanged and scales the handles, strip widths and text.
     */
    private float hue, saturation, brightness, handleRadius;
    private float[] hsv = new float[3];
    private int alpha, color; // ARGB format
    /**
     * These flags record which region the current gesture started in. ACTION_DOWN inside a region
     * sets exactly one of them.
     */
    private boolean draggingHue, draggingSv, draggingAlpha;

    private Paint strokePaint = new Paint(), textPaint = new Paint();
    private final RectF svRect, hueRect, alphaRect;
    private Shader svShader, hueShader;
    private final Paint shaderPaint;

    private ColorListener listener;

    public interface ColorListener {
        void onColorChanged(int color);
    }

    public ColorPicker(Context context) {
        this(context, null);
    }

    public ColorPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        svRect = new RectF();
        hueRect = new RectF();
        alphaRect = new RectF();

        strokePaint.setAntiAlias(true);
        shaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Style.FILL);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(18);
        textPaint.setAntiAlias(true);
        // Uses a software layer so the ComposeShader that multiplies two LinearGradients in
        // drawSaturationBrightness is drawn by the software renderer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private void drawAlphaSlider(Canvas canvas) {
        strokePaint.setColor(0xFF888888);
        strokePaint.setStyle(Style.FILL);
        canvas.drawRect(alphaRect, strokePaint);

        // Maps alpha from 0 to 255 onto the strip width. For example, alpha 128 on a 200-pixel
        // strip puts the handle about 100.4 pixels from the left.
        float x = alphaRect.left + (alphaRect.width() * alpha / 0xFF);
        float y = alphaRect.bottom - alphaRect.height() / 2;

        strokePaint.setStyle(Style.STROKE);

        strokePaint.setColor(Color.WHITE);
        canvas.drawCircle(x, y, handleRadius / 2, strokePaint);
        strokePaint.setColor(Color.BLACK);
        canvas.drawLine(x, y - handleRadius / 8, x, y + handleRadius / 8, strokePaint);
        canvas.drawLine(x - handleRadius / 8, y, x + handleRadius / 8, y, strokePaint);
        canvas.drawText("<< Transparency", alphaRect.left + handleRadius / 2, alphaRect
            .bottom - handleRadius / 3, textPaint);
    }

    private void drawHueSlider(Canvas canvas) {
        shaderPaint.setShader(hueShader);
        canvas.drawRect(hueRect.left, hueRect.top, hueRect.right, hueRect.bottom, shaderPaint);

        float x = hueRect.left + hueRect.width() / 2;
        // Higher hue sits nearer the top. With a height of 400, hue 90 gives y = top + 300.
        float y = hueRect.top + hueRect.height() * (360 - hue) / 360;

        strokePaint.setStyle(Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        canvas.drawCircle(x, y, handleRadius / 2, strokePaint);
        strokePaint.setColor(Color.BLACK);
        canvas.drawLine(x, y - handleRadius / 8, x, y + handleRadius / 8, strokePaint);
        canvas.drawLine(x - handleRadius / 8, y, x + handleRadius / 8, y, strokePaint);

        // The canvas is translated and rotated to draw vertical text, then the exact inverse is
        // applied, because the later draw calls in onDraw expect an untransformed canvas.
        canvas.translate(hueRect.left + handleRadius * 2 / 3, hueRect.bottom - handleRadius / 8);
        canvas.rotate(-90);
        canvas.drawText("Hue", 0, 0, textPaint);
        canvas.rotate(90);
        canvas.translate(-(hueRect.left + handleRadius * 2 / 3),
                -(hueRect.bottom - handleRadius / 8));
    }

    /**
     * Built on every draw because it depends on the current hue. White-to-pure-hue across,
     * multiplied by the vertical white-to-black svShader, gives white at top-left, the pure hue at
     * top-right and black along the bottom.
     */
    private void drawSaturationBrightness(Canvas canvas) {
        // top layer paint
        Shader lshader = new LinearGradient(svRect.left, svRect.top, svRect.right, svRect.top,
                0xFFFFFFFF, Color.HSVToColor(new float[]{hue, 1, 1}), Shader.TileMode.CLAMP);
        Shader composeShader = new ComposeShader(svShader, lshader, PorterDuff.Mode.MULTIPLY);

        shaderPaint.setShader(composeShader);
        canvas.drawRect(svRect, shaderPaint);

        // draw saturation and brightness indicators
        final float x = svRect.left + saturation * svRect.width();
        // Brightness 1 is at the top and 0 at the bottom, the inverse of y.
        final float y = svRect.top + (1 - brightness) * svRect.height();

        strokePaint.setStyle(Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        canvas.drawCircle(x, y, handleRadius / 2, strokePaint);
        strokePaint.setColor(Color.BLACK);
        canvas.drawLine(x, y - handleRadius / 8, x, y + handleRadius / 8, strokePaint);
        canvas.drawLine(x - handleRadius / 8, y, x + handleRadius / 8, y, strokePaint);

        canvas.translate(svRect.left + handleRadius / 2, svRect.bottom - handleRadius / 2);
        canvas.drawText("    Saturation", 0, 0, textPaint);
        canvas.rotate(-90);
        canvas.drawText("    Brightness", 0, 0, textPaint);
        canvas.rotate(90);
        canvas.translate(-(svRect.left + handleRadius / 2), -(svRect.bottom - handleRadius / 2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The call order only sets the painting order, since each helper restores the canvas
        // transform it changes.
        drawHueSlider(canvas);
        drawSaturationBrightness(canvas);
        drawAlphaSlider(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // size is the smaller of width and height, so the layout is a centred square.
        float size;
        if (h > w)
            size = w;
        else if (h <= w)
            size = h;
        else
            size = 0;

        int cx = w / 2, cy = h / 2;
        // Truncated to 10% of size. For example, w=500 and h=400 give size 400, centre (250,200)
        // and handleRadius 40. That places the hue strip at x 410 to 450, the SV area at x 50 to
        // 370 and y 0 to 320, and the alpha strip at y 360 to 400.
        handleRadius = (int) (size * 0.1);

        // hue strip on the right, alpha strip along the bottom, saturation/brightness area in the rest
        hueRect.left = cx + size / 2 - handleRadius;
        hueRect.right = cx + size / 2;
        hueRect.top = cy - size / 2;
        hueRect.bottom = cy + size / 2;

        svRect.left = cx - size / 2;
        svRect.right = cx + size / 2 - handleRadius * 2;
        svRect.top = cy - size / 2;
        svRect.bottom = cy + size / 2 - handleRadius * 2;

        alphaRect.left = cx - size / 2;
        alphaRect.right = cx + size / 2 - handleRadius * 2;
        alphaRect.top = cy + size / 2 - handleRadius;
        alphaRect.bottom = cy + size / 2;

        textPaint.setTextSize(handleRadius / 2);

        // Both shaders are tied to rectangle coordinates, so they are rebuilt here whenever the
        // size changes.
        hueShader = new LinearGradient(hueRect.left, hueRect.top, hueRect.left, hueRect.bottom,
                hueColors, null, Shader.TileMode.CLAMP);

        svShader = new LinearGradient(svRect.left, svRect.top, svRect.left, svRect.bottom,
                0xFFFFFFFF, 0xFF000000, Shader.TileMode.CLAMP);

        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final float x, y;

        try {
            x = event.getX();
            y = event.getY();
        } catch (Exception e) {
            return false;
        }

        // Touch coordinates are tested against all three regions, and the results are combined
        // with the drag flags below.
        boolean validHue = x >= hueRect.left && x <= hueRect.right && y >= hueRect.top &&
            y <= hueRect.bottom;
        boolean validSv = x >= svRect.left && x <= svRect.right && y >= svRect.top &&
            y <= svRect.bottom;
        boolean validAlpha = x >= alphaRect.left && x <= alphaRect.right && y >= alphaRect.top &&
            y <= alphaRect.bottom;

        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            if (validHue) {
                draggingHue = true;
                draggingSv = false;
                draggingAlpha = false;
            } else if (validSv) {
                draggingSv = true;
                draggingHue = false;
                draggingAlpha = false;
            } else if (validAlpha) {
                draggingAlpha = true;
                draggingHue = draggingSv = false;
            }
            break;

        // Flags are cleared before the update step, so lifting the finger does not change any
        // value.
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            draggingHue = draggingSv = draggingAlpha = false;
            break;
        }

        // A value changes only while the touch stays inside the region the gesture started in, so
        // dragging outside freezes it at its last in-region position.
        if (validHue && draggingHue) {
            // y at the top gives 360 and at the bottom gives 0. With a height of 400, a touch 100
            // pixels down gives 270.
            hue = 360f - 360f * (y - hueRect.top) / (hueRect.height());
        } else if (validSv && draggingSv) {
            saturation = 1f * (x - svRect.left) / svRect.width();
            brightness = 1 - 1f * (y - svRect.top) / svRect.height();
        } else if (validAlpha && draggingAlpha) {
            // Truncated to an int: a touch at the strip's midpoint gives 127.
            alpha = (int) (255 * ((x - alphaRect.left) / alphaRect.width()));
        }

        hsv[0] = hue;
        hsv[1] = saturation;
        hsv[2] = brightness;
        // The colour is recomputed and the listener notified on every event, even when no value
        // changed.
        color = Color.HSVToColor(alpha, hsv);

        if (listener != null)
            listener.onColorChanged(color);

        invalidate();
        // Returning true keeps the view receiving the MOVE and UP events of the gesture.
        return true;
    }

    /**
     * Sets all four component fields from the colour so the handles redraw at matching positions.
     * The listener is not called.
     */
    public final void setcolor(int col) {
        color = col;
        alpha = Color.alpha(color);

        Color.colorToHSV(color, hsv);
        hue = hsv[0];
        saturation = hsv[1];
        brightness = hsv[2];

        invalidate();
    }

    /**
     * Replaces any previous listener, and null stops notifications.
     */
    public final void setlistener(ColorListener cl) {
        listener = cl;
    }
}
