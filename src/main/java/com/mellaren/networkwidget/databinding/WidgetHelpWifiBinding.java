package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;

/** View binding of layout/widget_help_wifi.xml. */
public final class WidgetHelpWifiBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView signal;

    private WidgetHelpWifiBinding(@NonNull LinearLayout rootView, @NonNull ImageView signal) {
        this.rootView = rootView;
        this.signal = signal;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetHelpWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_help_wifi, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static WidgetHelpWifiBinding bind(@NonNull View rootView) {
        return new WidgetHelpWifiBinding((LinearLayout) rootView, rootView.findViewById(R.id.signal));
    }
}
