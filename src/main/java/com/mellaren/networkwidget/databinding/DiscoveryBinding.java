package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;

/** View binding of layout/discovery.xml. */
public final class DiscoveryBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final EditText etHostName;

    private DiscoveryBinding(@NonNull FrameLayout rootView, @NonNull EditText etHostName) {
        this.rootView = rootView;
        this.etHostName = etHostName;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.discovery, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DiscoveryBinding bind(@NonNull View rootView) {
        return new DiscoveryBinding((FrameLayout) rootView, (EditText) rootView.findViewById(R.id.et_host_name));
    }
}
