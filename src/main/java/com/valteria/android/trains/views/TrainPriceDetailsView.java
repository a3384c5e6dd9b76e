/*
 * Shows the price breakdown for one train: the name with its id, a readable class label, one row
 * per price item, and the summed total. getPriceInfo rebuilds the rows on each call and returns
 * the same total it displays.
 */
package com.valteria.android.trains.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.trains.models.TrainPriceInfoModel;
import com.valteria.apis.train.dao.TrainSearchDao;

import java.util.List;

public class TrainPriceDetailsView extends LinearLayout {
	
	private View mView;
	private LinearLayout mLinPrice;
	private TextView mTvTotalPriceAll;
	private TextView mTvTrainName;
	private TextView mTvTrainClass;
	
	public TrainPriceDetailsView(Context context) {
		super(context);
		addView(context);
	}
	
	public TrainPriceDetailsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		addView(context);
	}
	
	/**
	 * This overload takes a Context, so it differs from ViewGroup.addView(View); the call at 485
	 * is the inherited one that attaches the inflated tree.
	 */
	public void addView(Context context) {
		mView = LayoutInflater.from(context).inflate(R.layout.view_train_price_info, null);
		mLinPrice = ButterKnife.findById(mView, R.id.lin_price_info);
		mTvTotalPriceAll = ButterKnife.findById(mView, R.id.tv_price_total_all);
		mTvTrainName = ButterKnife.findById(mView, R.id.tv_train_name);
		mTvTrainClass = ButterKnife.findById(mView, R.id.tv_train_class);
		mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		this.addView(mView);
	}
	public double getPriceInfo(List<TrainPriceInfoModel> price, TrainSearchDao trainItem) {
		// Clearing first means repeated calls replace the rows instead of stacking them.
		mLinPrice.removeAllViews();
		double totalPrice = 0;
		Log.e("cekPriceAdded", "s" + price.size());
		// price and trainItem must be non-null, since price.size() and the trainItem getters are
		// called directly.
		mTvTrainName.setText(trainItem.getTrain_name() + " " + trainItem.getTrain_id());
		String kelas = "";
		// Maps class codes K, B and E to labels; any other code gives an empty label, so main
		// class "B" with sub class "C" shows "Bisnis (C)", an unknown code shows " (C)", and a
		// null main class throws.
		if(trainItem.getMain_class().equals("K")) { 
			kelas = "Ekonomi";
		} else if(trainItem.getMain_class().equals("B")) {
			kelas = "Bisnis";
		} else if(trainItem.getMain_class().equals("E")) {
			kelas = "Eksekutif";
		}
		mTvTrainClass.setText(kelas + " (" + trainItem.getSub_class() + ")");
		for (TrainPriceInfoModel p : price) {
			View view = LayoutInflater.from(getContext()).inflate(R.layout.row_train_price_info, null);
			TextView tvPriceName = ButterKnife.findById(view, R.id.tv_price_name);
			TextView tvPriceTotal = ButterKnife.findById(view, R.id.tv_price_total);
			tvPriceName.setText(p.getTitle());
			Log.e("cekPriceAdded", "a" + p.getPrice());
			tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol(p.getPrice()));
			// Sums every item, e.g. 100000 and 7500 give 107500; an empty list leaves the total at
			// 0.
			totalPrice += p.getPrice();
			mLinPrice.addView(view);
		}
		mTvTotalPriceAll.setText(NumberHelper.formatRupiahWithoutSymbol(totalPrice));
		return totalPrice;
	}
}
