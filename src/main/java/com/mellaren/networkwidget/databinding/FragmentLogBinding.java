package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mellaren.networkwidget.R;

/** View binding of layout/fragment_log.xml. */
public final class FragmentLogBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvMarker;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView logTip;
    @NonNull
    public final FloatingActionButton fabAction;

    private FragmentLogBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMarker, @NonNull LineChart lineChart, @NonNull ListView listView, @NonNull TextView logTip, @NonNull FloatingActionButton fabAction) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.tvMarker = tvMarker;
        this.lineChart = lineChart;
        this.listView = listView;
        this.logTip = logTip;
        this.fabAction = fabAction;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_log, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentLogBinding bind(@NonNull View rootView) {
        return new FragmentLogBinding((RelativeLayout) rootView, rootView.findViewById(R.id.tv_marker), rootView.findViewById(R.id.line_chart), rootView.findViewById(R.id.list_view), rootView.findViewById(R.id.log_tip), rootView.findViewById(R.id.fab_action));
    }
}
