package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.widget.RectView;

/** View binding of layout/rect_widget.xml. */
public final class RectWidgetBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final WidgetOptionsHeaderBinding header;
    @NonNull
    public final RectView preview;
    @NonNull
    public final WidgetIntervalRowBinding interval;
    @NonNull
    public final WidgetUnitsRowBinding units;
    @NonNull
    public final WidgetCategoryRowBinding category;
    @NonNull
    public final WidgetNotificationRowBinding clickPref;

    private RectWidgetBinding(@NonNull ScrollView rootView, @NonNull WidgetOptionsHeaderBinding header, @NonNull RectView preview, @NonNull WidgetIntervalRowBinding interval, @NonNull WidgetUnitsRowBinding units, @NonNull WidgetCategoryRowBinding category, @NonNull WidgetNotificationRowBinding clickPref) {
        this.rootView = rootView;
        this.header = header;
        this.preview = preview;
        this.interval = interval;
        this.units = units;
        this.category = category;
        this.clickPref = clickPref;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static RectWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rect_widget, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static RectWidgetBinding bind(@NonNull View rootView) {
        return new RectWidgetBinding((ScrollView) rootView, WidgetOptionsHeaderBinding.bind(rootView.findViewById(R.id.header)), rootView.findViewById(R.id.preview), WidgetIntervalRowBinding.bind(rootView.findViewById(R.id.interval)), WidgetUnitsRowBinding.bind(rootView.findViewById(R.id.units)), WidgetCategoryRowBinding.bind(rootView.findViewById(R.id.category)), WidgetNotificationRowBinding.bind(rootView.findViewById(R.id.click_pref)));
    }
}
