/*
 * Listens for broadcasts and calls MyJobService.schedule with the context only once the device
 * reports boot completed.
 */
package com.mellaren.networkwidget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BootUpRx extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) throw new NullPointerException("context");
        String action = intent != null ? intent.getAction() : null;

        // A null intent gives a null action, which is ignored rather than throwing.
        if (action != null && action.equals("android.intent.action.BOOT_COMPLETED"))
        {
            MyJobService.schedule(context);
        }

    }
}
