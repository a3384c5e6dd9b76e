/*
 * Shows the wagon and seat assigned to a booked passenger and a button for changing seats. setData
 * accepts a BookSubmitTwoWay or a BookSubmit as Object. It pulls wagon code, wagon number and seat
 * from the matching order detail, fills the labels, and wires the button. The button reports back
 * to a ChangeSeatListener with the same leg flag and booking object.
 */
package com.valteria.android.trains.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.apis.train.book.dao.BookSubmit;
import com.valteria.apis.train.book.dao.BookSubmitTwoWay;

public class TrainPassengerSeatView extends LinearLayout {
	
	TextView tvTrainClass;
	TextView tvTrainSeat;
	Button btnSeatChange;
	
	public TrainPassengerSeatView(Context context, AttributeSet attrs) {
		super(context, attrs);
		View view = LayoutInflater.from(context).inflate(R.layout.view_train_change_seat, null);
		tvTrainClass = ButterKnife.findById(view, R.id.tv_train_class);
		tvTrainSeat = ButterKnife.findById(view,R.id.tv_train_seat);
		btnSeatChange = ButterKnife.findById(view, R.id.btn_change);
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		this.addView(view);
	}
	
	/**
	 * Any other type of bookSubmit leaves both strings empty, so the class label is blank and the
	 * seat label is "".
	 */
	public void setData(boolean isReturn, Object bookSubmit, ChangeSeatListener listener){
		String newTrainClass = "";
		String seat = "";
		String[] arrDefaultSeat;
		if (bookSubmit instanceof BookSubmitTwoWay){
			// For a two-way booking, order detail 0 is used for the outbound leg and index 1 for
			// the return leg, so the list needs two entries when isReturn is true.
			if (!isReturn) {
				newTrainClass = ((BookSubmitTwoWay) bookSubmit).getOrder_detail().get(0).getWagon_code() + "-" + ((BookSubmitTwoWay) bookSubmit).getOrder_detail().get(0).getWagon_no();
				seat = ((BookSubmitTwoWay) bookSubmit).getOrder_detail().get(0).getSeat();
			} else {
				newTrainClass = ((BookSubmitTwoWay) bookSubmit).getOrder_detail().get(1).getWagon_code() + "-" + ((BookSubmitTwoWay) bookSubmit).getOrder_detail().get(1).getWagon_no();
				seat = ((BookSubmitTwoWay) bookSubmit).getOrder_detail().get(1).getSeat();
			}
		} else if (bookSubmit instanceof BookSubmit){
			// The wagon text is code and number joined by a dash, e.g. code "EKS" and number "2"
			// give "EKS-2".
			newTrainClass = ((BookSubmit) bookSubmit).getWagon_code() + "-" + ((BookSubmit) bookSubmit).getWagon_no();
			seat = ((BookSubmit) bookSubmit).getSeat();
		}
		
		tvTrainClass.setText(newTrainClass);
		
		// Re-joins comma-separated seats with ", ", so "3A,3B" becomes "3A, 3B"; an empty seat
		// splits to one empty element and stays "".
		arrDefaultSeat = seat.split(",");
    	seat = "";
    	
		for (int i = 0; i < arrDefaultSeat.length; i++){
			if (i == arrDefaultSeat.length-1){
				seat += arrDefaultSeat[i];
			} else {
				seat += arrDefaultSeat[i] + ", ";
			}
		}
		
		tvTrainSeat.setText(seat);
		
		// isReturn, bookSubmit and listener are captured by the click handler, so listener must be
		// non-null for the button to work.
		btnSeatChange.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				listener.onClickChangeSeat(isReturn, bookSubmit);
			}
		});
	}

	/**
	 * Callback receiving the leg flag and the same untyped booking object that was passed to
	 * setData.
	 */
	public interface ChangeSeatListener {
		void onClickChangeSeat(boolean isReturn, Object bookSubmit);
	}
}
