package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.net.NetView;
import com.mellaren.networkwidget.net.SweepView;

/** View binding of layout/fragment.xml: the internet connection screen. */
public final class FragmentBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FloatingActionButton fabNet;
    @NonNull
    public final NetView meter;
    @NonNull
    public final TextView netTip;
    @NonNull
    public final ProgressBar pbDownloadWait;
    @NonNull
    public final SweepView quad;
    @NonNull
    public final ConstraintLayout rootLayout;

    private FragmentBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton fabNet, @NonNull NetView meter, @NonNull TextView netTip, @NonNull ProgressBar pbDownloadWait, @NonNull SweepView quad, @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.fabNet = fabNet;
        this.meter = meter;
        this.netTip = netTip;
        this.pbDownloadWait = pbDownloadWait;
        this.quad = quad;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentBinding bind(@NonNull View rootView) {
        return new FragmentBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.fab_net), rootView.findViewById(R.id.meter), rootView.findViewById(R.id.net_tip), rootView.findViewById(R.id.pb_download_wait), rootView.findViewById(R.id.quad), (ConstraintLayout) rootView);
    }
}
