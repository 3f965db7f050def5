package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.preferences.ColorPicker;

/** View binding of layout/color_pref_dlg.xml. */
public final class ColorPrefDlgBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ColorPicker colorPicker;
    @NonNull
    public final View colorPreview;
    @NonNull
    public final EditText etHex;

    private ColorPrefDlgBinding(@NonNull LinearLayout rootView, @NonNull ColorPicker colorPicker, @NonNull View colorPreview, @NonNull EditText etHex) {
        this.rootView = rootView;
        this.colorPicker = colorPicker;
        this.colorPreview = colorPreview;
        this.etHex = etHex;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColorPrefDlgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColorPrefDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.color_pref_dlg, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ColorPrefDlgBinding bind(@NonNull View rootView) {
        return new ColorPrefDlgBinding((LinearLayout) rootView, rootView.findViewById(R.id.color_picker), rootView.findViewById(R.id.color_preview), rootView.findViewById(R.id.et_hex));
    }
}
