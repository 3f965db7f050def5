/*
 * Renders a circular gauge bitmap and shows it in the ping_background image of the inflated
 * widget_latency_small layout. updatePingBitmap reads five colors from the default shared
 * preferences, under keys made from string resources plus the widget id. It passes them, with
 * fixed text and progress, to the shared static renderer. The renderer fills a disc and draws one
 * of three text or icon layouts chosen by tipIndex. It then strokes a full ring and a progress arc
 * on top.
 */
package com.mellaren.networkwidget.latency;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mellaren.networkwidget.R;

@SuppressLint("ViewConstructor")
public final class LatencyView extends FrameLayout {

    /**
     * Kept for the preference and resource lookups in updatePingBitmap.
     */
    private Context context;
    /**
     * One renderer instance is shared by all views; the private constructor means only this field
     * creates it.
     */
    public static final LatencyBitmapRenderer Companion = new LatencyBitmapRenderer();

    public LatencyView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.widget_latency_small, this);
    }

    public LatencyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.widget_latency_small, this);
    }

    /**
     * Each color falls back to a color resource when nothing is stored for this widget id. If the
     * layout has no ImageView with id ping_background, nothing is set.
     */
    public final void updatePingBitmap(int wid) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The key is the resource string with wid appended, e.g. wid 7 appends "7", so each widget
        // instance keeps its own colors.
        int backgroundColor = sharedPrefs.getInt(this.context.getString(R.string.latency_background_color) + wid, ContextCompat.getColor(this.context, R.color.def_background_color));
        int borderColor = sharedPrefs.getInt(this.context.getString(R.string.latency_border_color) + wid, ContextCompat.getColor(this.context, R.color.ml_color_8));
        int progressColor = sharedPrefs.getInt(this.context.getString(R.string.latency_progress_color) + wid, ContextCompat.getColor(this.context, R.color.def_progress_color));
        int primaryColor = sharedPrefs.getInt(this.context.getString(R.string.latency_primary_color) + wid, ContextCompat.getColor(this.context, R.color.ml_color_15));
        int secondaryColor = sharedPrefs.getInt(this.context.getString(R.string.latency_secondary_color) + wid, ContextCompat.getColor(this.context, R.color.ml_color_14));

        View view = findViewById(R.id.ping_background);
        ImageView pingBackground = view instanceof ImageView ? (ImageView) view : null;
        if (pingBackground != null) {
            // Text "150", label "mSec", progress 50 and tipIndex 2 are fixed here, which gives
            // main text above the label and a half ring.
            pingBackground.setImageBitmap(Companion.renderBitmap(this.context, backgroundColor, borderColor, progressColor, primaryColor, secondaryColor, "150", "mSec", 50, 2));
        }
    }

    public static final class LatencyBitmapRenderer {
        private LatencyBitmapRenderer() {
        }

        /**
         * Produces a square bitmap whose side comes from widget_simple_side; every offset is in
         * units of 1/59 of that side, and progress is a percentage of a full turn.
         */
        public final Bitmap renderBitmap(Context context, int backColor, int strokeColor, int progressColor, int priColor, int secColor, String main, String label, int progress, int tipIndex) {
            float dimension = context.getResources().getDimension(R.dimen.widget_simple_side);
            // Example: a 118 px side gives scale 2, center 59, strokeWidth 4, inset 2 and edge
            // 116.
            float scale = dimension / 59.0f;
            float center = dimension / 2.0f;
            float strokeWidth = 2.0f * scale;
            int size = (int) dimension;
            Bitmap bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            float inset = strokeWidth / 2.0f;
            float edge = dimension - inset;
            Canvas canvas = new Canvas(bmp);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(backColor);
            // The radius stops at the inner edge of the ring drawn later, so the fill does not
            // show outside it; in the example, radius 55 against a ring spanning 55 to 59.
            canvas.drawCircle(center, center, center - strokeWidth, paint);
            // 0 draws a tinted icon above the label, 1 the label only, 2 the main text above the
            // label; any other value leaves just the disc and rings.
            switch (tipIndex) {
                case 0:
                    paint.setFilterBitmap(true);
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_infinity);
                    Drawable icon = null;
                    if (drawable != null) {
                        // mutate lets the color filter change only this drawable, not other
                        // drawables sharing its constant state.
                        icon = drawable.mutate();
                    }
                    int argb = Color.argb(Color.alpha(priColor), Color.red(priColor), Color.green(priColor), Color.blue(priColor));
                    if (icon != null) {
                        icon.setColorFilter(new PorterDuffColorFilter(argb, PorterDuff.Mode.MULTIPLY));
                    }
                    if (icon != null) {
                        // A 16 by 16 unit box, centered horizontally and from 20 to 4 units above
                        // center; at 118 px this is left 43, top 19, right 75, bottom 51.
                        icon.setBounds((int) (center - (8.0f * scale)), (int) (center - (20.0f * scale)), (int) (center + (scale * 8.0f)), (int) (center - (scale * 4.0f)));
                    }
                    if (icon != null) {
                        icon.draw(canvas);
                    }
                    paint.setTextSize(scale * 12.0f);
                    paint.setColor(secColor);
                    canvas.drawText(label, center, (center + (12.0f * scale)), paint);
                    break;
                case 1:
                    paint.setTextSize(scale * 12.0f);
                    paint.setColor(secColor);
                    canvas.drawText(label, center, (center + (12.0f * scale)), paint);
                    break;
                case 2:
                    paint.setTextSize(scale * 14.0f);
                    paint.setColor(priColor);
                    canvas.drawText(main, center, center - (6.0f * scale), paint);
                    paint.setTextSize(scale * 12.0f);
                    paint.setColor(secColor);
                    canvas.drawText(label, center, (center + (12.0f * scale)), paint);
                    break;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.SQUARE);
            paint.setStrokeWidth(strokeWidth);
            Path path = new Path();
            // Insetting by half the stroke keeps the whole stroke inside the bitmap, e.g. 2 to 116
            // at 118 px.
            RectF rectF = new RectF(inset, inset, edge, edge);
            // In Android angles, 270 is the top and sweeps run clockwise, so this is the full
            // background ring.
            path.addArc(rectF, 270.0f, 360.0f);
            paint.setColor(strokeColor);
            canvas.drawPath(path, paint);
            // Cleared so the progress path does not also contain the full ring.
            path.reset();
            // Sweep is progress times 3.6 degrees, e.g. 50 gives 180, ending at the bottom.
            path.addArc(rectF, 270.0f, ((float) progress) * 360.0f * 0.01f);
            paint.setColor(progressColor);
            canvas.drawPath(path, paint);
            return bmp;
        }
    }
}
