package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TimePicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;

/** View binding of layout/time_pref_dlg.xml. */
public final class TimePrefDlgBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TimePicker timepick;

    private TimePrefDlgBinding(@NonNull FrameLayout rootView, @NonNull TimePicker timepick) {
        this.rootView = rootView;
        this.timepick = timepick;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimePrefDlgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimePrefDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.time_pref_dlg, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static TimePrefDlgBinding bind(@NonNull View rootView) {
        return new TimePrefDlgBinding((FrameLayout) rootView, rootView.findViewById(R.id.timepick));
    }
}
