package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mellaren.networkwidget.preferences.PrefView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;

/** View binding of layout/alerts_fragment.xml. */
public final class AlertsFragmentBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ScrollView alertsScroll;
    @NonNull
    public final PrefView prefCatTriggers;
    @NonNull
    public final PrefView prefServiceAlarm;
    @NonNull
    public final PrefView prefRoamingAlarm;
    @NonNull
    public final PrefView prefLowSignalAlarm;
    @NonNull
    public final PrefView prefNumSignalThreshold;
    @NonNull
    public final PrefView prefLowSpeedAlarm;
    @NonNull
    public final PrefView prefNoDataAlarm;
    @NonNull
    public final PrefView prefCatSettings;
    @NonNull
    public final PrefView prefPollingInterval;
    @NonNull
    public final PrefView prefAlertType;
    @NonNull
    public final PrefView prefAlertTone;
    @NonNull
    public final PrefView prefQuietFrom;
    @NonNull
    public final PrefView prefQuietTo;
    @NonNull
    public final CardView alertsTip;
    @NonNull
    public final TextView alertsTipText;
    @NonNull
    public final FloatingActionButton fabAction;

    private AlertsFragmentBinding(@NonNull View root) {
        this.rootView = (RelativeLayout) root;
        this.rootLayout = rootView;
        this.alertsScroll = root.findViewById(R.id.alerts_scroll);
        this.prefCatTriggers = root.findViewById(R.id.pref_cat_triggers);
        this.prefServiceAlarm = root.findViewById(R.id.pref_service_alarm);
        this.prefRoamingAlarm = root.findViewById(R.id.pref_roaming_alarm);
        this.prefLowSignalAlarm = root.findViewById(R.id.pref_low_signal_alarm);
        this.prefNumSignalThreshold = root.findViewById(R.id.pref_num_signal_threshold);
        this.prefLowSpeedAlarm = root.findViewById(R.id.pref_low_speed_alarm);
        this.prefNoDataAlarm = root.findViewById(R.id.pref_no_data_alarm);
        this.prefCatSettings = root.findViewById(R.id.pref_cat_settings);
        this.prefPollingInterval = root.findViewById(R.id.pref_polling_interval);
        this.prefAlertType = root.findViewById(R.id.pref_alert_type);
        this.prefAlertTone = root.findViewById(R.id.pref_alert_tone);
        this.prefQuietFrom = root.findViewById(R.id.pref_quiet_from);
        this.prefQuietTo = root.findViewById(R.id.pref_quiet_to);
        this.alertsTip = root.findViewById(R.id.alerts_tip);
        this.alertsTipText = root.findViewById(R.id.alerts_tip_text);
        this.fabAction = root.findViewById(R.id.fab_action);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.alerts_fragment, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static AlertsFragmentBinding bind(@NonNull View rootView) {
        return new AlertsFragmentBinding(rootView);
    }
}
