/*
 * Shows hotel search results from HotelListActivity in a paged RecyclerView, using the activity's
 * own result list rather than a copy. Searches run through the activity's callHotelSearchApi. The
 * scroll listener asks for the next page when the last item comes into view. initListData, called
 * with the loaded page and the page count, re-arms paging and hides the bottom progress bar.
 * Choosing a sort or new dates restarts at page 1, and tapping a hotel writes its id, name and
 * grade into the search model and opens HotelDetailActivity. onAttach must run before main, which
 * reads the activity's list.
 */
package com.valteria.android.hotels.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.hotels.activities.HotelDetailActivity;
import com.valteria.android.hotels.activities.HotelListActivity;
import com.valteria.android.hotels.activities.HotelPickSearchActivity;
import com.valteria.android.hotels.adapters.HotelListAdapter;
import com.valteria.android.hotels.models.HotelSearchModel;
import com.valteria.android.views.DividerItemDecoration;
import com.valteria.apis.hotel.search.HotelSearchApi;

import java.util.List;

public class HotelListFragment extends BaseFragment {
    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String ARG_HOTELMODEL = "hotelModel";
    private static final String ARG_FROMCHANGE = "isfromchange";

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.layout_progress_bottom)
    ViewGroup layoutProgressBottom;

    private HotelListActivity mActivity;
    private HotelSearchModel mHotelSearchModel;
    private LinearLayoutManager mLayoutManager;
    private HotelListAdapter mAdapter;

    /**
     * Same list object as mActivity.mListData, so clearing it here also empties the activity's
     * results.
     */
    public List<HotelSearchApi.HotelDataDao> mListData;
    /**
     * One-based page number of the last page requested or loaded.
     */
    private int mCurrPage = 1;
    /**
     * Index into R.array.hotel_sorts; also the item preselected when the sort dialog opens.
     */
    private int mCurrSort = 0;

    private int mFromChange = 0;

    /**
     * True while another page may be requested. It is set false when a request goes out and back
     * to true in initListData, so at most one page request is pending at a time.
     */
    private boolean loading = true;
    int pastVisiblesItems, visibleItemCount, totalItemCount;

    public static HotelListFragment newInstance(HotelSearchModel hotelSearchModel, int isFromChange) {
        HotelListFragment fragment = new HotelListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_HOTELMODEL, hotelSearchModel);
        args.putInt(ARG_FROMCHANGE, isFromChange);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was created through newInstance; without arguments getArguments
        // returns null and this line throws.
        mHotelSearchModel = (HotelSearchModel) getArguments().getSerializable(ARG_HOTELMODEL);
        mFromChange = getArguments().getInt(ARG_FROMCHANGE);
        initToolbar();
    }

    private void initToolbar() {
        try {
            if (mHotelSearchModel != null) {
                // Capitalises the first letter of the area label, e.g. "bandung" becomes
                // "Bandung". A null or empty label throws here and falls into the catch below.
                String strTitle = mHotelSearchModel.getAreaLabel().substring(0, 1).toUpperCase();
                strTitle += mHotelSearchModel.getAreaLabel().substring(1);
                ((HotelListActivity) getActivity()).tvToolbarTitle.setText(strTitle);
                ((HotelListActivity) getActivity()).tvToolbarSubtitle.setText(
                        DateHelper.dateParseToString(mHotelSearchModel.getDateCheckIn(), "yyyy-MM-dd", "dd MMM") +
                                " - " + DateHelper.dateParseToString(mHotelSearchModel.getDateCheckOut(), "yyyy-MM-dd", "dd MMM yy") +
                                ", " + mHotelSearchModel.getTotalNight() + " Malam | " + mHotelSearchModel.getTotalRoom() + " Kamar");
            }
        } catch (Exception e) {
            // Any failure while filling the toolbar closes the host activity instead of leaving a
            // half-filled title.
            getActivity().finish();
        }
    }

    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mActivity is set in onAttach, which runs before this view setup, so it is usable as the
        // context.
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
        mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        mListData = mActivity.mListData;

        // The adapter holds the shared list, so notifyDataSetChanged after the activity changes
        // that list shows the new rows.
        mAdapter = new HotelListAdapter(mListData, onItemClickListener);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_hotel_list_legacy;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attached here rather than in main, after the views have been bound.
        initOnScrollListener();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host is not a HotelListActivity, because every other
        // call relies on its fields.
        mActivity = (HotelListActivity) activity;
    }

    public void initListData(int currPage, int totalPage) {
        mCurrPage = currPage;
        loading = true;
        // Page 1 means a fresh search, so the scroll counters restart from zero.
        if (currPage == 1) {
            pastVisiblesItems = visibleItemCount = totalItemCount = 0;
        } else if (totalPage <= currPage) {
            layoutProgressBottom.setVisibility(View.GONE);
            recyclerView.clearOnScrollListeners();
        }
        mAdapter.notifyDataSetChanged();
        // The bottom spinner is hidden on every path once a page has been handled.
        layoutProgressBottom.setVisibility(View.GONE);
    }

    private void sortData() {

    }

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // The first visible item is reported as an adapter position, so visible count plus
            // that position reaches the item count once the last row appears.
            visibleItemCount = mLayoutManager.getChildCount();
            totalItemCount = mLayoutManager.getItemCount();
            pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

            if (loading) {
                // Example: 20 items, 7 children visible, first visible at 13 gives 7 + 13 = 20 ≥
                // 20, so the next page is requested.
                if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                    // Cleared before the request so that later scroll events cannot send the same
                    // page again before initListData runs.
                    loading = false;
                    mCurrPage++;
                    mActivity.callHotelSearchApi(mCurrSort, mCurrPage);
                    layoutProgressBottom.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    HotelListAdapter.OnItemClickListener onItemClickListener = new HotelListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(HotelSearchApi.HotelDataDao HotelDataDao) {
            // Changes the fragment's own search model in place before it is passed to the detail
            // screen.
            mHotelSearchModel.setHotelId(HotelDataDao.getHotelId());
            mHotelSearchModel.setHotelnames(HotelDataDao.getHotelName());
            mHotelSearchModel.setGrade(HotelDataDao.getGrade());
            HotelDetailActivity.startThisActivity(mActivity, mHotelSearchModel, HotelDataDao);
        }
    };

    @OnClick(R.id.btn_change_date)
    public void onClickChangeDate(View view) {
        // Started with the fragment rather than the activity, so the result comes back to this
        // fragment's onActivityResult.
        HotelPickSearchActivity.startThisActivity(this, mHotelSearchModel);
    }

    @OnClick(R.id.btn_sort)
    public void onClickSort(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Urutkan")
                .setSingleChoiceItems(R.array.hotel_sorts, mCurrSort,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                mCurrSort = which;
                                Log.e("cekSort", "sort num " + mCurrSort);
                                // A new sort restarts at page 1 but, unlike a date change, leaves
                                // the current list and scroll listener as they are.
                                mActivity.callHotelSearchApi(mCurrSort, 1);
                                dialog.dismiss();
                            }
                        });
        AlertDialog d = builder.create();
        d.show();
    }

    @OnClick(R.id.btn_filter)
    public void onClickFilter(View view) {
        // The filter drawer opens only when the activity has supplied a result list.
        if (mListData != null) {
            mActivity.drawerFilterLayout.openDrawer(GravityCompat.END);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 97 is the request code used when changing the search dates
        if (requestCode == 97 && resultCode == Activity.RESULT_OK) {
            // Only dates, room count and night count are taken from the picked model; area, hotel
            // and other fields keep their values.
            HotelSearchModel pickedModel = (HotelSearchModel) data.getSerializableExtra("hotelmodel");
            mHotelSearchModel.setDateCheckIn(pickedModel.getDateCheckIn());
            mHotelSearchModel.setDateCheckOut(pickedModel.getDateCheckOut());
            mHotelSearchModel.setTotalRoom(pickedModel.getTotalRoom());
            mHotelSearchModel.setTotalNight(pickedModel.getTotalNight());
            mActivity.initFilterModel();
            initToolbar();
            // Old results are cleared and the adapter is refreshed first, so stale rows disappear
            // while page 1 loads.
            mListData.clear();
            mAdapter.notifyDataSetChanged();
            mActivity.callHotelSearchApi(mCurrSort, 1);
        }
    }

    public void initOnScrollListener() {
        // Clearing first keeps repeated calls from stacking duplicate listeners that would each
        // request pages.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(mOnScrollListener);
    }
}
