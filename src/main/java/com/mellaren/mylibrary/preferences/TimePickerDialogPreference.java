/*
 * Stores a time of day as an "HH:mm" string chosen in a dialog with a 24-hour TimePicker. When the
 * dialog opens, the stored string is split into hour and minute to preset the picker. When the
 * dialog closes with the positive button, the string is rebuilt from the picker and saved.
 */
package com.mellaren.mylibrary.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TimePicker;

import com.mellaren.mylibrary.R;

public class TimePickerDialogPreference extends DialogPreference {
	
	String value = "23:00";
	TimePicker picker;
	Context context;

	public TimePickerDialogPreference(final Context con, AttributeSet attrs) {
		super(con, attrs);
		context = con;
		setDialogLayoutResource(R.layout.timepickerdlglayout);
		setPositiveButtonText(android.R.string.ok);
		setNegativeButtonText(android.R.string.cancel);
		setDialogIcon(null);
	}

	@Override
	protected void onSetInitialValue(final boolean restoreValue, final Object defaultValue) {		
		if (restoreValue) {
			// Falls back to "00:00" when nothing is stored, so the field's initial "23:00" is
			// replaced in either branch.
			value = getPersistedString("00:00");
		}
		else {
			value = (String) defaultValue;
			persistString(value);
		}	
	}

	@Override
	protected Object onGetDefaultValue(final TypedArray a, final int index) {
		return a.getString(index);
	}
	
	@Override
	protected void onBindDialogView(final View v) {
		picker = v.findViewById(R.id.timepick);
		picker.setIs24HourView(true);
		if(value != null){
			// For "7:05" this gives "7" and "05", parsed as hour 7 and minute 5, and a part that
			// fails to parse stops presetting at that point.
			final String[] hrminStr = value.split("[:]");
			try {
				final int currHr = Integer.parseInt(hrminStr[0]);
				final int currMin = Integer.parseInt(hrminStr[1]);
				picker.setCurrentHour(currHr);
				picker.setCurrentMinute(currMin);	
			} catch (final NumberFormatException nfe) {
				nfe.printStackTrace();
			}
		}		
		super.onBindDialogView(v);
	}
	
	@Override
	protected void onDialogClosed(final boolean positiveResult) {
		if(positiveResult) {
			if (picker != null) {
				final int hr = picker.getCurrentHour();
				final int min = picker.getCurrentMinute();
				// Pads each part to two digits, so hour 7 and minute 5 become "07:05".
				String hrStr = (hr < 10) ? "0" + Integer.valueOf(hr).toString() : Integer.valueOf(hr).toString();
				hrStr += ":";
				hrStr += (min < 10) ? ("0" + Integer.valueOf(min).toString()) : Integer.valueOf(min).toString();
				value = hrStr;
			}
			if(value != null) {
				persistString(value);
			}
		}
	}

}
