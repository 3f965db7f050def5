package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.preferences.PrefView;

/** View binding of layout/widget_interval_row.xml. */
public final class WidgetIntervalRowBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final PrefView pref;

    private WidgetIntervalRowBinding(@NonNull FrameLayout rootView, @NonNull PrefView pref) {
        this.rootView = rootView;
        this.pref = pref;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetIntervalRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_interval_row, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static WidgetIntervalRowBinding bind(@NonNull View rootView) {
        return new WidgetIntervalRowBinding((FrameLayout) rootView, rootView.findViewById(R.id.pref));
    }
}
