/*
 * Fills a widget preview binding with fixed sample values. invoke applies the stored padding and
 * background to the root, shows or hides the battery, Wi-Fi, cellular and NR groups from the
 * state's flags, and for each shown group draws a tinted icon, sample texts in the stored color
 * and a meter bitmap at a fixed level of 50. The value text of the three network rows depends on
 * the state's valueFormat, and the meter look on its meterStyle.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellaren.networkwidget.R;

public final class NetworkRowBinder implements UnaryFunction {
    /**
     * Left and right padding of the root view.
     */
    public final int paddingX;
    /**
     * Top and bottom padding of the root, also reused as the left and right inset of every meter
     * image.
     */
    public final int paddingY;
    public final int backgroundRes;
    public final BroadcastAction state;
    public final Context context;
    public final int textColor;
    /**
     * density, scale and the constant 24 give each icon's square edge in pixels; e.g. density 2
     * and scale 1.5 give 72.
     */
    public final float density;
    public final float scale;
    /**
     * Applied only to the four value TextViews; labels keep their own size.
     */
    public final float textSize;
    /**
     * Used only by the battery row: firstLabel fills the battery label and secondLabel the battery
     * detail.
     */
    public final String firstLabel;
    public final String secondLabel;

    public NetworkRowBinder(int paddingX, int paddingY, int backgroundRes, BroadcastAction state, Context context, int textColor, float density, float scale, float textSize,
            String firstLabel, String secondLabel) {
        this.paddingX = paddingX;
        this.paddingY = paddingY;
        this.backgroundRes = backgroundRes;
        this.state = state;
        this.context = context;
        this.textColor = textColor;
        this.density = density;
        this.scale = scale;
        this.textSize = textSize;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    public final Object invoke(Object obj) {
        WidgetPreviewBinding binding = (WidgetPreviewBinding) obj;
        ImageView nrMeter = binding.nrMeter;
        TextView nrOperator = binding.nrOperator;
        TextView nrType = binding.nrType;
        ImageView cellMeter = binding.cellMeter;
        TextView cellOperator = binding.cellOperator;
        TextView cellType = binding.cellType;
        ImageView wifiMeter = binding.wifiMeter;
        TextView wifiName = binding.wifiName;
        TextView wifiSpeed = binding.wifiSpeed;
        ImageView batteryMeter = binding.batteryMeter;
        TextView batteryDetail = binding.batteryDetail;
        TextView batteryLabel = binding.batteryLabel;
        TextView nrValue = binding.nrValue;
        TextView cellValue = binding.cellValue;
        TextView wifiValue = binding.wifiValue;
        TextView batteryValue = binding.batteryValue;
        // The spare view is hidden in every preview; 8 is View.GONE.
        binding.spareView.setVisibility(8);
        View root = binding.root;
        int paddingX = this.paddingX;
        int paddingY = this.paddingY;
        // paddingX goes on the left and right, paddingY on the top and bottom.
        root.setPadding(paddingX, paddingY, paddingX, paddingY);
        root.setBackgroundResource(backgroundRes);
        View batteryGroup = binding.batteryGroup;
        BroadcastAction state = this.state;
        boolean showBattery = state.showBattery;
        boolean showNr = state.showNr;
        boolean showCellular = state.showCellular;
        boolean showWifi = state.showWifi;
        int valueFormat = state.valueFormat;
        int meterStyle = state.meterStyle;
        // Hidden groups use GONE (8) so they take no space, shown ones VISIBLE (0); only shown
        // groups get their contents filled below.
        batteryGroup.setVisibility(!showBattery ? 8 : 0);
        binding.wifiGroup.setVisibility(!showWifi ? 8 : 0);
        binding.cellGroup.setVisibility(!showCellular ? 8 : 0);
        binding.nrGroup.setVisibility(!showNr ? 8 : 0);
        boolean batteryShown = state.showBattery;
        Context context = this.context;
        int color = this.textColor;
        float density = this.density;
        float scale = this.scale;
        float textSize = this.textSize;
        // Used only as the NR value for format 1; the battery, Wi-Fi and cellular rows write their
        // own "50" literal.
        String percent = "50";
        if (batteryShown) {
            ImageView batteryIcon = binding.batteryIcon;
            // Icon edge is density × 24 × scale for both width and height; e.g. 3 × 24 × 1 gives
            // 72 px.
            float iconSize = density * 24.0F * scale;
            batteryIcon.setImageBitmap(WidgetUtils.createTintedBitmap(context, color, iconSize, iconSize, R.drawable.ic_24_widget_battery));
            batteryValue.setTextSize(textSize);
            batteryValue.setText("50");
            batteryValue.setTextColor(color);
            batteryLabel.setText(this.firstLabel);
            batteryLabel.setTextColor(color);
            batteryDetail.setText(this.secondLabel);
            batteryDetail.setTextColor(color);
            batteryMeter.setPadding(paddingY, 0, paddingY, 0);
            // Every meter is drawn at the same level 50, so only meterStyle and density change its
            // look.
            batteryMeter.setImageBitmap(MeterBitmaps.create(density, 50.0F, meterStyle, context));
        }
        if (showWifi) {
            ImageView wifiIcon = binding.wifiIcon;
            float iconSize = density * 24.0F * scale;
            wifiIcon.setImageBitmap(WidgetUtils.createTintedBitmap(context, color, iconSize, iconSize, R.drawable.ic_24_wifi));
            // valueFormat 1 shows "50", 2 shows "-65", and any other value shows "High"; e.g.
            // format 0 gives "High".
            String value = valueFormat != 1 ? valueFormat != 2 ? "High" : "-65" : "50";
            wifiValue.setTextSize(textSize);
            wifiValue.setText(value);
            wifiValue.setTextColor(color);
            wifiSpeed.setText("100 Mbps");
            wifiSpeed.setTextColor(color);
            wifiName.setText("Router");
            wifiName.setTextColor(color);
            wifiMeter.setPadding(paddingY, 0, paddingY, 0);
            wifiMeter.setImageBitmap(MeterBitmaps.create(density, 50.0F, meterStyle, context));
        }
        if (showCellular) {
            ImageView cellIcon = binding.cellIcon;
            float iconSize = density * 24.0F * scale;
            cellIcon.setImageBitmap(WidgetUtils.createTintedBitmap(context, color, iconSize, iconSize, R.drawable.ic_24_4g));
            // Same three-way choice as the Wi-Fi row, but with "-95" for format 2.
            String value = valueFormat != 1 ? valueFormat != 2 ? "High" : "-95" : "50";
            cellValue.setTextSize(textSize);
            cellValue.setText(value);
            cellValue.setTextColor(color);
            cellType.setText("LTE");
            cellType.setTextColor(color);
            cellOperator.setText("Operator1");
            cellOperator.setTextColor(color);
            cellMeter.setPadding(paddingY, 0, paddingY, 0);
            cellMeter.setImageBitmap(MeterBitmaps.create(density, 50.0F, meterStyle, context));
        }
        if (showNr) {
            ImageView nrIcon = binding.nrIcon;
            float iconSize = 24.0F * density * scale;
            nrIcon.setImageBitmap(WidgetUtils.createTintedBitmap(context, color, iconSize, iconSize, R.drawable.ic_24_5g));
            // Same choice as the cellular row; format 1 takes the shared percent string.
            String value = valueFormat != 1 ? valueFormat != 2 ? "High" : "-95" : percent;
            nrValue.setTextSize(textSize);
            nrValue.setText(value);
            nrValue.setTextColor(color);
            nrType.setText("NR");
            nrType.setTextColor(color);
            nrOperator.setText("Operator2");
            nrOperator.setTextColor(color);
            nrMeter.setPadding(paddingY, 0, paddingY, 0);
            nrMeter.setImageBitmap(MeterBitmaps.create(density, 50.0F, meterStyle, context));
        }
        // All work is done on the views; the return value is only the shared unit instance.
        return UnitResult.INSTANCE;
    }
}
