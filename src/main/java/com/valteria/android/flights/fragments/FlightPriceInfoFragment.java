/*
 * Shows a flight fare summary: setTotalPrice fills one price-detail view for the departing leg
 * and, when given, one for the return leg, and sets a running total from the sums they return.
 * Voucher results, discounts and the handling fee then adjust that same total and redraw it. The
 * detail views are built in main, so setTotalPrice must come after it, and because setTotalPrice
 * replaces the total, any adjustment made before it is lost. clearView empties both containers but
 * keeps the total.
 */
package com.valteria.android.flights.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.flights.models.FlightPriceInfoModel;
import com.valteria.android.flights.views.FlightPriceDetailsView;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.apis.flight.paymentmethod.daos.DiscountDao;
import com.valteria.apis.flight.voucher.daos.VoucherDao;

import java.util.List;

public class FlightPriceInfoFragment extends BaseFragment {
    @Bind(R.id.lin_price_info)      LinearLayout    linPriceinfo;
    @Bind(R.id.tv_price_total)      TextView        tvPriceTotal;
    @Bind(R.id.lin_dynamic_view)    LinearLayout    linDynamicView;
    @Bind(R.id.tv_link_coupon)      TextView        tvLinkCoupon;
    @Bind(R.id.tv_title_discount)   TextView        tvTitleDiscount;
    @Bind(R.id.tv_handling_fee)  TextView        tvHandlingFee;

    FlightPriceDetailsView    priceDepart;
    FlightPriceDetailsView    priceReturn;

    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        priceDepart     = new FlightPriceDetailsView(getActivity());
        priceReturn     = new FlightPriceDetailsView(getActivity());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_flight_price_info;
    }

    /**
     * Running total; every handler below updates it and then reformats tvPriceTotal from it.
     */
    private double mTotalPrice = 0;
    /**
     * Adds the same two detail views on each call, so clearView must run before it is called
     * again, since Android refuses to add a child that already has a parent. Example: legs
     * returning 500000 and 450000 give a total of 950000.
     */
    public void setTotalPrice(String title, List<FlightPriceInfoModel> flightDetailsPrice, String title2, List<FlightPriceInfoModel> flightDetailsPrice2){
        double tax = priceDepart.getPriceInfo(flightDetailsPrice,title);
        linPriceinfo.addView(priceDepart);
        // A null second list means a one-way trip, so only the departing view is added.
        if (flightDetailsPrice2 != null){
            tax += priceReturn.getPriceInfo(flightDetailsPrice2,title2);
            priceReturn.setVisibility(View.VISIBLE);
            linPriceinfo.addView(priceReturn);

        }
        mTotalPrice = tax;
        tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol(mTotalPrice));
    }

    public void addViewInfo(View view){

        linDynamicView.addView(view);
    }

    public void clearView(){
        linPriceinfo.removeAllViews();
        linDynamicView.removeAllViews();
    }

    public void onEvent(VoucherDao voucherDao){
        // A value of -1 shows the coupon as 0 and adds the fixed value to the total; any other
        // value shows it negative and subtracts it. Example: 950000 with a 50000 voucher shows
        // -50000 and a total of 900000.
        if (voucherDao.getValid() == -1){
            tvLinkCoupon.setText("0");
            tvLinkCoupon.setTextColor(getResources().getColor(R.color.black));

            mTotalPrice += voucherDao.getValue().getFixed_value();
            tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol(mTotalPrice));
        }else{
            tvLinkCoupon.setText("-" + NumberHelper.formatRupiahWithoutSymbol(voucherDao.getValue().getFixed_value()));
            tvLinkCoupon.setTextColor(getResources().getColor(R.color.red));
            mTotalPrice -= voucherDao.getValue().getFixed_value();
            tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol(mTotalPrice));
        }

    }

    public void onEvent(DiscountDao discountDao){
        tvTitleDiscount.setText(discountDao.getTitleDiscount());
        tvLinkCoupon.setText("-"+NumberHelper.formatRupiahWithoutSymbol(discountDao.getDiscount()));
        tvLinkCoupon.setTextColor(getResources().getColor(R.color.grey_text));
        mTotalPrice -= discountDao.getDiscount();
        tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol(mTotalPrice));
    }

    public void setHandlingFee(int handlingFee){
        // Only a positive fee changes the total; zero or less just shows 0.
        if (handlingFee > 0){
            mTotalPrice +=handlingFee;
            tvHandlingFee.setText(NumberHelper.formatRupiahWithoutSymbol(handlingFee));
            tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol(mTotalPrice));
        }else {
            tvHandlingFee.setText("0");
        }

    }

}
