package com.valteria.android.hotels.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.apis.hotel.detail.dao.HotelDetailApiDao;

/**
 * Keeps two child review fragments in R.id.layout_review and shows one at a time. Tab 0 is
 * ValteRia and tab 1 is Tripadvisor.
 */
public class HotelDetailReviewFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {
    @Bind(R.id.tablayout_review)
    TabLayout mTabLayoutReview;

    HotelDetailApiDao mHotelDetailApiDao;
    HotelDetailReviewTripadvisorFragment reviewTripadvisorFragment;
    HotelDetailReviewValteriaFragment reviewValteriaFragment;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initDataFromApi(HotelDetailApiDao hotelDetailApiDao){

        // Drop the review fragments of a previous load before adding new ones
        if(reviewTripadvisorFragment != null){
            // Both child fragments are always assigned together, so checking one is enough to know
            // both exist.
            getChildFragmentManager().beginTransaction()
                    .remove(reviewValteriaFragment)
                    .remove(reviewTripadvisorFragment)
                    .commit();
        }

        this.mHotelDetailApiDao = hotelDetailApiDao;

        reviewValteriaFragment = HotelDetailReviewValteriaFragment.newInstance(this.mHotelDetailApiDao.pegiReviewSummary);
        reviewTripadvisorFragment = HotelDetailReviewTripadvisorFragment.newInstance(mHotelDetailApiDao.tripAdvisorIFrameUrl);

        // Both fragments are added in one transaction with Tripadvisor hidden, so ValteRia is
        // visible until setTabSelected runs.
        getChildFragmentManager().beginTransaction()
                .add(R.id.layout_review, reviewValteriaFragment, "Valteria")
                .add(R.id.layout_review, reviewTripadvisorFragment, "tripadvisor")
                .hide(reviewTripadvisorFragment)
                .commit();


        // With zero ValteRia reviews, the Tripadvisor tab opens instead. pegiReviewSummary must
        // not be null here.
        if (this.mHotelDetailApiDao.pegiReviewSummary.totalNumberReview > 0) {
            setTabSelected(0);
        } else {
            setTabSelected(1);
        }
    }


    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        GtmHelper.pushOpenScreenEvent(getActivity(), "HotelReviewActivity");

        // The order of these tabs must match the positions used in setTabSelected.
        mTabLayoutReview.addTab(mTabLayoutReview.newTab().setIcon(R.drawable.ic_tab_pg).setText(" ValteRia"));
        mTabLayoutReview.addTab(mTabLayoutReview.newTab().setIcon(R.drawable.ic_tab_ta).setText(" Tripadvisor"));
        mTabLayoutReview.setOnTabSelectedListener(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_hotel_detail_review;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        setTabSelected(tab.getPosition());
    }

    /**
     * Needs both child fragments, so call it only after initDataFromApi. Position 0 shows ValteRia
     * and any other position shows Tripadvisor.
     */
    public void setTabSelected(int position){
        if (position == 0) {
            getChildFragmentManager().beginTransaction()
                    .show(reviewValteriaFragment)
                    .hide(reviewTripadvisorFragment)
                    .commit();
        } else {
            getChildFragmentManager().beginTransaction()
                    .hide(reviewValteriaFragment)
                    .show(reviewTripadvisorFragment)
                    .commit();
        }

        // If the tab is not yet selected, select() fires onTabSelected, which calls back here once
        // more. On that pass the tab is already selected, so only the empty onTabReselected runs
        // and the cycle stops.
        mTabLayoutReview.getTabAt(position).select();
    }


    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }


}
