package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;

/** View binding of layout/widget_url_layout.xml: the custom-site field of the URL dialogs. */
public final class WidgetUrlLayoutBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText editUrl;
    @NonNull
    public final TextView hostStatus;
    @NonNull
    public final ProgressBar progressBar;

    private WidgetUrlLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText editUrl, @NonNull TextView hostStatus, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.editUrl = editUrl;
        this.hostStatus = hostStatus;
        this.progressBar = progressBar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetUrlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetUrlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_url_layout, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static WidgetUrlLayoutBinding bind(@NonNull View rootView) {
        return new WidgetUrlLayoutBinding((LinearLayout) rootView, rootView.findViewById(R.id.edit_url), rootView.findViewById(R.id.host_status), rootView.findViewById(R.id.progress_bar));
    }
}
