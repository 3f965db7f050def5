package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.preferences.PrefView;

/** View binding of layout/oval_widget.xml. */
public final class OvalWidgetBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final WidgetOptionsHeaderBinding header;
    @NonNull
    public final WidgetIntervalRowBinding interval;
    @NonNull
    public final WidgetUnitsRowBinding units;
    @NonNull
    public final WidgetCategoryRowBinding category;
    @NonNull
    public final PrefView transparent;
    @NonNull
    public final WidgetNotificationRowBinding clickPref;

    private OvalWidgetBinding(@NonNull ScrollView rootView, @NonNull WidgetOptionsHeaderBinding header, @NonNull WidgetIntervalRowBinding interval, @NonNull WidgetUnitsRowBinding units, @NonNull WidgetCategoryRowBinding category, @NonNull PrefView transparent, @NonNull WidgetNotificationRowBinding clickPref) {
        this.rootView = rootView;
        this.header = header;
        this.interval = interval;
        this.units = units;
        this.category = category;
        this.transparent = transparent;
        this.clickPref = clickPref;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static OvalWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.oval_widget, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static OvalWidgetBinding bind(@NonNull View rootView) {
        return new OvalWidgetBinding((ScrollView) rootView, WidgetOptionsHeaderBinding.bind(rootView.findViewById(R.id.header)), WidgetIntervalRowBinding.bind(rootView.findViewById(R.id.interval)), WidgetUnitsRowBinding.bind(rootView.findViewById(R.id.units)), WidgetCategoryRowBinding.bind(rootView.findViewById(R.id.category)), rootView.findViewById(R.id.transparent), WidgetNotificationRowBinding.bind(rootView.findViewById(R.id.click_pref)));
    }
}
