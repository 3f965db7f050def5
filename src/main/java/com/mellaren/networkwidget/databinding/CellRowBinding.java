package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;

/** View binding of layout/cell_row.xml. */
public final class CellRowBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvCellTech;
    @NonNull
    public final TextView tvCellState;
    @NonNull
    public final TextView tvCellSim;
    @NonNull
    public final TextView tvCellMccmnc;
    @NonNull
    public final TextView tvCellChannel;
    @NonNull
    public final TextView tvCellDbm;
    @NonNull
    public final TextView tvCellLevel;

    private CellRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCellTech, @NonNull TextView tvCellState, @NonNull TextView tvCellSim, @NonNull TextView tvCellMccmnc, @NonNull TextView tvCellChannel, @NonNull TextView tvCellDbm, @NonNull TextView tvCellLevel) {
        this.rootView = rootView;
        this.tvCellTech = tvCellTech;
        this.tvCellState = tvCellState;
        this.tvCellSim = tvCellSim;
        this.tvCellMccmnc = tvCellMccmnc;
        this.tvCellChannel = tvCellChannel;
        this.tvCellDbm = tvCellDbm;
        this.tvCellLevel = tvCellLevel;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_row, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CellRowBinding bind(@NonNull View rootView) {
        return new CellRowBinding((LinearLayout) rootView, rootView.findViewById(R.id.tv_cell_tech), rootView.findViewById(R.id.tv_cell_state), rootView.findViewById(R.id.tv_cell_sim), rootView.findViewById(R.id.tv_cell_mccmnc), rootView.findViewById(R.id.tv_cell_channel), rootView.findViewById(R.id.tv_cell_dbm), rootView.findViewById(R.id.tv_cell_level));
    }
}
