package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;

/** View binding of layout/widget_rectangular.xml. */
public final class RectLayoutBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout rectBackground;
    @NonNull
    public final ImageView bar;
    @NonNull
    public final TextView signal;
    @NonNull
    public final TextView detail;
    @NonNull
    public final TextView source;
    @NonNull
    public final ImageView icon;

    private RectLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout rectBackground, @NonNull ImageView bar, @NonNull TextView signal, @NonNull TextView detail, @NonNull TextView source, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.rectBackground = rectBackground;
        this.bar = bar;
        this.signal = signal;
        this.detail = detail;
        this.source = source;
        this.icon = icon;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_rectangular, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static RectLayoutBinding bind(@NonNull View rootView) {
        return new RectLayoutBinding((FrameLayout) rootView, rootView.findViewById(R.id.rect_background), rootView.findViewById(R.id.bar), rootView.findViewById(R.id.signal), rootView.findViewById(R.id.detail), rootView.findViewById(R.id.source), rootView.findViewById(R.id.icon));
    }
}
