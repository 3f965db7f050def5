package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mellaren.networkwidget.R;

/** View binding of layout/cell.xml. */
public final class CellBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final FloatingActionButton fabAction;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar refreshBar;

    private CellBinding(@NonNull FrameLayout rootView, @NonNull TextView tvEmpty, @NonNull FloatingActionButton fabAction, @NonNull RecyclerView recyclerView, @NonNull ProgressBar refreshBar) {
        this.rootView = rootView;
        this.tvEmpty = tvEmpty;
        this.fabAction = fabAction;
        this.recyclerView = recyclerView;
        this.refreshBar = refreshBar;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CellBinding bind(@NonNull View rootView) {
        return new CellBinding((FrameLayout) rootView, rootView.findViewById(R.id.tv_empty), rootView.findViewById(R.id.fab_action), rootView.findViewById(R.id.recycler_view), rootView.findViewById(R.id.refresh_bar));
    }
}
