package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.preferences.PrefView;

/** View binding of layout/discovery_options.xml. */
public final class DiscoveryOptionsBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final PrefView prefScanAuto;
    @NonNull
    public final PrefView prefIpaddrStart;
    @NonNull
    public final PrefView prefIpaddrEnd;
    @NonNull
    public final PrefView prefScanTimeout;
    @NonNull
    public final PrefView prefScanPurge;

    private DiscoveryOptionsBinding(@NonNull ScrollView rootView, @NonNull PrefView prefScanAuto, @NonNull PrefView prefIpaddrStart, @NonNull PrefView prefIpaddrEnd, @NonNull PrefView prefScanTimeout, @NonNull PrefView prefScanPurge) {
        this.rootView = rootView;
        this.prefScanAuto = prefScanAuto;
        this.prefIpaddrStart = prefIpaddrStart;
        this.prefIpaddrEnd = prefIpaddrEnd;
        this.prefScanTimeout = prefScanTimeout;
        this.prefScanPurge = prefScanPurge;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscoveryOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscoveryOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.discovery_options, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DiscoveryOptionsBinding bind(@NonNull View rootView) {
        return new DiscoveryOptionsBinding((ScrollView) rootView, (PrefView) rootView.findViewById(R.id.pref_scan_auto), (PrefView) rootView.findViewById(R.id.pref_ipaddr_start), (PrefView) rootView.findViewById(R.id.pref_ipaddr_end), (PrefView) rootView.findViewById(R.id.pref_scan_timeout), (PrefView) rootView.findViewById(R.id.pref_scan_purge));
    }
}
