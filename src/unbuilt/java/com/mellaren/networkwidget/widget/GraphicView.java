/*
 * Frame layout that inflates the graphic widget layout and fills it with fixed sample texts for
 * one of two states. The texts are coloured from per-widget preferences, and the background is a
 * bitmap drawn by GraphicDrawer.
 */
package com.mellaren.networkwidget.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellaren.networkwidget.R;

public class GraphicView extends FrameLayout{
	private final Context context;

	public GraphicView(Context ctxt) {
		super(ctxt);
		context = ctxt;
	}

	public GraphicView(Context ctxt, AttributeSet attrs) {
		super(ctxt, attrs);
		context = ctxt;
		LayoutInflater.from(context).inflate(R.layout.widget_graphic, this);
	}
	
	/**
	 * Each preference key is a string resource with the id appended, so id 7 reads "<resource>7".
	 * Missing keys fall back to the default colour resources. A state of 0 shows the mobile texts,
	 * and any other value shows the WiFi texts.
	 */
	public void updateView(int id, int state) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		int sweepColor = prefs.getInt(context.getString(R.string.graphic_sweep_color)+id, 
				ContextCompat.getColor(context, R.color.def_progress_color));
		int primaryColor = prefs.getInt(context.getString(R.string.graphic_primary_color)+id, 
				ContextCompat.getColor(context, R.color.def_primary_text_color));
		int secondaryColor = prefs.getInt(context.getString(R.string.graphic_secondary_color)+id, 
				ContextCompat.getColor(context, R.color.def_secondary_text_color));
		
		((TextView) findViewById(R.id.siglevel)).setText("-95");
		((TextView) findViewById(R.id.tv_field_3)).setText(state==0?"Operator":"Access Pt");
		((TextView) findViewById(R.id.tv_field_1)).setText(state==0?"4G":"WiFi");
		((TextView) findViewById(R.id.tv_field_2)).setText(state==0?"LTE":"300 Mbps");
		((TextView) findViewById(R.id.siglevel)).setTextColor(primaryColor);
		((TextView) findViewById(R.id.dbm_title)).setTextColor(secondaryColor);
		((TextView) findViewById(R.id.tv_field_3)).setTextColor(primaryColor);
		((TextView) findViewById(R.id.tv_field_1)).setTextColor(primaryColor);
		((TextView) findViewById(R.id.tv_field_2)).setTextColor(secondaryColor);
		((ImageView) findViewById(R.id.background)).setImageBitmap(GraphicDrawer.createBitmap(context, sweepColor, 50 * 240F / 100));
	}
}
