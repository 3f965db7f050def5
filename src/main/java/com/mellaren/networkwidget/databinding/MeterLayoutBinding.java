package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.meter.MeterView;
import com.mellaren.networkwidget.meter.NeedleView;

/** View binding of layout/meter_layout.xml. */
public final class MeterLayoutBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivDrawer;
    @NonNull
    public final FloatingActionButton ivNavWarning;
    @NonNull
    public final MeterView meterView;
    @NonNull
    public final NeedleView needle;
    @NonNull
    public final View blinkView;
    @NonNull
    public final TextView tvTechType;
    @NonNull
    public final TextView siglevel;
    @NonNull
    public final TextView dbmTitle;
    @NonNull
    public final TextView tvComplex;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final TextView tvOperator;
    @NonNull
    public final TextView tvChannel;
    @NonNull
    public final TextView tvBandwidthTitle;
    @NonNull
    public final TextView tvBandwidth;
    @NonNull
    public final TextView signalTip;
    @NonNull
    public final Button buttonWifi;
    @NonNull
    public final Button buttonCellA;
    @NonNull
    public final Button buttonCellB;

    private MeterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivDrawer, @NonNull FloatingActionButton ivNavWarning, @NonNull MeterView meterView, @NonNull NeedleView needle, @NonNull View blinkView, @NonNull TextView tvTechType, @NonNull TextView siglevel, @NonNull TextView dbmTitle, @NonNull TextView tvComplex, @NonNull ImageView ivType, @NonNull TextView tvOperator, @NonNull TextView tvChannel, @NonNull TextView tvBandwidthTitle, @NonNull TextView tvBandwidth, @NonNull TextView signalTip, @NonNull Button buttonWifi, @NonNull Button buttonCellA, @NonNull Button buttonCellB) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.ivDrawer = ivDrawer;
        this.ivNavWarning = ivNavWarning;
        this.meterView = meterView;
        this.needle = needle;
        this.blinkView = blinkView;
        this.tvTechType = tvTechType;
        this.siglevel = siglevel;
        this.dbmTitle = dbmTitle;
        this.tvComplex = tvComplex;
        this.ivType = ivType;
        this.tvOperator = tvOperator;
        this.tvChannel = tvChannel;
        this.tvBandwidthTitle = tvBandwidthTitle;
        this.tvBandwidth = tvBandwidth;
        this.signalTip = signalTip;
        this.buttonWifi = buttonWifi;
        this.buttonCellA = buttonCellA;
        this.buttonCellB = buttonCellB;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.meter_layout, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static MeterLayoutBinding bind(@NonNull View rootView) {
        return new MeterLayoutBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.root_layout), rootView.findViewById(R.id.iv_drawer), rootView.findViewById(R.id.iv_nav_warning), rootView.findViewById(R.id.meter_view), rootView.findViewById(R.id.needle), rootView.findViewById(R.id.blink_view), rootView.findViewById(R.id.tv_tech_type), rootView.findViewById(R.id.siglevel), rootView.findViewById(R.id.dbm_title), rootView.findViewById(R.id.tv_complex), rootView.findViewById(R.id.iv_type), rootView.findViewById(R.id.tv_operator), rootView.findViewById(R.id.tv_channel), rootView.findViewById(R.id.tv_bandwidth_title), rootView.findViewById(R.id.tv_bandwidth), rootView.findViewById(R.id.signal_tip), rootView.findViewById(R.id.button_wifi), rootView.findViewById(R.id.button_cell_a), rootView.findViewById(R.id.button_cell_b));
    }
}
