/*
 * Fills an oval widget's views with fixed sample content. The background bitmap depends on the
 * transparent flag, the icon (5G or Wi-Fi) on networkType, and the signal text on valueMode.
 * Progress is set to half, and the detail and operator texts are fixed. Bitmap sizes scale with
 * the stored factors and density.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.widget.OvalWidget;

public final class SignalViewBinder implements Function1 {

    public final MapAction config;

    public final Context context;

    public final float density;

    public final float iconScale;

    public final float textSize;

    public final float widthScale;

    public SignalViewBinder(MapAction config, Context context, float f, float f2, float f3, float f4) {
        this.config = config;
        this.context = context;
        this.widthScale = f;
        this.density = f2;
        this.iconScale = f3;
        this.textSize = f4;
    }

    @Override
    public final Object invoke(Object obj) {
        OvalWidgetViews views = (OvalWidgetViews) obj;
        TextView textView = views.signalText;
        MapAction config = this.config;
        boolean transparent = config.transparent;
        int networkType = config.networkType;
        int background = transparent ? R.drawable.oval_widget_background_transparent : R.drawable.oval_widget_background;
        ImageView backgroundView = views.background;
        int widgetType = OvalWidget.TYPE;
        float density = this.density;
        // The background is a square with side widthScale * density * 140. For example, a scale of
        // 1 at density 2 gives 280.
        float backgroundSize = this.widthScale * density * 140.0F;
        Context context = this.context;
        backgroundView.setImageBitmap(Bitmaps.fromDrawable(backgroundSize, backgroundSize, background, context));
        int icon = networkType == 0 ? R.drawable.ic_24_5g : R.drawable.ic_24_wifi;
        ImageView iconView = views.icon;
        // The icon side is iconScale * density * 24. For example, a scale of 1.5 at density 2
        // gives 72.
        float iconSize = this.iconScale * density * 24.0F;
        iconView.setImageBitmap(Bitmaps.fromDrawable(iconSize, iconSize, icon, context));
        views.progress.setProgress(50, false);
        // valueMode 0 shows the localized signal_high string, 1 shows "50", and any other value
        // shows "-95".
        int level = config.valueMode;
        String string;
        if (level != 0) {
            if (level != 1) {
                string = "-95";
            } else {
                string = "50";
            }
        } else {
            string = context.getString(R.string.signal_high);
        }
        textView.setText(string);
        textView.setTextSize(this.textSize);
        // networkType 0 pairs the 5G icon with "NR NSA"; any other value pairs the Wi-Fi icon with
        // "100 Mbps".
        views.detailText.setText(networkType == 0 ? "NR NSA" : "100 Mbps");
        views.operatorText.setText("Operator1");
        // 8 is View.GONE, so the extra view is hidden and takes no layout space.
        views.extraView.setVisibility(8);
        return Unit.INSTANCE;
    }
}
