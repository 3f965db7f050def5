package com.mellaren.networkwidget.alerts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telephony.CellSignalStrengthLte;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.SignalStrengthBuilder;

import java.util.Collections;

/** Gives the device an LTE cell on "Operator One", or none. */
final class Cells {
    private Cells() {}

    static void give(int rsrp) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowTelephonyManager phone = shadowOf(app.getSystemService(TelephonyManager.class));
        CellSignalStrengthLte lte = CellSignalStrengthLteBuilder.newBuilder().setRsrp(rsrp).build();
        phone.setSignalStrength(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(Collections.singletonList(lte)).build());
        phone.setNetworkOperatorName("Operator One");
        phone.setDataNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
    }

    static void none() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class))
                .setSignalStrength(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(Collections.emptyList()).build());
    }
}
