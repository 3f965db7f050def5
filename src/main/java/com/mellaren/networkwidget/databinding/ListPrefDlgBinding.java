package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;

/** View binding of layout/list_pref_dlg.xml. */
public final class ListPrefDlgBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ListView list1;

    private ListPrefDlgBinding(@NonNull FrameLayout rootView, @NonNull ListView list1) {
        this.rootView = rootView;
        this.list1 = list1;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListPrefDlgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListPrefDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_pref_dlg, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ListPrefDlgBinding bind(@NonNull View rootView) {
        return new ListPrefDlgBinding((FrameLayout) rootView, rootView.findViewById(R.id.list1));
    }
}
