package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.preferences.PrefView;

/** View binding of layout/options.xml. */
public final class OptionsBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final PrefView dataUsagePref;
    @NonNull
    public final PrefView wifiPref;
    @NonNull
    public final PrefView wirelessPref;
    @NonNull
    public final PrefView networkPref;
    @NonNull
    public final PrefView allPref;
    @NonNull
    public final PrefView prefClickReset;

    private OptionsBinding(@NonNull ScrollView rootView, @NonNull PrefView dataUsagePref, @NonNull PrefView wifiPref, @NonNull PrefView wirelessPref, @NonNull PrefView networkPref, @NonNull PrefView allPref, @NonNull PrefView prefClickReset) {
        this.rootView = rootView;
        this.dataUsagePref = dataUsagePref;
        this.wifiPref = wifiPref;
        this.wirelessPref = wirelessPref;
        this.networkPref = networkPref;
        this.allPref = allPref;
        this.prefClickReset = prefClickReset;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static OptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.options, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static OptionsBinding bind(@NonNull View rootView) {
        return new OptionsBinding((ScrollView) rootView, rootView.findViewById(R.id.data_usage_pref), rootView.findViewById(R.id.wifi_pref), rootView.findViewById(R.id.wireless_pref), rootView.findViewById(R.id.network_pref), rootView.findViewById(R.id.all_pref), rootView.findViewById(R.id.pref_click_reset));
    }
}
