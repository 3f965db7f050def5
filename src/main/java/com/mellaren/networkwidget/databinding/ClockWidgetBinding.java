package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.preferences.PrefView;

/** View binding of layout/clock_widget.xml. */
public final class ClockWidgetBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final WidgetOptionsHeaderBinding header;
    @NonNull
    public final WidgetIntervalRowBinding interval;
    @NonNull
    public final PrefView clock24h;
    @NonNull
    public final PrefView transparent;
    @NonNull
    public final WidgetNotificationRowBinding clickPref;

    private ClockWidgetBinding(@NonNull ScrollView rootView, @NonNull WidgetOptionsHeaderBinding header, @NonNull WidgetIntervalRowBinding interval, @NonNull PrefView clock24h, @NonNull PrefView transparent, @NonNull WidgetNotificationRowBinding clickPref) {
        this.rootView = rootView;
        this.header = header;
        this.interval = interval;
        this.clock24h = clock24h;
        this.transparent = transparent;
        this.clickPref = clickPref;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ClockWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.clock_widget, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ClockWidgetBinding bind(@NonNull View rootView) {
        return new ClockWidgetBinding((ScrollView) rootView, WidgetOptionsHeaderBinding.bind(rootView.findViewById(R.id.header)), WidgetIntervalRowBinding.bind(rootView.findViewById(R.id.interval)), rootView.findViewById(R.id.clock_24h), rootView.findViewById(R.id.transparent), WidgetNotificationRowBinding.bind(rootView.findViewById(R.id.click_pref)));
    }
}
