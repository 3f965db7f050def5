package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mellaren.networkwidget.R;

/** View binding of layout/info_row.xml. */
public final class InfoRowBinding {
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final TextView tvInfoTitle;
    @NonNull
    public final TextView tvInfoOperator;
    @NonNull
    public final TextView tvInfoDescription;
    @NonNull
    public final TextView tvInfoExtra;
    @NonNull
    public final CircularProgressIndicator infoLevel;
    @NonNull
    public final TextView tvInfoDbm;
    @NonNull
    public final TextView tvInfoLevel;

    private InfoRowBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvInfoTitle, @NonNull TextView tvInfoOperator, @NonNull TextView tvInfoDescription, @NonNull TextView tvInfoExtra, @NonNull CircularProgressIndicator infoLevel, @NonNull TextView tvInfoDbm, @NonNull TextView tvInfoLevel) {
        this.rootView = rootView;
        this.tvInfoTitle = tvInfoTitle;
        this.tvInfoOperator = tvInfoOperator;
        this.tvInfoDescription = tvInfoDescription;
        this.tvInfoExtra = tvInfoExtra;
        this.infoLevel = infoLevel;
        this.tvInfoDbm = tvInfoDbm;
        this.tvInfoLevel = tvInfoLevel;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.info_row, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static InfoRowBinding bind(@NonNull View rootView) {
        return new InfoRowBinding((MaterialCardView) rootView, rootView.findViewById(R.id.tv_info_title), rootView.findViewById(R.id.tv_info_operator), rootView.findViewById(R.id.tv_info_description), rootView.findViewById(R.id.tv_info_extra), rootView.findViewById(R.id.info_level), rootView.findViewById(R.id.tv_info_dbm), rootView.findViewById(R.id.tv_info_level));
    }
}
