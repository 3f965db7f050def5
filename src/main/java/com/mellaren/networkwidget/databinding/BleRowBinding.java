package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.ble.BleCircleProgress;

/** View binding of layout/ble_row.xml. */
public final class BleRowBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final BleCircleProgress progress;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvRssi;

    private BleRowBinding(@NonNull LinearLayout rootView, @NonNull BleCircleProgress progress, @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvAddress, @NonNull TextView tvRssi) {
        this.rootView = rootView;
        this.progress = progress;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvAddress = tvAddress;
        this.tvRssi = tvRssi;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BleRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ble_row, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static BleRowBinding bind(@NonNull View rootView) {
        return new BleRowBinding((LinearLayout) rootView, rootView.findViewById(R.id.progress), rootView.findViewById(R.id.tv_level), rootView.findViewById(R.id.tv_name), rootView.findViewById(R.id.tv_address), rootView.findViewById(R.id.tv_rssi));
    }
}
