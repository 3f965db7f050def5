package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.widget.BarView;

/** View binding of layout/bar_widget.xml. */
public final class BarWidgetBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final WidgetOptionsHeaderBinding header;
    @NonNull
    public final BarView preview;
    @NonNull
    public final WidgetIntervalRowBinding interval;
    @NonNull
    public final WidgetUnitsRowBinding units;
    @NonNull
    public final WidgetNotificationRowBinding clickPref;

    private BarWidgetBinding(@NonNull ScrollView rootView, @NonNull WidgetOptionsHeaderBinding header, @NonNull BarView preview, @NonNull WidgetIntervalRowBinding interval, @NonNull WidgetUnitsRowBinding units, @NonNull WidgetNotificationRowBinding clickPref) {
        this.rootView = rootView;
        this.header = header;
        this.preview = preview;
        this.interval = interval;
        this.units = units;
        this.clickPref = clickPref;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BarWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bar_widget, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static BarWidgetBinding bind(@NonNull View rootView) {
        return new BarWidgetBinding((ScrollView) rootView, WidgetOptionsHeaderBinding.bind(rootView.findViewById(R.id.header)), rootView.findViewById(R.id.preview), WidgetIntervalRowBinding.bind(rootView.findViewById(R.id.interval)), WidgetUnitsRowBinding.bind(rootView.findViewById(R.id.units)), WidgetNotificationRowBinding.bind(rootView.findViewById(R.id.click_pref)));
    }
}
