/*
 * Shows the hotel, flight and train search forms as pages of a ViewPager linked to a TabLayout,
 * with the tab index and an optional banner passed in the arguments. main builds the pages through
 * the child fragment manager and hands the banner only to the page at the requested index. It then
 * switches the pager to that index.
 */
package com.valteria.android.main.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.flights.fragments.FlightSearchFragment;
import com.valteria.android.hotels.fragments.HotelSearchFragment;
import com.valteria.android.trains.fragments.TrainSearchFragment;
import com.valteria.apis.banner.BannerDao;

/**
 * The three search forms in tabs: hotel (0), flight (1) and train (2), opening on the tab asked
 * for. A banner goes to that tab's form, which searches with it.
 */
public class HotelsFlightTrainFragment extends BaseFragment {

    private static final String ARG_TAB = "tab";
    private static final String ARG_BANNER = "banner";

    public static HotelsFlightTrainFragment newInstance(int tab) {
        // Without a banner, each form is built plain.
        return newInstance(tab, null);
    }

    public static HotelsFlightTrainFragment newInstance(int tab, BannerDao bannerDao) {
        HotelsFlightTrainFragment fragment = new HotelsFlightTrainFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TAB, tab);
        // A null banner is stored as well and read back as null.
        args.putSerializable(ARG_BANNER, bannerDao);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_hotels_flight_train;
    }

    @Override
    protected void main(View rootView, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final int tab = getArguments().getInt(ARG_TAB);
        // Null when created through newInstance(int).
        final BannerDao banner = (BannerDao) getArguments().getSerializable(ARG_BANNER);
        // Titles in page order; the array's length sets the page count, so getItem's positions
        // must keep the same order.
        final int[] titles = {R.string.hotel_tab_search, R.string.flight_tab_search, R.string.train_tab_search};
        ViewPager pager = (ViewPager) rootView.findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Only the page at the requested tab gets the banner; for example, tab 1 gives the
                // flight form the banner and the hotel and train forms none.
                BannerDao form = position == tab ? banner : null;
                if (position == 0) {
                    return form != null ? HotelSearchFragment.newInstance(form) : HotelSearchFragment.newInstance();
                } else if (position == 1) {
                    return form != null ? FlightSearchFragment.newInstance(form) : FlightSearchFragment.newInstance();
                }
                // Every position other than 0 and 1 builds the train form.
                return form != null ? TrainSearchFragment.newInstance(form) : TrainSearchFragment.newInstance();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        ((TabLayout) rootView.findViewById(R.id.tablayout)).setupWithViewPager(pager);
        // Called after the adapter is set and the tabs are linked, so the pager opens on the
        // requested form and the tab strip follows.
        pager.setCurrentItem(tab);
    }
}
