package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mellaren.networkwidget.R;

/** View binding of layout/channel.xml. */
public final class ChannelBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RecyclerView rvlist;
    @NonNull
    public final ProgressBar refreshBar;
    @NonNull
    public final FloatingActionButton fabAction;

    private ChannelBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvlist, @NonNull ProgressBar refreshBar, @NonNull FloatingActionButton fabAction) {
        this.rootView = rootView;
        this.rvlist = rvlist;
        this.refreshBar = refreshBar;
        this.fabAction = fabAction;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.channel, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ChannelBinding bind(@NonNull View rootView) {
        return new ChannelBinding((RelativeLayout) rootView, rootView.findViewById(R.id.rvlist), rootView.findViewById(R.id.refresh_bar), rootView.findViewById(R.id.fab_action));
    }
}
