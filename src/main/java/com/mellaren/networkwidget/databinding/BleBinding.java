package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mellaren.networkwidget.R;

/** View binding of layout/ble.xml. */
public final class BleBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final ProgressBar refreshBar;
    @NonNull
    public final FloatingActionButton fabAction;

    private BleBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tvEmpty, @NonNull ProgressBar refreshBar, @NonNull FloatingActionButton fabAction) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
        this.refreshBar = refreshBar;
        this.fabAction = fabAction;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ble, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static BleBinding bind(@NonNull View rootView) {
        return new BleBinding((RelativeLayout) rootView, rootView.findViewById(R.id.recycler_view), rootView.findViewById(R.id.tv_empty), rootView.findViewById(R.id.refresh_bar), rootView.findViewById(R.id.fab_action));
    }
}
