/*
 * Draws a static gauge face: a faint ring, a 240-degree arc of tick marks and a tinted
 * network-type icon above the centre. onSizeChanged derives every dimension from the view width,
 * onDraw reads those values with the origin moved to the centre, and setNetwork swaps the icon
 * bitmap and requests a redraw.
 */
package com.mellaren.networkwidget.meter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mellaren.networkwidget.R;

public final class MicroMeter extends View {

    private Context context;
    private float strokeWidth;
    private float centerX;
    private float centerY;
    private RectF outerBounds;
    private float padding;
    private RectF arcBounds;
    private float radius;
    private int size;
    private int network;
    private Paint paint;
    private Path path;
    private float tickStrokeWidth;
    /**
     * Decoded in loadIcon and replaced on each setNetwork call.
     */
    private Bitmap srcBitmap;
    private Rect dstRect;
    /**
     * Tints the icon with the ml_color_0 resource colour; SRC_IN keeps only the icon's alpha
     * shape.
     */
    private final PorterDuffColorFilter colorFilter;

    public final Context getContext$SS_release() {
        return context;
    }

    // network 3 shows the wifi icon, anything else the cell icon
    private void loadIcon() {
        srcBitmap = BitmapFactory.decodeResource(context.getResources(),
                network == 3 ? R.drawable.ic_meter_wifi_icon : R.drawable.ic_meter_cell_icon);
    }

    @Override
    protected void onDraw(Canvas c) {
        // Translating to the centre lets the ring, ticks and icon rectangle be placed around 0,0;
        // restore undoes it for later drawing.
        c.save();
        c.translate(centerX, centerY);
        paint.setColor(0x50444444);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        // Inset by half the stroke so the ring's outer edge meets the view edge: size 200 gives
        // radius 98 with a 4 px stroke.
        c.drawCircle(0, 0, (size / 2) - (strokeWidth / 2), paint);
        paint.setStrokeWidth(tickStrokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0x50444444);
        int a = 0;
        // Thirteen ticks, each 2 degrees wide, every 20 degrees from 150 to 390, a 240-degree
        // sweep clockwise over the top.
        while (a <= 12) {
            path.reset();
            path.addArc(arcBounds, 150f + (a * 20f), 2);
            c.drawPath(path, paint);
            a++;
        }
        // An opaque paint colour keeps the paint's alpha from fading the bitmap; the filter is
        // cleared afterwards so the ring and ticks on the next onDraw stay untinted.
        paint.setColor(0xFF000000);
        paint.setColorFilter(colorFilter);
        c.drawBitmap(srcBitmap, null, dstRect, paint);
        paint.setColorFilter(null);
        c.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only the width is used, so everything is laid out in a width-sized square. For size 200:
        // centre 100, stroke 4, arc bounds ±91, tick width 10.
        size = w;
        centerX = size / 2;
        centerY = size / 2;
        // Integer division: widths under 50 px give a zero stroke, which collapses the ticks and
        // the icon rectangle.
        strokeWidth = size / 50;
        int margin = 1;
        padding = margin * strokeWidth;
        outerBounds.left = (-size / 2) + padding;
        outerBounds.top = (-size / 2) + padding;
        outerBounds.bottom = (size / 2) - padding;
        outerBounds.right = (size / 2) - padding;
        float a = outerBounds.width() / 2;
        radius = a;
        arcBounds.left = -a + (strokeWidth * 1.25f);
        arcBounds.top = -a + (strokeWidth * 1.25f);
        arcBounds.right = a - (strokeWidth * 1.25f);
        arcBounds.bottom = a - (strokeWidth * 1.25f);
        tickStrokeWidth = strokeWidth * 2.5f;
        if (size == 0) {
            size = 1;
        }
        if (radius == 0f) {
            radius = 1f;
        }
        // Icon box is 10 strokes wide and runs from 18 to 8 strokes above the centre; size 200
        // gives (-20,-72) to (20,-32).
        dstRect.set(((int)(-5 * strokeWidth)), -((int)(18 * strokeWidth)), ((int)(5 * strokeWidth)), -((int)(8 * strokeWidth)));
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public final void setContext$SS_release(Context context) {
        this.context = context;
    }

    /**
     * Reloads the bitmap synchronously, then invalidate schedules onDraw to show it.
     */
    public final void setNetwork(int network) {
        this.network = network;
        loadIcon();
        invalidate();
    }

    public MicroMeter(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        outerBounds = new RectF();
        arcBounds = new RectF();
        dstRect = new Rect();
        paint = new Paint();
        path = new Path();
        colorFilter = new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.ml_color_0), PorterDuff.Mode.SRC_IN);
        paint.setAntiAlias(true);
        // network is still 0 here, so the cell icon shows until setNetwork is called.
        loadIcon();
    }
}
