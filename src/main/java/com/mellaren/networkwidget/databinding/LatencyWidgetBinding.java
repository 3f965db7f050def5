package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.preferences.PrefView;

/** View binding of layout/latency_widget.xml. */
public final class LatencyWidgetBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final WidgetOptionsHeaderBinding header;
    @NonNull
    public final PrefView clickPref;

    private LatencyWidgetBinding(@NonNull ScrollView rootView, @NonNull WidgetOptionsHeaderBinding header, @NonNull PrefView clickPref) {
        this.rootView = rootView;
        this.header = header;
        this.clickPref = clickPref;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LatencyWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.latency_widget, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LatencyWidgetBinding bind(@NonNull View rootView) {
        return new LatencyWidgetBinding((ScrollView) rootView, WidgetOptionsHeaderBinding.bind(rootView.findViewById(R.id.header)), rootView.findViewById(R.id.click_pref));
    }
}
