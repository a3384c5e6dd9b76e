/*
 * Lists the flights for one leg. main reads the arguments, gives the adapter the mShown list and
 * starts search. Each search reply replaces mFlights. When the reply is not final, askAgain asks
 * again one second later with the seq id, and a repeat count is carried from call to call.
 * mFlights holds every flight from the latest reply. mShown is the filtered and sorted copy that
 * the adapter draws, and showFlights rebuilds it after each reply, filter change or sort change.
 * When the search ends with flights, filterModel works out the drawer's choices and sends them to
 * the listener. The drawer then sends its picks back through initFilter.
 */
package com.valteria.android.flights.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.flights.activities.FlightListActivity;
import com.valteria.android.flights.adapters.FlightListAdapter;
import com.valteria.android.flights.models.FlightListFilterModel;
import com.valteria.android.flights.models.FlightSearchModel;
import com.valteria.android.views.MyProgressView;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.flight.search.FlightSearchBaseApi;
import com.valteria.apis.flight.search.daos.FlightItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The flights found for one leg of a search. A search that the server has not finished answers
 * with a seq_id instead of flights (BaseApi hands it over as the error message); the list then
 * asks for that search again until the flights come. The flights can be sorted (price, departure,
 * arrival, duration) and filtered from the drawer of FlightListActivity. Picking a flight of the
 * first leg of a return trip lists the return leg; in a change (FlightListActivity.YES) the picked
 * flight goes back to the caller.
 */
public class FlightListFragment extends BaseFragment implements FlightListAdapter.OnFlightClickListener {

    /**
     * Receives the drawer's choices, built from the flights found, once a search ends with at
     * least one flight.
     */
    public interface OnFilterDataChangedListener {
        void onFilterDataChangedListener(FlightListFilterModel mFlightListFilterModel);
    }

    public static final String EXTRA_SELECTED_FLIGHT = "selectedFlight";
    private static final String ARG_SEARCH_MODEL = "flightmodel";
    private static final String ARG_SELECTED_DEPART = "selectedDepart";
    private static final String ARG_FROM_CHANGE = "ischange";
    /**
     * These values are also positions in ivSorts: showSort selects the icon whose index equals
     * mSort, so the icons must be ordered price, depart, arrive, duration.
     */
    private static final int SORT_PRICE = 0, SORT_DEPART = 1, SORT_ARRIVE = 2, SORT_DURATION = 3;
    /**
     * The repeat count starts at 0 on the first call and goes up by one for each follow-up, so at
     * most 10 follow-up requests follow the first one.
     */
    private static final int MAX_REPEAT = 10;

    RecyclerView recyclerView;
    MyProgressView progressView;
    View layoutFlightPrev;
    TextView tvAirportNamePrev;
    TextView tvFlightNumberPrev;
    ProgressBar progressBar;
    LinearLayout linProgress;
    TextView tvStatusProgress;
    List<ImageView> ivSorts;

    private FlightSearchModel mSearchModel;
    private FlightItem mSelectedDepart;
    private int mFromChange;
    private OnFilterDataChangedListener mOnFilterDataChangedListener;
    private final List<FlightItem> mFlights = new ArrayList<>();
    /**
     * The adapter keeps this same list instance, so it is cleared and refilled in place and never
     * replaced.
     */
    private final List<FlightItem> mShown = new ArrayList<>();
    private FlightListAdapter mAdapter;
    private int mSort = SORT_PRICE;
    /**
     * An empty list of stops, times or airlines lets every flight through for that criterion.
     */
    private List<Integer> mTransits = new ArrayList<>();
    private List<Integer> mTimes = new ArrayList<>();
    private List<String> mAirlines = new ArrayList<>();
    /**
     * A bound of -1 (or any negative value) disables that end of the price range.
     */
    private int mMinPrice = -1;
    private int mMaxPrice = -1;

