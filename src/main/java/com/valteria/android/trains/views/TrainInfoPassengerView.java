/*
 * Shows one passenger's booking details in an inflated card. setData fills in the number label and
 * name, and fills in and shows the identity and phone block only for adults. changeTitletrain
 * shows or hides a "change" link, and onChange attaches the caller's click handler to that link.
 */
package com.valteria.android.trains.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.trains.models.TrainPassengerModel;

public class TrainInfoPassengerView extends LinearLayout implements OnClickListener{
	
	TextView tvPassengerNumber;

	TextView tvChange;
	
	TextView tvPassengerName;
	
	TextView tvCardNumber;
	
	TextView tvPhoneNumber;
	
	LinearLayout lin_adult;

	public TrainInfoPassengerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		View view = LayoutInflater.from(context).inflate(R.layout.view_train_passenger_info, null);
		
		tvPassengerNumber = ButterKnife.findById(view, R.id.tv_passenger_number);
		tvChange = ButterKnife.findById(view, R.id.tv_change);
		tvPassengerName = ButterKnife.findById(view, R.id.tv_passenger_name);
		tvCardNumber = ButterKnife.findById(view, R.id.tv_card_number);
		tvPhoneNumber = ButterKnife.findById(view, R.id.tv_telepon_number);
		lin_adult = ButterKnife.findById(view, R.id.lin_adult);
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		this.addView(view);
	}
	
	/**
	 * Only the change label gets this listener; this class's own onClick is not attached to any
	 * view here.
	 */
	public void onChange(OnClickListener changePassenger) {
		tvChange.setOnClickListener(changePassenger);
	}
	@Override
	public void onClick(View v) {
		v.getId();
	}
	
	/**
	 * Passing true shows the change link and false removes it from layout (GONE).
	 */
	public void changeTitletrain(boolean IsChangeForm){
		if(IsChangeForm){
			tvChange.setVisibility(View.VISIBLE);
		}else{
			tvChange.setVisibility(View.GONE);
		}
	}
	
	/**
	 * The name line joins salutation and name with ". ", so "Mr" and "Smith" give "Mr. Smith";
	 * mData must be non-null.
	 */
	public void setData(TrainPassengerModel mData) {
		tvPassengerNumber.setText(mData.getTitleCard());
		tvPassengerName.setText(mData.getSalution() + ". " + mData.getName());
		// For a non-adult, the card and phone labels are not cleared, only hidden, so a reused
		// view keeps earlier values behind GONE.
		if(mData.isAdult()) {
			tvCardNumber.setText(mData.getId_no());
			tvPhoneNumber.setText(mData.getMobile());
			lin_adult.setVisibility(View.VISIBLE);
		} else {
			lin_adult.setVisibility(View.GONE);
		}
	}

}
