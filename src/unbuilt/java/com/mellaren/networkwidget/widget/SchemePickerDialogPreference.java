/*
 * Backs a dialog preference that lists color schemes and stores the chosen one as a persisted int.
 * The constructor picks one of three typed arrays by a style attribute and builds scheme entries
 * from it. Opening the dialog gives a RecyclerView an adapter over those entries, with this
 * preference as its listener. setSelectedScheme changes only the in-memory choice, which is
 * persisted when the dialog closes with the positive button.
 */
package com.mellaren.networkwidget.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.preference.DialogPreference;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.Styleable;

import java.util.ArrayList;

public class SchemePickerDialogPreference extends DialogPreference implements SchemeSelectionListener {
	int selectedScheme, schemeStyle;
	ArrayList schemes = new ArrayList();
	SchemeAdapter adapter;
    private Context context;
	
	public SchemePickerDialogPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setDialogLayoutResource(R.layout.scheme_pref_layout);
		setPositiveButtonText(android.R.string.ok);
		setNegativeButtonText(android.R.string.cancel);
		setDialogIcon(null);
		TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.scheme_picker);
		// Style 0 selects the simple array, 1 the graphic array, and any other value the latency
		// array.
		schemeStyle = a.getInt(0, 0);
		a.recycle();
		schemes.clear();
		Resources res = context.getResources();
		TypedArray m = res.obtainTypedArray(schemeStyle == 0 ? R.array.array_schemes_simple : schemeStyle == 1 ? R.array.array_schemes_graphic : R.array.array_schemes_latency);
		// Each scheme takes three consecutive entries: a resource id and two colors
		for(int i = 0; i < m.length() / 3; i++) {
			// For i = 2, j = 6, so entries 6, 7 and 8 form the third scheme; a trailing group of
			// one or two entries is dropped by the integer division.
			int j = i * 3;
			SchemeEntry s = new SchemeEntry();
			s.resourceId = m.getResourceId(j, -1);
			s.primaryColor = m.getColor(j + 1, Color.GRAY);
			s.secondaryColor = m.getColor(j + 2, 0xffaeaeae);
			schemes.add(s);
		}
		m.recycle();
	}
	
    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
    	if(restoreValue) {
	        selectedScheme = getPersistedInt(0);
	    } else {
	        // The Integer comes from onGetDefaultValue and is written to storage at once.
	        selectedScheme = (Integer) defaultValue;
	        persistInt(selectedScheme);
	    }
    }
    
    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
               return a.getInt(index, 0);
    }
    
	@Override
	protected void onBindDialogView(View view) {
		RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv_schemes);
		RecyclerView.LayoutManager lm = new LinearLayoutManager(context);
		((LinearLayoutManager)lm).a(1);
		rv.setLayoutManager(lm);
		adapter = new SchemeAdapter(schemes, this, schemeStyle);
		rv.setAdapter(adapter);
		// Reloading from storage discards a choice left over from a cancelled dialog.
		selectedScheme = getPersistedInt(0);
		adapter.a(adapter.b(), selectedScheme);
		adapter.e();
		super.onBindDialogView(view);
	}
	
	@Override
	protected void onDialogClosed(boolean positiveResult) {
		if(positiveResult) {
            persistInt(selectedScheme);
		}
	}
	
	@Override
	public void setSelectedScheme(int id) {
		selectedScheme = id;
		adapter.a(adapter.b(), selectedScheme);
	}
}
