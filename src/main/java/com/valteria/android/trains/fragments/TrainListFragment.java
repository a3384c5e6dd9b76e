/*
 * Lists the trains of one search leg. search() fetches them into mTrains, and showTrains rebuilds
 * mShown, the adapter's list, by keeping the trains passes() allows and sorting them by mSort.
 * showTrains runs when a search starts or ends, when the filter drawer calls initFilter and when a
 * sort button is chosen. After a search with results, filterModel() collects the choices the
 * drawer can offer and hands them to the listener given to newInstance. A tap on a train goes to
 * onTrainClick, which either returns it to the caller or opens the return-leg list.
 */
package com.valteria.android.trains.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.trains.activities.TrainListActivity;
import com.valteria.android.trains.adapters.TrainListAdapter;
import com.valteria.android.trains.models.TrainListFilterModel;
import com.valteria.android.trains.models.TrainSearchModel;
import com.valteria.android.views.MyProgressView;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.train.TrainSearchBaseApi;
import com.valteria.apis.train.dao.TrainSearchDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The trains found for one leg of a search, sorted (price, departure, arrival, duration) and
 * filtered from the drawer of TrainListActivity; pulling the list down searches again. Picking a
 * train of the first leg of a return trip lists the return leg; in a change
 * (TrainListActivity.YES) the picked train goes back to the caller.
 */
public class TrainListFragment extends BaseFragment implements TrainListAdapter.OnTrainClickListener {

    /**
     * Receives the drawer's choices each time a search returns at least one train.
     */
    public interface OnFilterDataChangedListener {
        void onFilterDataChangedListener(TrainListFilterModel trainListFilterModel);
    }

    public static final String EXTRA_SELECTED_TRAIN = "selectedTrain";
    private static final String ARG_SEARCH_MODEL = "trainmodel";
    private static final String ARG_SELECTED_DEPART = "selectedDepart";
    private static final String ARG_FROM_CHANGE = "ischange";
    /**
     * Sort codes for mSort; any value other than 1 to 3 sorts by price.
     */
    private static final int SORT_PRICE = 0, SORT_DEPART = 1, SORT_ARRIVE = 2, SORT_DURATION = 3;

    SwipeRefreshLayout swipeRefresh;
    RecyclerView recyclerView;
    MyProgressView progressView;
    View layoutTrainPrev;
    ProgressBar progressBar;
    LinearLayout linProgress;
    TextView tvStatusProgress;
    View linEmpty;
    /**
     * Index i must match sort code i, since showSort highlights the view whose index equals mSort.
     */
    List<View> ivSorts;

    private TrainSearchModel mSearchModel;
    private TrainSearchDao mSelectedDepart;
    private int mFromChange;
    private OnFilterDataChangedListener mOnFilterDataChangedListener;
    /**
     * Every train of the last search, unfiltered; each search rebuilds it from empty.
     */
    private final List<TrainSearchDao> mTrains = new ArrayList<>();
    /**
     * The adapter holds this exact list, so it is cleared and refilled in place, never reassigned.
     */
    private final List<TrainSearchDao> mShown = new ArrayList<>();
    private TrainListAdapter mAdapter;
    private int mSort = SORT_PRICE;
    /**
     * Drawer choices; an empty list sets no restriction.
     */
    private List<String> mClasses = new ArrayList<>();
    private List<Integer> mTimes = new ArrayList<>();
    private List<String> mNames = new ArrayList<>();
    private List<String> mOrgs = new ArrayList<>();
    private List<String> mDess = new ArrayList<>();
    /**
     * -1, or any negative value, means no bound on that side.
     */
    private int mMinPrice = -1;
    private int mMaxPrice = -1;

