package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.preferences.PrefView;
import com.mellaren.networkwidget.widget.SimpleView;

/** View binding of layout/simple_widget.xml. */
public final class SimpleWidgetBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final WidgetOptionsHeaderBinding header;
    @NonNull
    public final SimpleView preview;
    @NonNull
    public final WidgetIntervalRowBinding interval;
    @NonNull
    public final WidgetUnitsRowBinding units;
    @NonNull
    public final WidgetCategoryRowBinding category;
    @NonNull
    public final PrefView barType;
    @NonNull
    public final WidgetNotificationRowBinding clickPref;

    private SimpleWidgetBinding(@NonNull ScrollView rootView, @NonNull WidgetOptionsHeaderBinding header, @NonNull SimpleView preview, @NonNull WidgetIntervalRowBinding interval, @NonNull WidgetUnitsRowBinding units, @NonNull WidgetCategoryRowBinding category, @NonNull PrefView barType, @NonNull WidgetNotificationRowBinding clickPref) {
        this.rootView = rootView;
        this.header = header;
        this.preview = preview;
        this.interval = interval;
        this.units = units;
        this.category = category;
        this.barType = barType;
        this.clickPref = clickPref;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.simple_widget, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static SimpleWidgetBinding bind(@NonNull View rootView) {
        return new SimpleWidgetBinding((ScrollView) rootView, WidgetOptionsHeaderBinding.bind(rootView.findViewById(R.id.header)), rootView.findViewById(R.id.preview), WidgetIntervalRowBinding.bind(rootView.findViewById(R.id.interval)), WidgetUnitsRowBinding.bind(rootView.findViewById(R.id.units)), WidgetCategoryRowBinding.bind(rootView.findViewById(R.id.category)), rootView.findViewById(R.id.bar_type), WidgetNotificationRowBinding.bind(rootView.findViewById(R.id.click_pref)));
    }
}
