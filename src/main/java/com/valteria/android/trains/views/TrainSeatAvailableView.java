/*
 * Wraps the static view_train_seat_available layout in a full-width, wrap-content LinearLayout; it
 * holds no data or behaviour.
 */
package com.valteria.android.trains.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valteria.android.R;

public class TrainSeatAvailableView extends LinearLayout {
	
	/**
	 * Only a Context constructor exists, so this view is built in code; inflating it from XML
	 * needs a (Context, AttributeSet) constructor.
	 */
	public TrainSeatAvailableView(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.view_train_seat_available, null);
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		this.addView(view);
	}
	
}