    public static TrainListFragment newInstance(TrainSearchModel searchModel, TrainSearchDao selectedDepart, int fromChange,
                                                OnFilterDataChangedListener onFilterDataChangedListener) {
        TrainListFragment fragment = new TrainListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SEARCH_MODEL, searchModel);
        args.putSerializable(ARG_SELECTED_DEPART, selectedDepart);
        args.putInt(ARG_FROM_CHANGE, fromChange);
        fragment.setArguments(args);
        // The listener lives only in this field, not in the arguments, so an instance made any
        // other way has none and sends no filter data.
        fragment.mOnFilterDataChangedListener = onFilterDataChangedListener;
        return fragment;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_train_result;
    }

    @Override
    protected void main(View rootView, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mSearchModel = (TrainSearchModel) getArguments().getSerializable(ARG_SEARCH_MODEL);
        mSelectedDepart = (TrainSearchDao) getArguments().getSerializable(ARG_SELECTED_DEPART);
        // An absent flag means this is not a change.
        mFromChange = getArguments().getInt(ARG_FROM_CHANGE, TrainListActivity.NO);
        // The previous-train panel shows only on the return leg, when a departure was already
        // picked.
        layoutTrainPrev.setVisibility(mSelectedDepart != null ? View.VISIBLE : View.GONE);

        mAdapter = new TrainListAdapter(mShown, this);
        mAdapter.setmModel(mSearchModel);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                search();
            }
        });
        progressView.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        // Highlights the default price sort before the first results arrive.
        showSort();
        search();
    }

    private void search() {
        // Emptying and redrawing right away clears the old list while the new search runs;
        // pull-to-refresh and retry both come through here.
        mTrains.clear();
        showTrains();
        linEmpty.setVisibility(View.GONE);
        linProgress.setVisibility(View.VISIBLE);
        progressView.startProgress();
        ValteRiaApi.TRAIN_SEARCH_API.callApi(getActivity(), mSearchModel.getDepart(), mSearchModel.getArrival(),
                mSearchModel.getDepartureDate(), mSearchModel.getTrainClass(),
                new BaseApi.ApiListener<TrainSearchBaseApi.RootObject<TrainSearchDao>>() {
                    @Override
                    public void onApiSuccess(TrainSearchBaseApi.RootObject<TrainSearchDao> data, String responseString) {
                        // The answer can arrive after the fragment has left its activity; views
                        // and listener are then left alone.
                        if (!isAdded()) {
                            return;
                        }
                        swipeRefresh.setRefreshing(false);
                        linProgress.setVisibility(View.GONE);
                        progressView.stopAndGone();
                        // A null data list counts as no trains, which shows the empty view.
                        if (data.getData() != null) {
                            mTrains.addAll(data.getData());
                        }
                        showTrains();
                        linEmpty.setVisibility(mTrains.isEmpty() ? View.VISIBLE : View.GONE);
                        // An empty result sends nothing, so filterModel never runs on an empty
                        // list, where min would stay at Integer.MAX_VALUE.
                        if (!mTrains.isEmpty() && mOnFilterDataChangedListener != null) {
                            mOnFilterDataChangedListener.onFilterDataChangedListener(filterModel());
                        }
                    }

                    @Override
                    public void onApiError(String message) {
                        if (!isAdded()) {
                            return;
                        }
                        swipeRefresh.setRefreshing(false);
                        linProgress.setVisibility(View.GONE);
                        // mTrains stays empty from the search start, so the list shows nothing
                        // behind the error.
                        progressView.stopAndError(message, true);
                    }
                });
    }

    /**
     * The choices of the filter drawer, from the trains found, in the order first met; classes by
     * the letter the search sends (K, B, E).
     */
    private TrainListFilterModel filterModel() {
        TrainListFilterModel model = new TrainListFilterModel();
        // Start values that any real price replaces: prices 150000, 90000 and 120000 give a min of
        // 90000 and a max of 150000.
        int min = Integer.MAX_VALUE, max = 0;
        for (TrainSearchDao train : mTrains) {
            addOnce(model.getTrains(), train.getTrain_name());
            addOnce(model.getTrainClass(), train.getMain_class());
            addOnce(model.getOrg(), train.getOrg());
            addOnce(model.getDes(), train.getDes());
            min = Math.min(min, train.getAdult_price());
            max = Math.max(max, train.getAdult_price());
        }
        model.setMinPrice(min);
        model.setMaxPrice(max);
        return model;
    }

    /**
     * List.contains compares with equals, so each value appears once, at its first position.
     */
    private static void addOnce(List<String> list, String value) {
        if (!list.contains(value)) {
            list.add(value);
        }
    }

    /**
     * Applies the drawer's choices: an empty list lets every train through.
     */
    public void initFilter(List<String> trainClass, List<Integer> times, List<String> trains, List<String> org,
                           List<String> des, int minPrice, int maxPrice) {
        // Copies, so later changes to the caller's lists do not alter the filter; a null list
        // would throw here.
        mClasses = new ArrayList<>(trainClass);
        mTimes = new ArrayList<>(times);
        mNames = new ArrayList<>(trains);
        mOrgs = new ArrayList<>(org);
        mDess = new ArrayList<>(des);
        mMinPrice = minPrice;
        mMaxPrice = maxPrice;
        showTrains();
    }

    /**
     * Every condition must hold. Price bounds are inclusive: with 100000 to 200000, a train at
     * 100000 stays and one at 200001 is dropped. Times are compared by the slot DateHelper.daySlot
     * gives for the departure time.
     */
    private boolean passes(TrainSearchDao train) {
        if (!mClasses.isEmpty() && !mClasses.contains(train.getMain_class())) return false;
        if (!mNames.isEmpty() && !mNames.contains(train.getTrain_name())) return false;
        if (!mOrgs.isEmpty() && !mOrgs.contains(train.getOrg())) return false;
        if (!mDess.isEmpty() && !mDess.contains(train.getDes())) return false;
        if (!mTimes.isEmpty() && !mTimes.contains(DateHelper.daySlot(train.getDeparture_time()))) return false;
        if (mMinPrice >= 0 && train.getAdult_price() < mMinPrice) return false;
        return !(mMaxPrice >= 0 && train.getAdult_price() > mMaxPrice);
    }

    private void showTrains() {
        mShown.clear();
        for (TrainSearchDao train : mTrains) {
            if (passes(train)) mShown.add(train);
        }
        // Collections.sort is stable, so trains with equal keys keep the order the search returned
        // them in.
        Collections.sort(mShown, new Comparator<TrainSearchDao>() {
            @Override
            public int compare(TrainSearchDao a, TrainSearchDao b) {
                switch (mSort) {
                    case SORT_DEPART:
                        // Times and durations are turned into minute counts by DateHelper and
                        // compared by difference, so the earliest or shortest come first, as the
                        // lowest price does by default.
                        return DateHelper.minutesOfDay(a.getDeparture_time()) - DateHelper.minutesOfDay(b.getDeparture_time());
                    case SORT_ARRIVE:
                        return DateHelper.minutesOfDay(a.getArrival_time()) - DateHelper.minutesOfDay(b.getArrival_time());
                    case SORT_DURATION:
                        return DateHelper.durationMinutes(a.getDuration()) - DateHelper.durationMinutes(b.getDuration());
                    default:
                        return a.getAdult_price() - b.getAdult_price();
                }
            }
        });
        // The adapter shares mShown, so a full refresh is enough to show the new contents and
        // order.
        mAdapter.notifyDataSetChanged();
    }

    private void showSort() {
        for (int i = 0; i < ivSorts.size(); i++) {
            ivSorts.get(i).setSelected(i == mSort);
        }
    }

    public void onClickSort(View v) {
        // Any id other than the three named buttons falls back to price.
        int id = v.getId();
        mSort = id == R.id.btn_sort_depart ? SORT_DEPART
                : id == R.id.btn_sort_arrive ? SORT_ARRIVE
                : id == R.id.btn_sort_duration ? SORT_DURATION : SORT_PRICE;
        showSort();
        showTrains();
    }

    @Override
    public void onTrainClick(TrainSearchDao item) {
        // In a change the tapped train goes back as EXTRA_SELECTED_TRAIN and the host closes,
        // whatever the trip type.
        if (mFromChange == TrainListActivity.YES) {
            Intent data = new Intent();
            data.putExtra(EXTRA_SELECTED_TRAIN, item);
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        } else if ("return".equalsIgnoreCase(mSearchModel.getTrainType()) && mSelectedDepart == null) {
            TrainListActivity.startThisActivity(getActivity(), mSearchModel, item);
        }
    }
}
