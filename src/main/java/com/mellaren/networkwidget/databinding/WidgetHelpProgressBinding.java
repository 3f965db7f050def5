package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;

/** View binding of layout/widget_help_progress.xml. */
public final class WidgetHelpProgressBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView resource;
    @NonNull
    public final ImageView capacity;

    private WidgetHelpProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView resource, @NonNull ImageView capacity) {
        this.rootView = rootView;
        this.resource = resource;
        this.capacity = capacity;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetHelpProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_help_progress, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static WidgetHelpProgressBinding bind(@NonNull View rootView) {
        return new WidgetHelpProgressBinding((LinearLayout) rootView, rootView.findViewById(R.id.resource), rootView.findViewById(R.id.capacity));
    }
}
