package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;

/** View binding of layout/channel_dlg.xml. */
public final class ChannelDlgBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText etPsk;
    @NonNull
    public final CheckedTextView checkedPsk;

    private ChannelDlgBinding(@NonNull LinearLayout rootView, @NonNull EditText etPsk, @NonNull CheckedTextView checkedPsk) {
        this.rootView = rootView;
        this.etPsk = etPsk;
        this.checkedPsk = checkedPsk;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChannelDlgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChannelDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.channel_dlg, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ChannelDlgBinding bind(@NonNull View rootView) {
        return new ChannelDlgBinding((LinearLayout) rootView, rootView.findViewById(R.id.et_psk), rootView.findViewById(R.id.checked_psk));
    }
}