    public static FlightListFragment newInstance(FlightSearchModel searchModel, FlightItem selectedDepart, int fromChange,
                                                 OnFilterDataChangedListener onFilterDataChangedListener) {
        FlightListFragment fragment = new FlightListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SEARCH_MODEL, searchModel);
        args.putSerializable(ARG_SELECTED_DEPART, selectedDepart);
        args.putInt(ARG_FROM_CHANGE, fromChange);
        fragment.setArguments(args);
        // The listener is kept on the instance rather than in the arguments, so a fragment rebuilt
        // from its arguments has none, and finishSearch checks it for null.
        fragment.mOnFilterDataChangedListener = onFilterDataChangedListener;
        return fragment;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_flight_result;
    }

    @Override
    protected void main(View rootView, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mSearchModel = (FlightSearchModel) getArguments().getSerializable(ARG_SEARCH_MODEL);
        mSelectedDepart = (FlightItem) getArguments().getSerializable(ARG_SELECTED_DEPART);
        // With no flag present, the list acts as a normal search and not as a change.
        mFromChange = getArguments().getInt(ARG_FROM_CHANGE, FlightListActivity.NO);

        // A picked departing flight means this list is for the return leg, so a summary of the
        // first leg is shown above it.
        if (mSelectedDepart != null) {
            layoutFlightPrev.setVisibility(View.VISIBLE);
            tvAirportNamePrev.setText(mSelectedDepart.getDepartureAirport() + " - " + mSelectedDepart.getArrivalAirport());
            tvFlightNumberPrev.setText(mSelectedDepart.getAirlineName() + " " + mSelectedDepart.getFlightNumber());
        } else {
            layoutFlightPrev.setVisibility(View.GONE);
        }

        mAdapter = new FlightListAdapter(mShown, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        // Retry runs the whole search again, starting the repeat count at 0.
        progressView.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        // Marks the price icon (the default sort) before any results arrive.
        showSort();
        search();
    }

    private void search() {
        mFlights.clear();
        // Showing the now empty list clears stale rows while the new search runs.
        showFlights();
        progressView.startProgress();
        linProgress.setVisibility(View.VISIBLE);
        tvStatusProgress.setText(R.string.flight_list_searching);
        ValteRiaApi.FLIGHT_SEARCH_API.callApi(getActivity(), mSearchModel.getFlightType(), mSearchModel.getFrom(), mSearchModel.getTo(),
                mSearchModel.getDepartureDate(), mSearchModel.getReturnDate(), mSearchModel.getNumAdult(),
                mSearchModel.getNumChild(), mSearchModel.getNumInfant(), searchListener(0));
    }

    private BaseApi.ApiListener<FlightSearchBaseApi.ApiDao> searchListener(final int repeat) {
        return new BaseApi.ApiListener<FlightSearchBaseApi.ApiDao>() {
            @Override
            public void onApiSuccess(FlightSearchBaseApi.ApiDao data, String responseString) {
                // A reply can arrive after the fragment is detached, and getString and the views
                // must not be used then.
                if (!isAdded()) {
                    return;
                }
                // A reply without flights keeps the earlier ones. A reply with flights replaces
                // the whole list, so flights missing from a later reply are dropped.
                if (data.get_embeded() != null) {
                    mFlights.clear();
                    mFlights.addAll(data.get_embeded().values());
                }
                showFlights();
                // The search stops when the server reports it finished, or when the 10th follow-up
                // answers without finishing, and then whatever flights the last reply held are
                // kept.
                if (data.getIsFinish() || repeat >= MAX_REPEAT) {
                    finishSearch();
                } else {
                    askAgain(data.getSeq_id(), repeat + 1);
                }
            }

            @Override
            public void onApiError(String message) {
                if (!isAdded()) {
                    return;
                }
                // An unfinished search gives its seq_id (a number) as the message.
                if (message != null && TextUtils.isDigitsOnly(message) && repeat < MAX_REPEAT) {
                    askAgain(message, repeat + 1);
                    return;
                }
                // Reached when the message is not a seq id or the retries are used up. With no
                // flights the error, or a not-found text if the message is null, is shown with
                // retry. Flights from earlier replies stay on screen.
                linProgress.setVisibility(View.GONE);
                if (mFlights.isEmpty()) {
                    progressView.stopAndError(message != null ? message : getString(R.string.flight_list_not_found), true);
                } else {
                    progressView.stopAndGone();
                }
            }
        };
    }

    /**
     * Each follow-up waits 1000 ms and checks isAdded again, since the fragment can leave during
     * the delay. The same repeat value goes both to the request and to the new listener, so the
     * count is carried forward. For example, the first follow-up sends repeat 1 and the third
     * sends repeat 3.
     */
    private void askAgain(final String seqId, final int repeat) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    ValteRiaApi.FLIGHT_SEARCH_SEQ_API.callApi(getActivity(), seqId, repeat, searchListener(repeat));
                }
            }
        }, 1000);
    }

    private void finishSearch() {
        linProgress.setVisibility(View.GONE);
        // An empty result shows the not-found error, and the drawer listener is not told.
        if (mFlights.isEmpty()) {
            progressView.stopAndError(getString(R.string.flight_list_not_found), true);
            return;
        }
        progressView.stopAndGone();
        if (mOnFilterDataChangedListener != null) {
            mOnFilterDataChangedListener.onFilterDataChangedListener(filterModel());
        }
    }

    /**
     * The choices of the filter drawer, from the flights found: their stop counts and airlines in
     * the order first met, and the lowest and highest price.
     */
    private FlightListFilterModel filterModel() {
        FlightListFilterModel model = new FlightListFilterModel();
        // Fares are cut down for the minimum and rounded up for the maximum, so the range holds
        // every fare. For fares 1250.4 and 980.7, min is 980 and max is 1251. The starting values
        // only stay if there are no flights, and finishSearch never calls this with an empty list.
        int min = Integer.MAX_VALUE, max = 0;
        for (FlightItem item : mFlights) {
            if (!model.getTransits().contains(item.getStop())) {
                model.getTransits().add(item.getStop());
            }
            if (!model.getAirlines().contains(item.getAirlineName())) {
                model.getAirlines().add(item.getAirlineName());
            }
            min = Math.min(min, (int) item.getTotalDisplayFare());
            max = Math.max(max, (int) Math.ceil(item.getTotalDisplayFare()));
        }
        // Stop counts are sorted ascending, while airlines keep the order in which they were first
        // met.
        Collections.sort(model.getTransits());
        model.setMinPrice(min);
        model.setMaxPrice(max);
        return model;
    }

    /**
     * Applies the drawer's choices: empty lists let every flight through; a price range of -1
     * keeps every price.
     */
    public void initFilter(List<Integer> transits, List<Integer> times, List<String> airlines, int minPrice, int maxPrice) {
        // Copies are taken, so later changes to the caller's lists do not change the filter. The
        // lists must not be null, because the ArrayList copy constructor throws on null.
        mTransits = new ArrayList<>(transits);
        mTimes = new ArrayList<>(times);
        mAirlines = new ArrayList<>(airlines);
        mMinPrice = minPrice;
        mMaxPrice = maxPrice;
        showFlights();
    }

    /**
     * A flight must pass every active criterion. Its time filter uses the slot of the day that
     * DateHelper.daySlot gives for its departure time. Both price bounds are inclusive: with a
     * range of 980 to 1251, fares of 980 and 1251 both pass.
     */
    private boolean passes(FlightItem item) {
        if (!mTransits.isEmpty() && !mTransits.contains(item.getStop())) return false;
        if (!mAirlines.isEmpty() && !mAirlines.contains(item.getAirlineName())) return false;
        if (!mTimes.isEmpty() && !mTimes.contains(DateHelper.daySlot(item.getDepartureTime()))) return false;
        if (mMinPrice >= 0 && item.getTotalDisplayFare() < mMinPrice) return false;
        return !(mMaxPrice >= 0 && item.getTotalDisplayFare() > mMaxPrice);
    }

    /**
     * Rebuilt from mFlights each time, so a looser filter can bring back flights that an earlier,
     * stricter one hid.
     */
    private void showFlights() {
        mShown.clear();
        for (FlightItem item : mFlights) {
            if (passes(item)) mShown.add(item);
        }
        Collections.sort(mShown, new Comparator<FlightItem>() {
            @Override
            public int compare(FlightItem a, FlightItem b) {
                // Collections.sort is stable, so flights that compare equal keep the order they
                // have in mFlights. Departure and arrival compare by the minutes of the day that
                // DateHelper gives, and price compares the fare as a double.
                switch (mSort) {
                    case SORT_DEPART:
                        return DateHelper.minutesOfDay(a.getDepartureTime()) - DateHelper.minutesOfDay(b.getDepartureTime());
                    case SORT_ARRIVE:
                        return DateHelper.minutesOfDay(a.getArrivalTime()) - DateHelper.minutesOfDay(b.getArrivalTime());
                    case SORT_DURATION:
                        return DateHelper.durationMinutes(a.getDuration()) - DateHelper.durationMinutes(b.getDuration());
                    default:
                        return Double.compare(a.getTotalDisplayFare(), b.getTotalDisplayFare());
                }
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    private void showSort() {
        for (int i = 0; i < ivSorts.size(); i++) {
            ivSorts.get(i).setSelected(i == mSort);
        }
    }

    public void onClickSort(View v) {
        int id = v.getId();
        // Any id other than the three listed sorts by price.
        mSort = id == R.id.btn_sort_depart ? SORT_DEPART
                : id == R.id.btn_sort_arrive ? SORT_ARRIVE
                : id == R.id.btn_sort_duration ? SORT_DURATION : SORT_PRICE;
        showSort();
        showFlights();
    }

    /**
     * Goes back to the list of the first leg to pick another departing flight.
     */
    public void onClickChangeDepartFlight(View v) {
        getActivity().finish();
    }

    @Override
    public void onFlightClick(FlightItem item) {
        // In a change, the tapped flight is returned as the result whichever leg this is.
        // Otherwise, only the first leg of a return search opens the return-leg list with this
        // flight as the departure. A one-way search or the return leg does nothing on a tap here.
        if (mFromChange == FlightListActivity.YES) {
            Intent data = new Intent();
            data.putExtra(EXTRA_SELECTED_FLIGHT, item);
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        } else if ("return".equalsIgnoreCase(mSearchModel.getFlightType()) && mSelectedDepart == null) {
            FlightListActivity.startThisActivity(getActivity(), mSearchModel, item);
        }
    }
}
