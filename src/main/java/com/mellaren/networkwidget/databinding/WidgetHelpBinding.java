package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;

/** View binding of layout/widget_help.xml. */
public final class WidgetHelpBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final WidgetHelpProgressBinding progress;
    @NonNull
    public final WidgetHelpWifiBinding wifi;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView tile1;
    @NonNull
    public final ImageView tile2;

    private WidgetHelpBinding(@NonNull LinearLayout rootView, @NonNull WidgetHelpProgressBinding progress, @NonNull WidgetHelpWifiBinding wifi, @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView tile1, @NonNull ImageView tile2) {
        this.rootView = rootView;
        this.progress = progress;
        this.wifi = wifi;
        this.img1 = img1;
        this.img2 = img2;
        this.tile1 = tile1;
        this.tile2 = tile2;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_help, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static WidgetHelpBinding bind(@NonNull View rootView) {
        return new WidgetHelpBinding((LinearLayout) rootView, WidgetHelpProgressBinding.bind(rootView.findViewById(R.id.progress)), WidgetHelpWifiBinding.bind(rootView.findViewById(R.id.wifi)), rootView.findViewById(R.id.img1), rootView.findViewById(R.id.img2), rootView.findViewById(R.id.tile1), rootView.findViewById(R.id.tile2));
    }
}
