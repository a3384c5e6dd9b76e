/*
 * Fills the hotel card of the location tab from a HotelDetailApiDao handed over through
 * initDataFromApi. It keeps the detail in mHotelDetail so main can replay it when the view is
 * built after the data arrives. The card shows the place as three lines, the stars and whichever
 * ratings exist. It also shows the price of the cheapest room plan, chosen by the numeric value of
 * its discountedPriceOri text.
 */
package com.valteria.android.hotels.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.joanzapata.android.iconify.Iconify;
import com.squareup.picasso.Picasso;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.ImageHelper;
import com.valteria.apis.hotel.detail.dao.HotelDetailApiDao;

/**
 * The location tab of the hotel screen: where the hotel is (area, city, address and coordinates)
 * on its card, with its stars, ratings and lowest room price. The map itself is Google's and is
 * not rebuilt here.
 */
public class HotelDetailMapFragment extends BaseFragment {

    View layoutHotel;
    TextView tvDiscount;
    ImageView ivImage;
    TextView tvHotelName;
    TextView tvHotelCity;
    TextView tvPrice;
    View layoutPriceOld;
    TextView tvPriceOld;
    TextView tvRatingTA;
    ImageView ivRatingTA;
    TextView tvRatingPG;
    TextView tvHotelStar;
    ViewGroup layoutRatingPg;
    ViewGroup layoutRatingTa;

    private HotelDetailApiDao mHotelDetail;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_hotel_map;
    }

    @Override
    protected void main(View rootView, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The card stays hidden until there is detail to show.
        layoutHotel.setVisibility(View.GONE);
        if (mHotelDetail != null) {
            initDataFromApi(mHotelDetail);
        }
    }

    public void initDataFromApi(HotelDetailApiDao hotelDetail) {
        mHotelDetail = hotelDetail;
        // Before the view exists only the detail is kept; main fills the card later.
        if (layoutHotel == null) {
            return;
        }
        layoutHotel.setVisibility(View.VISIBLE);
        tvHotelName.setText(hotelDetail.hotelName);
        // Three lines: "area, city", the address, then "latitude, longitude".
        tvHotelCity.setText(hotelDetail.areaName + ", " + hotelDetail.cityName + "\n" + hotelDetail.hotelAddress
                + "\n" + hotelDetail.latitude + ", " + hotelDetail.longitude);
        String star = "";
        for (int x = 0; x < hotelDetail.grade; x++) {
            star = star + "{fa_star}";
        }
        tvHotelStar.setText(star);
        // Turns the {fa_star} tokens in this plain TextView into icons.
        Iconify.addIcons(tvHotelStar);
        layoutRatingTa.setVisibility(TextUtils.isEmpty(hotelDetail.tripAdvisorMedianRate) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(hotelDetail.tripAdvisorMedianRate)) {
            tvRatingTA.setText(hotelDetail.tripAdvisorMedianRate);
            // The median rate text is read as a number to choose the rating icon.
            ImageHelper.setTripAdvisorRatingIcon(Double.parseDouble(hotelDetail.tripAdvisorMedianRate), ivRatingTA);
        }
        // A missing summary or zero reviews hides the rating block.
        boolean reviewed = hotelDetail.pegiReviewSummary != null && hotelDetail.pegiReviewSummary.totalNumberReview > 0;
        layoutRatingPg.setVisibility(reviewed ? View.VISIBLE : View.GONE);
        if (reviewed) {
            tvRatingPG.setText(String.valueOf(hotelDetail.pegiReviewSummary.averageReviewScore));
        }
        HotelDetailApiDao.RoomPlanInfo cheapest = null;
        if (hotelDetail.roomPlanInfo != null) {
            for (HotelDetailApiDao.RoomPlanInfo room : hotelDetail.roomPlanInfo) {
                // Strict less-than keeps the earlier plan on a tie, and the first plan is taken
                // even if its price does not parse.
                if (cheapest == null || price(room.discountedPriceOri) < price(cheapest.discountedPriceOri)) {
                    cheapest = room;
                }
            }
        }
        // The shown price is the display text discountedPrice, not the discountedPriceOri used for
        // comparing; with no plans the price texts are empty and the old price and discount are
        // hidden.
        tvPrice.setText(cheapest != null ? cheapest.discountedPrice : "");
        layoutPriceOld.setVisibility(cheapest == null || TextUtils.isEmpty(cheapest.crossedPrice) ? View.GONE : View.VISIBLE);
        tvPriceOld.setText(cheapest != null ? cheapest.crossedPrice : "");
        tvDiscount.setVisibility(cheapest == null || TextUtils.isEmpty(cheapest.discount) ? View.GONE : View.VISIBLE);
        tvDiscount.setText(cheapest != null ? cheapest.discount + "\nOFF" : "");
        if (hotelDetail.pictureList != null && !hotelDetail.pictureList.isEmpty()) {
            // Only the first picture's pictureSUrl is used for the card.
            Picasso.with(getActivity()).load(hotelDetail.pictureList.get(0).pictureSUrl)
                    .placeholder(R.color.grey_bg).error(R.color.grey_bg).into(ivImage);
        }
    }

    private static double price(String value) {
        try {
            // Drops every character but digits and dots, so "$450.50" becomes 450.5. Null, or text
            // that still fails to parse such as "1.250.000", gives Double.MAX_VALUE, which never
            // beats a parseable price.
            return Double.parseDouble(value.replaceAll("[^0-9.]", ""));
        } catch (RuntimeException e) {
            return Double.MAX_VALUE;
        }
    }
}
