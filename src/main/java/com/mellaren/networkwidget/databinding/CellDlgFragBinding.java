package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;

/** View binding of layout/cell_dlg_frag.xml. */
public final class CellDlgFragBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ListView listView;

    private CellDlgFragBinding(@NonNull FrameLayout rootView, @NonNull ListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellDlgFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellDlgFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_dlg_frag, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CellDlgFragBinding bind(@NonNull View rootView) {
        return new CellDlgFragBinding((FrameLayout) rootView, rootView.findViewById(R.id.list_view));
    }
}
