/*
 * A square LinearLayout that shows network details: the constructor inflates the square layout and
 * caches its labels, blink view and display density. onMeasure picks a square side from the
 * offered space, scales the label text to it, then measures children at that exact size.
 * updateInfo copies a NetworkInfo2 into the labels, and startBlink fades the blink view.
 */
package com.mellaren.networkwidget.meter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellaren.networkwidget.R;

public class SquareLayout extends LinearLayout {

	/**
	 * Side length in pixels from the latest measure pass.
	 */
	private int squareSize;
	TextView simpleNameView, typeView, complexNameView, signalLevelView, operatorView;
	View blinkView;
	float density;
	
	public SquareLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.square_layout, this);
        simpleNameView = (TextView) findViewById(R.id.network_simple);
        typeView = (TextView) findViewById(R.id.network_type);
        complexNameView = (TextView) findViewById(R.id.network_complex);
    	signalLevelView = (TextView) findViewById(R.id.siglevel);
    	operatorView = (TextView) findViewById(R.id.operator);
    	blinkView = findViewById(R.id.blinkImage);
        // Pixels per dp, used by onMeasure to turn the 500dp cap and the 160dp text step into
        // pixels.
        density = context.getResources().getDisplayMetrics().density;
	}
	
	public SquareLayout(Context context) {
		this(context, null);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width  = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		// Square side is the smaller dimension, capped at 500dp
		if(height <= width)
			squareSize = height;
		else 
			squareSize = width;
		if(squareSize >= 500 * density)
    		squareSize = (int) (500 * density);
		// Text size scales with the square, kept between 10dp and 20dp
		float txtSize = (squareSize / (160 * density)) * 7;
		if(txtSize <= 10) {
			txtSize = 10;
		}
		if(txtSize > 20) {
			txtSize = 20;
		}
    	simpleNameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, txtSize);
    	complexNameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, txtSize);
    	// The signal level is drawn at twice the size of the other labels.
    	signalLevelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 2 * txtSize);
    	typeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, txtSize);
    	operatorView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, txtSize);
        // Both specs are forced to EXACTLY so children are laid out within the same square side.
        super.onMeasure(MeasureSpec.makeMeasureSpec(squareSize, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(squareSize, MeasureSpec.EXACTLY));
	}
	
	public void updateInfo(NetworkInfo2 networkInfo2) {
		simpleNameView.setText(networkInfo2.simpleName);
		complexNameView.setText(networkInfo2.complexName);
		signalLevelView.setText(networkInfo2.signalLevel);
		operatorView.setText(networkInfo2.operatorName);
		typeView.setText(networkInfo2.networkType);
		// INVISIBLE keeps the label's space in the layout while hiding the "NA" value.
		typeView.setVisibility(networkInfo2.networkType.equals("NA") ? INVISIBLE : VISIBLE);
		// A resource id of 0 sets no left drawable, so the data marker shows only while data is
		// connected.
		complexNameView.setCompoundDrawablesWithIntrinsicBounds(networkInfo2.dataConnected ? R.drawable.shape_data_connected : 0, 0, 0, 0);
	}
	
	public void startBlink() {
		ObjectAnimator anim = ObjectAnimator.ofFloat(blinkView, "alpha", 1, 0);
		anim.setDuration(250);
		// One repeat plays the 1-to-0 fade twice, 500 ms in all, and leaves the view at alpha 0.
		anim.setRepeatCount(1);
		anim.start();
	}
}
