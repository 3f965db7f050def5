/*
 * Stores one integer preference chosen in a dialog with a NumberPicker. The constructor reads the
 * allowed range from layout attributes, and onSetInitialValue loads the stored number or writes
 * the default. onBindDialogView puts the range and number into the dialog's picker, and
 * onDialogClosed saves the picked number only when the positive button closed the dialog.
 */
package com.mellaren.mylibrary.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.NumberPicker;

import com.mellaren.mylibrary.R;

public class NumberPickerDialogPreference extends DialogPreference implements NumberPicker.OnValueChangeListener {
	
	int value;
	int minValue = 1;
	int maxValue = 9999;
	public NumberPicker picker;
	Context context;

	public NumberPickerDialogPreference(final Context con, AttributeSet attrs) {
		super(con, attrs);
		context = con;
		setDialogLayoutResource(R.layout.numpickdlglayout);
		setPositiveButtonText(android.R.string.ok);
		setNegativeButtonText(android.R.string.cancel);
		setDialogIcon(null);
		final TypedArray styledAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.NumPickerRange);
		// Missing attributes leave the range at 1 to 9999.
		minValue = styledAttrs.getInt(R.styleable.NumPickerRange_startnum, 1);
		maxValue = styledAttrs.getInt(R.styleable.NumPickerRange_endnum, 9999);
		styledAttrs.recycle();
	}

	@Override
	protected void onSetInitialValue(boolean restore, Object defaultValue) {
		if (restore) {
			// Falls back to 15 when nothing has been stored yet, the same fallback
			// onGetDefaultValue uses.
			value = getPersistedInt(15);
		}
		else {
			value = (Integer) defaultValue;
			persistInt(this.value);
		}

	}

	@Override
	protected Object onGetDefaultValue(TypedArray a, int index) {
		return a.getInteger(index, 15);
	}

	@Override
	protected void onBindDialogView(View v) {
		picker = v.findViewById(R.id.numpick1);
		picker.setMaxValue(maxValue);
		picker.setMinValue(minValue);
		picker.setWrapSelectorWheel(false);
		// NumberPicker clamps the value into the range set above, so with a range of 1 to 9999 a
		// stored 0 shows as 1.
		picker.setValue(value);
		super.onBindDialogView(v);
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		if(positiveResult){
			if (picker != null) {
				// Clearing focus commits a number still being typed into the picker's text field
				// before it is read.
				picker.clearFocus();
				value = picker.getValue();				
			}
			persistInt(value);	
		}
	}

	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		// Only updates the field; storage is written only in onDialogClosed.
		value = newVal;
	}
}
