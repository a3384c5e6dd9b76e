/*
 * Shows a titled list of price rows with their sum underneath. getPriceInfo rebuilds the rows from
 * a list of FlightPriceInfoModel, writes the formatted total and returns it to the caller.
 * subTitle makes an optional subtitle line visible, and nothing here hides it again.
 */
package com.valteria.android.flights.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.flights.models.FlightPriceInfoModel;
import com.valteria.android.helpers.NumberHelper;

import java.util.List;

public class FlightPriceDetailsView extends LinearLayout {

    private LinearLayout mLinPrice;
    private TextView mTvTotalPriceAll;
    private TextView mTvTitlePrice;
    private View mView;
    private TextView mTvSubTitlePrice;

    public FlightPriceDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(context);
    }

    public FlightPriceDetailsView(Context context) {
        super(context);
        addView(context);
    }

    /**
     * Shares the addView name with ViewGroup but takes a Context. Each constructor calls it once
     * to inflate the layout and attach it.
     */
    public void addView(Context context) {
        mView = LayoutInflater.from(context).inflate(R.layout.view_price_info, null);
        mLinPrice = (LinearLayout) ButterKnife.findById(mView, R.id.lin_price_info);
        mTvTotalPriceAll = (TextView) ButterKnife.findById(mView, R.id.tv_price_total_all);
        mTvTitlePrice = (TextView) ButterKnife.findById(mView, R.id.tv_price_title);
        mTvSubTitlePrice = (TextView) ButterKnife.findById(mView, R.id.tv_price_subtitle);

        mView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        );
        this.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        );

        this.addView(mView);
    }

    public void subTitle(String title) {
        mTvSubTitlePrice.setVisibility(VISIBLE);
        mTvSubTitlePrice.setText(title);
    }

    /**
     * Clears previous rows first, so repeated calls replace the rows rather than append to them.
     * An empty list yields no rows and a total of 0.
     */
    public double getPriceInfo(List<FlightPriceInfoModel> list, String title) {
        mLinPrice.removeAllViews();
        mTvTitlePrice.setText(title);

        double totalPrice = 0;

        for (FlightPriceInfoModel priceInfo : list) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.row_price_info, null);

            TextView tvPriceName = (TextView) ButterKnife.findById(view, R.id.tv_price_name);
            TextView tvPriceTotal = (TextView) ButterKnife.findById(view, R.id.tv_price_total);

            tvPriceName.setText(priceInfo.getTitle());
            tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol(priceInfo.getPrice() * 1.0));

            // Multiplying by 1.0 yields a double whatever numeric type getPrice returns. Prices
            // 500000 and 25000 give one row each and a total of 525000.0, which is both displayed
            // and returned.
            totalPrice += (priceInfo.getPrice() * 1.0);

            mLinPrice.addView(view);

        }

        mTvTotalPriceAll.setText(NumberHelper.formatRupiahWithoutSymbol(totalPrice));

        return totalPrice;
    }
}
