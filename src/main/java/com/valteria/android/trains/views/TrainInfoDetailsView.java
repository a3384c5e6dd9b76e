/*
 * Shows one leg of a chosen train trip as a header row above a nested TrainSubInfoDetailView. The
 * constructor inflates the layout and binds the child views. setDataToWidget sets the header text
 * and icon, then passes the trip data down to the nested view. getmTotalPrice reads its total back
 * from that nested view.
 */
package com.valteria.android.trains.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.IconTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.trains.models.TrainSearchModel;
import com.valteria.android.trains.models.TrainStationModel;
import com.valteria.apis.train.dao.TrainSearchDao;

import java.util.List;

public class TrainInfoDetailsView extends LinearLayout{
	
	TextView tvTrainTitle;
	TextView tvTrainChange;
	IconTextView icDeparture;
	TextView tvTransitInfo;
	LinearLayout linTransit;
	TrainSubInfoDetailView ifDetailTrain;
	List<TrainStationModel> mStations;
	public TrainInfoDetailsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		View view = LayoutInflater.from(context).inflate(R.layout.view_train_info_legacy, null);
		
		linTransit = ButterKnife.findById(view, R.id.lin_transit);
		ifDetailTrain = ButterKnife.findById(view, R.id.infodetail);
		tvTrainTitle = ButterKnife.findById(view, R.id.tv_train_info_title);
		tvTrainChange = ButterKnife.findById(view, R.id.tv_train_change);
		tvTransitInfo = ButterKnife.findById(view, R.id.tv_transit_info);
		icDeparture = ButterKnife.findById(view, R.id.icon_departure);
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		this.addView(view);
	}
	
	public void setOnTrainChangeListener(OnClickListener listenerClick){
		tvTrainChange.setOnClickListener(listenerClick);
	}
	
	/**
	 * When confirm is true the change link is hidden (GONE) instead of shown.
	 */
	public void setDataToWidget(boolean confirm, boolean isDeparture, TrainSearchDao selectedDepartTicket, TrainSearchModel modelSearchFinal){
		if(confirm){
			tvTrainChange.setVisibility(View.GONE);
		} else {
			tvTrainChange.setVisibility(View.VISIBLE);
		}
		
		// When isDeparture is true the title uses the train_arrival string and the reply icon;
		// otherwise it uses train_departure with the forward icon.
		if(isDeparture){
			tvTrainTitle.setText(R.string.train_arrival);
			// The brace-wrapped token is markup that IconTextView renders as an icon glyph, not
			// literal text.
			icDeparture.setText("{fa-mail-reply}");
		} else {
			tvTrainTitle.setText(R.string.train_departure);
			icDeparture.setText("{fa-mail-forward}");
		}
		// The nested view gets the same leg flag, ticket and search model, so the header and
		// details describe the same leg.
		ifDetailTrain.setDataToWidget(isDeparture, selectedDepartTicket, modelSearchFinal);
	}
	
	/**
	 * Delegates to the nested detail view, so the value depends on the data that view was last
	 * given.
	 */
	public double getmTotalPrice() {
		return ifDetailTrain.getmTotalPrice();
	}
}
