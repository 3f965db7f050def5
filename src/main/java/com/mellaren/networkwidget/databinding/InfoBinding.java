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

/** View binding of layout/info.xml. */
public final class InfoBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final FloatingActionButton fabAction;
    @NonNull
    public final RecyclerView networkList;
    @NonNull
    public final ProgressBar refreshBar;

    private InfoBinding(@NonNull FrameLayout rootView, @NonNull TextView tvEmpty, @NonNull FloatingActionButton fabAction, @NonNull RecyclerView networkList, @NonNull ProgressBar refreshBar) {
        this.rootView = rootView;
        this.tvEmpty = tvEmpty;
        this.fabAction = fabAction;
        this.networkList = networkList;
        this.refreshBar = refreshBar;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.info, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static InfoBinding bind(@NonNull View rootView) {
        return new InfoBinding((FrameLayout) rootView, rootView.findViewById(R.id.tv_empty), rootView.findViewById(R.id.fab_action), rootView.findViewById(R.id.network_list), rootView.findViewById(R.id.refresh_bar));
    }
}
