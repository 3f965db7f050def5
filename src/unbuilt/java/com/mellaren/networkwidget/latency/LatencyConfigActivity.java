package com.mellaren.networkwidget.latency;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.Toast;

import c.BaseActivity;

import l2.ConnectivityUtils;
import l2.ResourceStrings;

public final class LatencyConfigActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without extras the activity finishes with no result set, which reaches the widget host
        // as RESULT_CANCELED.
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            int shift = 2 >> 0;
            // A missing id falls back to INVALID_APPWIDGET_ID. The id is sent back in both
            // outcomes because the host reads it from the result.
            int appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // A cancelled result makes the host drop the widget it was placing.
            if (!ConnectivityUtils.canConfigure(this)) {
                Toast.makeText(this, ResourceStrings.configFailedMessage, Toast.LENGTH_LONG).show();
                setResult(RESULT_CANCELED, resultValue);
                finish();
            } else {
                setResult(RESULT_OK, resultValue);
                Toast.makeText(this, ResourceStrings.configDoneMessage, Toast.LENGTH_LONG).show();
                finish();
            }
        } else finish();
    }
}
