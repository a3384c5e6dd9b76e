/*
 * Shows one hotel in four tabs: information, photos, reviews and map. onCreate reads the search
 * model from the intent, builds a pager over four fragment instances made with the activity and
 * calls loadHotel. loadHotel fetches the hotel for the searched stay and hands the result to those
 * same instances, and showTab lets a tab switch the pager to another tab.
 */
package com.valteria.android.hotels.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.hotels.fragments.HotelDetailInfoFragment;
import com.valteria.android.hotels.fragments.HotelDetailMapFragment;
import com.valteria.android.hotels.fragments.HotelDetailPhotoFragment;
import com.valteria.android.hotels.fragments.HotelDetailReviewFragment;
import com.valteria.android.hotels.models.HotelSearchModel;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.hotel.detail.dao.HotelDetailApiDao;
import com.valteria.apis.hotel.search.HotelSearchApi;

/**
 * One hotel for the stay searched for (extra "hotelmodel", with the hotel id; "hoteldata" is the
 * list row it was picked from, when there is one), in four tabs: information and rooms, photos,
 * reviews and location. The hotel is loaded once and handed to each tab.
 */
public class HotelDetailActivity extends BaseActivity {

    /**
     * Required extra, read in onCreate.
     */
    public static final String EXTRA_SEARCH_MODEL = "hotelmodel";
    /**
     * Optional extra, put into the intent only when startThisActivity gets a non-null row.
     */
    public static final String EXTRA_HOTEL_DATA = "hoteldata";
    /**
     * Positions in the tabs array built in onCreate; showTab takes these values.
     */
    public static final int TAB_INFO = 0, TAB_PHOTO = 1, TAB_REVIEW = 2, TAB_MAP = 3;

    private TabLayout mTabLayout;
    private ViewPager mPager;

    /**
     * Read from the intent in onCreate; loadHotel takes the hotel id, check-in date, room count
     * and night count from it.
     */
    public HotelSearchModel mHotelSearchModel;
    /**
     * Null until the first successful load; each later success replaces it.
     */
    public HotelDetailApiDao mHotelDetailApiDao;
    /**
     * These four instances are what the pager adapter returns and what loadHotel feeds.
     */
    private final HotelDetailInfoFragment mInfoFragment = new HotelDetailInfoFragment();
    private final HotelDetailPhotoFragment mPhotoFragment = new HotelDetailPhotoFragment();
    private final HotelDetailReviewFragment mReviewFragment = new HotelDetailReviewFragment();
    private final HotelDetailMapFragment mMapFragment = new HotelDetailMapFragment();

    /**
     * A null hotelData leaves EXTRA_HOTEL_DATA out of the intent altogether.
     */
    public static void startThisActivity(Context context, HotelSearchModel hotelSearchModel, HotelSearchApi.HotelDataDao hotelData) {
        Intent intent = new Intent(context, HotelDetailActivity.class);
        intent.putExtra(EXTRA_SEARCH_MODEL, hotelSearchModel);
        if (hotelData != null) {
            intent.putExtra(EXTRA_HOTEL_DATA, hotelData);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analyticName = "HotelDetailActivity";
        setContentView(R.layout.activity_hotel_detail_tabs);
        mTabLayout = (TabLayout) findViewById(R.id.tablayout);
        mPager = (ViewPager) findViewById(R.id.pager);
        mHotelSearchModel = (HotelSearchModel) getIntent().getSerializableExtra(EXTRA_SEARCH_MODEL);
        // The area label is the title until a loaded hotel replaces it with the hotel's name.
        setTitle(mHotelSearchModel.getAreaLabel());

        final Fragment[] tabs = {mInfoFragment, mPhotoFragment, mReviewFragment, mMapFragment};
        final int[] titles = {R.string.hotel_tab_info, R.string.hotel_tab_photo, R.string.hotel_tab_review, R.string.hotel_tab_map};
        // A limit of four pages on each side of the current page keeps all four tab fragments
        // alive once created.
        mPager.setOffscreenPageLimit(tabs.length);
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The same fixed instance is returned for each position, in TAB_ order.
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // titles[i] names tabs[i], so the two arrays must keep the same order.
                return getString(titles[position]);
            }
        });
        mTabLayout.setupWithViewPager(mPager);
        // Called after the adapter is set, so the tabs exist by the time data can arrive.
        loadHotel();
    }

    public void showTab(int tab) {
        mPager.setCurrentItem(tab);
    }

    /**
     * Loads the hotel for the current stay of mHotelSearchModel and hands it to the tabs.
     */
    public void loadHotel() {
        // Calling this again sends a new request; a later success overwrites the data already
        // shown.
        ValteRiaApi.HOTEL_DETAIL_API.callApi(this, mHotelSearchModel.getHotelId(), mHotelSearchModel.getDateCheckIn(),
                mHotelSearchModel.getTotalRoom(), mHotelSearchModel.getTotalNight(), new BaseApi.ApiListener<HotelDetailApiDao>() {
                    @Override
                    public void onApiSuccess(HotelDetailApiDao data, String responseString) {
                        // A reply that arrives after finish() is dropped, so no fragment is
                        // updated.
                        if (isFinishing()) {
                            return;
                        }
                        mHotelDetailApiDao = data;
                        setTitle(data.hotelName);
                        // Info and map always get the data. Photo and review get it only when
                        // their view has been created; otherwise this call passes them nothing.
                        mInfoFragment.initDataFromApi(data);
                        if (mPhotoFragment.getView() != null) {
                            mPhotoFragment.initDataFromApi(data);
                        }
                        if (mReviewFragment.getView() != null) {
                            mReviewFragment.initDataFromApi(data);
                        }
                        mMapFragment.initDataFromApi(data);
                    }

                    @Override
                    public void onApiError(String message) {
                        // On failure only the info and photo tabs show the message; the review and
                        // map tabs are left as they are.
                        if (!isFinishing()) {
                            mInfoFragment.setProgress(message);
                            mPhotoFragment.setProgress(message);
                        }
                    }
                });
    }
}
