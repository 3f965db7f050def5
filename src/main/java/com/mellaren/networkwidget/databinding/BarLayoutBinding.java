package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;

/** View binding of layout/widget_bar.xml. */
public final class BarLayoutBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout barBackground;
    @NonNull
    public final ImageView cellIcon;
    @NonNull
    public final ImageView wifiIcon;
    @NonNull
    public final TextView cellSignal;
    @NonNull
    public final TextView cellNetwork;
    @NonNull
    public final TextView cellOperator;
    @NonNull
    public final TextView wifiSignal;
    @NonNull
    public final TextView wifiSpeed;
    @NonNull
    public final TextView wifiName;
    @NonNull
    public final ImageView cellBar;
    @NonNull
    public final ImageView wifiBar;

    private BarLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout barBackground, @NonNull ImageView cellIcon, @NonNull ImageView wifiIcon, @NonNull TextView cellSignal, @NonNull TextView cellNetwork, @NonNull TextView cellOperator, @NonNull TextView wifiSignal, @NonNull TextView wifiSpeed, @NonNull TextView wifiName, @NonNull ImageView cellBar, @NonNull ImageView wifiBar) {
        this.rootView = rootView;
        this.barBackground = barBackground;
        this.cellIcon = cellIcon;
        this.wifiIcon = wifiIcon;
        this.cellSignal = cellSignal;
        this.cellNetwork = cellNetwork;
        this.cellOperator = cellOperator;
        this.wifiSignal = wifiSignal;
        this.wifiSpeed = wifiSpeed;
        this.wifiName = wifiName;
        this.cellBar = cellBar;
        this.wifiBar = wifiBar;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_bar, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static BarLayoutBinding bind(@NonNull View rootView) {
        return new BarLayoutBinding((FrameLayout) rootView, rootView.findViewById(R.id.bar_background), rootView.findViewById(R.id.cell_icon), rootView.findViewById(R.id.wifi_icon), rootView.findViewById(R.id.cell_signal), rootView.findViewById(R.id.cell_network), rootView.findViewById(R.id.cell_operator), rootView.findViewById(R.id.wifi_signal), rootView.findViewById(R.id.wifi_speed), rootView.findViewById(R.id.wifi_name), rootView.findViewById(R.id.cell_bar), rootView.findViewById(R.id.wifi_bar));
    }
}
