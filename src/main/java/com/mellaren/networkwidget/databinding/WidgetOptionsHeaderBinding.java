package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;

/** View binding of layout/widget_options_header.xml. */
public final class WidgetOptionsHeaderBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnBack;
    @NonNull
    public final Button btnReset;

    private WidgetOptionsHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack, @NonNull Button btnReset) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnReset = btnReset;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_options_header, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static WidgetOptionsHeaderBinding bind(@NonNull View rootView) {
        return new WidgetOptionsHeaderBinding((LinearLayout) rootView, rootView.findViewById(R.id.btn_back), rootView.findViewById(R.id.btn_reset));
    }
}
