package com.mellaren.mylibrary.databinding;

import android.widget.CheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.mylibrary.R;

/** View binding of layout/purchase_dlg.xml. */
public final class PurchaseDlgBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView mlAppName;
    @NonNull
    public final LinearLayout frameInapp;
    @NonNull
    public final CheckBox mlInappCb;
    @NonNull
    public final LinearLayout frameAds;
    @NonNull
    public final CheckBox mlAdsCb;
    @NonNull
    public final TextView mlPrivacyLink;

    private PurchaseDlgBinding(@NonNull LinearLayout rootView, @NonNull TextView mlAppName, @NonNull LinearLayout frameInapp, @NonNull CheckBox mlInappCb, @NonNull LinearLayout frameAds, @NonNull CheckBox mlAdsCb, @NonNull TextView mlPrivacyLink) {
        this.rootView = rootView;
        this.mlAppName = mlAppName;
        this.frameInapp = frameInapp;
        this.mlInappCb = mlInappCb;
        this.frameAds = frameAds;
        this.mlAdsCb = mlAdsCb;
        this.mlPrivacyLink = mlPrivacyLink;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PurchaseDlgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurchaseDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.purchase_dlg, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static PurchaseDlgBinding bind(@NonNull View rootView) {
        return new PurchaseDlgBinding((LinearLayout) rootView, rootView.findViewById(R.id.ml_app_name), rootView.findViewById(R.id.frame_inapp), rootView.findViewById(R.id.ml_inapp_cb), rootView.findViewById(R.id.frame_ads), rootView.findViewById(R.id.ml_ads_cb), rootView.findViewById(R.id.ml_privacy_link));
    }
}
