/*
 * Runs as a bar widget's configuration step. It asks WidgetUpdater to update that widget, returns
 * its id with RESULT_OK, shows a notice and finishes at once.
 */
package com.mellaren.networkwidget.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.Toast;

import java.util.Collections;

import com.mellaren.networkwidget.R;

public final class BarWidgetActionsHelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        // A missing intent or missing extras yields widget id 0.
        int wid = extras != null ? extras.getInt("appWidgetId", 0) : 0;
        Intent resultValue = new Intent();
        resultValue.putExtra("appWidgetId", wid);
        // Set first, so the caller sees a cancel if the update call throws before the OK below.
        setResult(RESULT_CANCELED, resultValue);

        Context context = getApplicationContext();
        WidgetUpdater.updateWidgets(context, Collections.singletonList(new WidgetUpdateRequest(wid, BarWidget.TYPE)));

        // The result becomes OK only after the update is started.
        setResult(RESULT_OK, resultValue);
        Toast.makeText(BarWidgetActionsHelpActivity.this, getString(R.string.widget_notice), Toast.LENGTH_LONG).show();
        finish();
    }
}
