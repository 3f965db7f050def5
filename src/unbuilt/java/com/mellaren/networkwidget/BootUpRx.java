package com.mellaren.networkwidget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.c.b.d;

public final class BootUpRx extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        d.b(context, "context");
        String action = intent != null ? intent.getAction() : null;

        // Only the boot-completed action continues here; a null intent or any other action does
        // nothing.
        if (action != null && d.a((Object) action, (Object) "android.intent.action.BOOT_COMPLETED") != false)
        {
            MyJobService.a.e(context);
        }

    }
}
