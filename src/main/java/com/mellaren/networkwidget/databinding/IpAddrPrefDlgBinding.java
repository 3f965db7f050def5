package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;

/** View binding of layout/ip_addr_pref_dlg.xml. */
public final class IpAddrPrefDlgBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final EditText etIpaddr;

    private IpAddrPrefDlgBinding(@NonNull FrameLayout rootView, @NonNull EditText etIpaddr) {
        this.rootView = rootView;
        this.etIpaddr = etIpaddr;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IpAddrPrefDlgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IpAddrPrefDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ip_addr_pref_dlg, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static IpAddrPrefDlgBinding bind(@NonNull View rootView) {
        return new IpAddrPrefDlgBinding((FrameLayout) rootView, rootView.findViewById(R.id.et_ipaddr));
    }
}
