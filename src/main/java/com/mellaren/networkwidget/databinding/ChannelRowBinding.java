package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;

/** View binding of layout/channel_row.xml. */
public final class ChannelRowBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvChannel;
    @NonNull
    public final TextView tvSsid;
    @NonNull
    public final TextView tvSecurity;
    @NonNull
    public final TextView tvDetails;
    @NonNull
    public final TextView tvDbm;
    @NonNull
    public final TextView tvLevel;

    private ChannelRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChannel, @NonNull TextView tvSsid, @NonNull TextView tvSecurity, @NonNull TextView tvDetails, @NonNull TextView tvDbm, @NonNull TextView tvLevel) {
        this.rootView = rootView;
        this.tvChannel = tvChannel;
        this.tvSsid = tvSsid;
        this.tvSecurity = tvSecurity;
        this.tvDetails = tvDetails;
        this.tvDbm = tvDbm;
        this.tvLevel = tvLevel;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChannelRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChannelRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.channel_row, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ChannelRowBinding bind(@NonNull View rootView) {
        return new ChannelRowBinding((LinearLayout) rootView, rootView.findViewById(R.id.tv_channel), rootView.findViewById(R.id.tv_ssid), rootView.findViewById(R.id.tv_security), rootView.findViewById(R.id.tv_details), rootView.findViewById(R.id.tv_dbm), rootView.findViewById(R.id.tv_level));
    }
}
