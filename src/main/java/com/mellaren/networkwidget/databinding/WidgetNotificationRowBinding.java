package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.preferences.PrefView;

/** View binding of layout/widget_notification_row.xml. */
public final class WidgetNotificationRowBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final PrefView pref;

    private WidgetNotificationRowBinding(@NonNull FrameLayout rootView, @NonNull PrefView pref) {
        this.rootView = rootView;
        this.pref = pref;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetNotificationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_notification_row, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static WidgetNotificationRowBinding bind(@NonNull View rootView) {
        return new WidgetNotificationRowBinding((FrameLayout) rootView, rootView.findViewById(R.id.pref));
    }
}
