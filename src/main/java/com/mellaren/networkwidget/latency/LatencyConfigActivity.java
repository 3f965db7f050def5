/*
 * Runs while a latency widget is being placed. It reads the widget id from the launching intent,
 * then either cancels placement when AppUtils.hasInternet returns false, or draws the widget and
 * reports success. It closes itself in every case.
 */
package com.mellaren.networkwidget.latency;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.Toast;

import com.mellaren.mylibrary.base.BaseActivity;
import com.mellaren.networkwidget.AppUtils;
import com.mellaren.networkwidget.R;

public final class LatencyConfigActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing id falls back to INVALID_APPWIDGET_ID, and that value is still echoed back
            // below.
            int appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            Intent resultValue = new Intent();
            // The host reads this id from the result to know which widget the answer is for.
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            if (!AppUtils.hasInternet(this)) {
                Toast.makeText(this, R.string.widget_config_failed, Toast.LENGTH_LONG).show();
                // On RESULT_CANCELED the host drops the widget being placed.
                setResult(RESULT_CANCELED, resultValue);
                finish();
            } else {
                // The launcher does not call onUpdate for a widget with a configure activity: draw it here.
                LatencyWidget.updateWidget(this, appWidgetId);
                setResult(RESULT_OK, resultValue);
                Toast.makeText(this, R.string.widget_config_done, Toast.LENGTH_LONG).show();
                finish();
            }
        } else finish();
    }
}
