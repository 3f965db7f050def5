package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.data.SpeedNeedle;
import com.mellaren.networkwidget.data.SpeedView;

/** View binding of layout/speed.xml. */
public final class SpeedBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivDrawer;
    @NonNull
    public final Button btnDlSize;
    @NonNull
    public final LinearLayout wifiHolder;
    @NonNull
    public final ImageView ivWifiConnected;
    @NonNull
    public final TextView tvWifiValue;
    @NonNull
    public final LinearLayout dataHolder;
    @NonNull
    public final ImageView ivDataConnected;
    @NonNull
    public final TextView tvDataValue;
    @NonNull
    public final SpeedView speedView;
    @NonNull
    public final SpeedNeedle ivScopeNeedle;
    @NonNull
    public final ProgressBar pbDownloadWait;
    @NonNull
    public final TextView tvScopeLabel;
    @NonNull
    public final TextView tvScopeSpeed;
    @NonNull
    public final TextView tvScopeUnits;
    @NonNull
    public final TextView tvScopeLatency;
    @NonNull
    public final TextView tvScopeDownload;
    @NonNull
    public final FloatingActionButton fabSpeedAction;
    @NonNull
    public final TextView homeHolder;
    @NonNull
    public final TextView helpHolder;

    private SpeedBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivDrawer, @NonNull Button btnDlSize, @NonNull LinearLayout wifiHolder, @NonNull ImageView ivWifiConnected, @NonNull TextView tvWifiValue, @NonNull LinearLayout dataHolder, @NonNull ImageView ivDataConnected, @NonNull TextView tvDataValue, @NonNull SpeedView speedView, @NonNull SpeedNeedle ivScopeNeedle, @NonNull ProgressBar pbDownloadWait, @NonNull TextView tvScopeLabel, @NonNull TextView tvScopeSpeed, @NonNull TextView tvScopeUnits, @NonNull TextView tvScopeLatency, @NonNull TextView tvScopeDownload, @NonNull FloatingActionButton fabSpeedAction, @NonNull TextView homeHolder, @NonNull TextView helpHolder) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.ivDrawer = ivDrawer;
        this.btnDlSize = btnDlSize;
        this.wifiHolder = wifiHolder;
        this.ivWifiConnected = ivWifiConnected;
        this.tvWifiValue = tvWifiValue;
        this.dataHolder = dataHolder;
        this.ivDataConnected = ivDataConnected;
        this.tvDataValue = tvDataValue;
        this.speedView = speedView;
        this.ivScopeNeedle = ivScopeNeedle;
        this.pbDownloadWait = pbDownloadWait;
        this.tvScopeLabel = tvScopeLabel;
        this.tvScopeSpeed = tvScopeSpeed;
        this.tvScopeUnits = tvScopeUnits;
        this.tvScopeLatency = tvScopeLatency;
        this.tvScopeDownload = tvScopeDownload;
        this.fabSpeedAction = fabSpeedAction;
        this.homeHolder = homeHolder;
        this.helpHolder = helpHolder;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.speed, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static SpeedBinding bind(@NonNull View rootView) {
        return new SpeedBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.root_layout), rootView.findViewById(R.id.iv_drawer), rootView.findViewById(R.id.btn_dl_size), rootView.findViewById(R.id.wifi_holder), rootView.findViewById(R.id.iv_wifi_connected), rootView.findViewById(R.id.tv_wifi_value), rootView.findViewById(R.id.data_holder), rootView.findViewById(R.id.iv_data_connected), rootView.findViewById(R.id.tv_data_value), rootView.findViewById(R.id.speed_view), rootView.findViewById(R.id.iv_scope_needle), rootView.findViewById(R.id.pb_download_wait), rootView.findViewById(R.id.tv_scope_label), rootView.findViewById(R.id.tv_scope_speed), rootView.findViewById(R.id.tv_scope_units), rootView.findViewById(R.id.tv_scope_latency), rootView.findViewById(R.id.tv_scope_download), rootView.findViewById(R.id.fab_speed_action), rootView.findViewById(R.id.home_holder), rootView.findViewById(R.id.help_holder));
    }
}
