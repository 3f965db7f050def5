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

/** View binding of layout/discovery_layout.xml. */
public final class DiscoveryLayoutBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ProgressBar progressPercent;
    @NonNull
    public final TextView progressMessage;
    @NonNull
    public final RecyclerView rvlist;
    @NonNull
    public final FloatingActionButton fabAction;

    private DiscoveryLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressPercent, @NonNull TextView progressMessage, @NonNull RecyclerView rvlist, @NonNull FloatingActionButton fabAction) {
        this.rootView = rootView;
        this.progressPercent = progressPercent;
        this.progressMessage = progressMessage;
        this.rvlist = rvlist;
        this.fabAction = fabAction;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscoveryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscoveryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.discovery_layout, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DiscoveryLayoutBinding bind(@NonNull View rootView) {
        return new DiscoveryLayoutBinding((RelativeLayout) rootView, (ProgressBar) rootView.findViewById(R.id.progress_percent), (TextView) rootView.findViewById(R.id.progress_message), (RecyclerView) rootView.findViewById(R.id.rvlist), (FloatingActionButton) rootView.findViewById(R.id.fab_action));
    }
}
