package com.mellaren.networkwidget.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.mellaren.networkwidget.R;

public final class BarWidgetActionsHelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        // A missing widget id falls back to 0.
        int wid = extras != null ? extras.getInt("appWidgetId", 0) : 0;
        Intent resultValue = new Intent();
        resultValue.putExtra("appWidgetId", wid);
        // The result starts as cancelled, and the id is returned with either result.
        setResult(RESULT_CANCELED, resultValue);

        Context context = getApplicationContext();
        // Mask 24 leaves both boolean flags at their default values
        new WidgetUpdateThread(context, wid, 1, false, false, 24, null).start();

        // The result becomes OK only after the update thread is started.
        setResult(RESULT_OK, resultValue);
        Toast.makeText(BarWidgetActionsHelpActivity.this, getString(R.string.widget_notice), Toast.LENGTH_LONG).show();
        finish();
    }
}
