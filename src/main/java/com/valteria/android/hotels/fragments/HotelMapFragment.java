/*
 * Shows one hotel card at a time from the list HotelListActivity holds in mListData, stepping
 * through it with the counter mShown. The search model travels in the fragment arguments, set by
 * newInstance and read back in main, and is passed on when a hotel is opened. The card's tag
 * carries the hotel on screen, which is how the name's click knows which hotel to open.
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
import com.valteria.android.hotels.activities.HotelDetailActivity;
import com.valteria.android.hotels.activities.HotelListActivity;
import com.valteria.android.hotels.models.HotelSearchModel;
import com.valteria.apis.hotel.search.HotelSearchApi;

import java.util.List;

/**
 * The map mode of the hotel list: the hotels found, one card at a time under the map area (the
 * map itself is Google's and is not rebuilt here). Tapping the card shows the next hotel's card;
 * its name opens the hotel.
 */
public class HotelMapFragment extends BaseFragment {

    private static final String ARG_SEARCH_MODEL = "hotelmodel";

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

    HotelSearchModel mHotelSearchModel;
    /**
     * Count of card taps so far, starting at 0 so the first hotel shows first.
     */
    private int mShown;

    public static HotelMapFragment newInstance(HotelSearchModel hotelSearchModel) {
        HotelMapFragment fragment = new HotelMapFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SEARCH_MODEL, hotelSearchModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_hotel_map;
    }

    @Override
    protected void main(View rootView, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read from the arguments rather than kept from newInstance, so a fragment recreated from
        // its arguments gets the model back.
        mHotelSearchModel = (HotelSearchModel) getArguments().getSerializable(ARG_SEARCH_MODEL);
        layoutHotel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter only grows; initMap reduces it modulo the list size.
                mShown++;
                initMap();
            }
        });
        tvHotelName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the hotel that showHotel stored in the card's tag, which is the one on
                // screen.
                HotelDetailActivity.startThisActivity(getActivity(), mHotelSearchModel, (HotelSearchApi.HotelDataDao) layoutHotel.getTag());
            }
        });
        initMap();
    }

    /**
     * Shows the card of the hotel in turn among those the list activity has found.
     */
    public void initMap() {
        // Does nothing before the view is built or when hosted by another activity.
        if (layoutHotel == null || !(getActivity() instanceof HotelListActivity)) {
            return;
        }
        List<HotelSearchApi.HotelDataDao> hotels = ((HotelListActivity) getActivity()).mListData;
        // An empty list hides the card.
        if (hotels.isEmpty()) {
            layoutHotel.setVisibility(View.GONE);
            return;
        }
        // Wraps around: with 3 hotels and mShown at 4, the card shows index 1.
        showHotel(hotels.get(mShown % hotels.size()));
    }

    void showHotel(HotelSearchApi.HotelDataDao item) {
        layoutHotel.setVisibility(View.VISIBLE);
        // Kept as the tag for the name's click handler.
        layoutHotel.setTag(item);
        tvHotelName.setText(item.getHotelName());
        tvHotelCity.setText(item.getArea());
        tvPrice.setText(item.getDiscountedPrice());
        layoutPriceOld.setVisibility(TextUtils.isEmpty(item.getCrossedPrice()) ? View.GONE : View.VISIBLE);
        tvPriceOld.setText(item.getCrossedPrice());
        tvDiscount.setVisibility(TextUtils.isEmpty(item.getDiscount()) ? View.GONE : View.VISIBLE);
        // The discount text is set even when empty, but the view is then hidden.
        tvDiscount.setText(item.getDiscount() + "\nOFF");
        layoutRatingTa.setVisibility(TextUtils.isEmpty(item.getTaRating()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.getTaRating())) {
            tvRatingTA.setText(item.getTaRating());
            // The rating text is read as a number to choose the rating icon.
            ImageHelper.setTripAdvisorRatingIcon(Double.parseDouble(item.getTaRating()), ivRatingTA);
        }
        layoutRatingPg.setVisibility(TextUtils.isEmpty(item.getPegiRating()) ? View.GONE : View.VISIBLE);
        // Set whatever its value; an empty rating leaves the block hidden.
        tvRatingPG.setText(item.getPegiRating());
        String star = "";
        // One {fa_star} token per grade, turned into icons by Iconify.addIcons below.
        for (int x = 0; x < item.getGrade(); x++) {
            star = star + "{fa_star}";
        }
        tvHotelStar.setText(star);
        Iconify.addIcons(tvHotelStar);
        // An empty picture URL skips the load.
        if (!TextUtils.isEmpty(item.getPicture())) {
            Picasso.with(getActivity()).load(item.getPicture()).placeholder(R.color.grey_bg).error(R.color.grey_bg).into(ivImage);
        }
    }
}
