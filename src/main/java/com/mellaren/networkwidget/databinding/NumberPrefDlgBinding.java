package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;

/** View binding of layout/number_pref_dlg.xml. */
public final class NumberPrefDlgBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final NumberPicker numpick1;

    private NumberPrefDlgBinding(@NonNull FrameLayout rootView, @NonNull NumberPicker numpick1) {
        this.rootView = rootView;
        this.numpick1 = numpick1;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NumberPrefDlgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NumberPrefDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.number_pref_dlg, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static NumberPrefDlgBinding bind(@NonNull View rootView) {
        return new NumberPrefDlgBinding((FrameLayout) rootView, rootView.findViewById(R.id.numpick1));
    }
}
