package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;

/** View binding of layout/discovery_row.xml. */
public final class DiscoveryRowBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView hostType;
    @NonNull
    public final TextView hostIp;
    @NonNull
    public final TextView hostName;
    @NonNull
    public final TextView hostMac;
    @NonNull
    public final TextView hostVendor;

    private DiscoveryRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hostType, @NonNull TextView hostIp, @NonNull TextView hostName, @NonNull TextView hostMac, @NonNull TextView hostVendor) {
        this.rootView = rootView;
        this.hostType = hostType;
        this.hostIp = hostIp;
        this.hostName = hostName;
        this.hostMac = hostMac;
        this.hostVendor = hostVendor;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscoveryRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscoveryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.discovery_row, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DiscoveryRowBinding bind(@NonNull View rootView) {
        return new DiscoveryRowBinding((RelativeLayout) rootView, (ImageView) rootView.findViewById(R.id.host_type), (TextView) rootView.findViewById(R.id.host_ip), (TextView) rootView.findViewById(R.id.host_name), (TextView) rootView.findViewById(R.id.host_mac), (TextView) rootView.findViewById(R.id.host_vendor));
    }
}
