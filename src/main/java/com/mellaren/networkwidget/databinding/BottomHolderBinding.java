package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;

/** View binding of layout/bottom_holder.xml. */
public final class BottomHolderBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView helpHolder;
    @NonNull
    public final TextView homeHolder;
    @NonNull
    public final TextView netHolder;

    private BottomHolderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout, @NonNull TextView helpHolder, @NonNull TextView homeHolder, @NonNull TextView netHolder) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.helpHolder = helpHolder;
        this.homeHolder = homeHolder;
        this.netHolder = netHolder;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_holder, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static BottomHolderBinding bind(@NonNull View rootView) {
        return new BottomHolderBinding((LinearLayout) rootView, rootView.findViewById(R.id.bottom_layout), rootView.findViewById(R.id.help_holder), rootView.findViewById(R.id.home_holder), rootView.findViewById(R.id.net_holder));
    }
}
