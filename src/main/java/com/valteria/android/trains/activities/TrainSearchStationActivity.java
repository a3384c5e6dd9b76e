/*
 * Lets the user pick a train station from a list that filters as they type. onCreate first fills
 * the list from StationHelper. It then calls callStation, which fetches all stations from the API,
 * saves them through SharePreferenceHelpers and rebuilds the adapter from StationHelper.
 * isStationFinished is shared by onCreate, both API callbacks and the retry buttons, and decides
 * whether a failed fetch is shown or ignored.
 */
package com.valteria.android.trains.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.Bind;

import com.valteria.android.R;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.helpers.StationHelper;
import com.valteria.android.trains.adapters.TrainListStationAdapter;
import com.valteria.android.trains.models.TrainStationModel;
import com.valteria.android.views.DividerItemDecoration;
import com.valteria.android.views.MyProgressView;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.train.TrainStationBaseApi;
import com.valteria.apis.train.dao.TrainStationDao;

import java.util.ArrayList;
import java.util.List;

public class TrainSearchStationActivity extends com.valteria.android.base.BaseActivity implements TrainListStationAdapter.AdapterListener {

    public static final String EXTRA_IS_STATION_TO = "isStationTo";
    public static final int STATION = 120;
    private TrainListStationAdapter mAdapter;
    private List<TrainStationModel> mDataStation;

    private LinearLayoutManager mLayoutManager;
    private boolean mIsStationTo;
    private List<TrainStationModel> mTrainModels;
    boolean isStationFinished = false;

    @Bind(R.id.list_station)
    RecyclerView listStation;

    @Bind(R.id.et_station)
    EditText etStation;

    @Bind(R.id.v_progress)
    MyProgressView progressView;

    /**
     * The fragment receives the result under request code 212; the flag is passed to the adapter
     * and picks the screen title.
     */
    public static void startThisActivity(Fragment fragment, boolean isStationTo) {
        Intent intent = new Intent(fragment.getActivity(), TrainSearchStationActivity.class);
        intent.putExtra(EXTRA_IS_STATION_TO, isStationTo);
        fragment.startActivityForResult(intent, 212);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_search_station);
        mIsStationTo = getIntent().getBooleanExtra(EXTRA_IS_STATION_TO, false);
        if (!mIsStationTo) {
            setTitle(R.string.train_search_station_to_title);
        } else {
            setTitle(R.string.train_search_station_from_title);
        }

        // The list shows locally available stations at once; mDataStation and mTrainModels point
        // at the same list object.
        mTrainModels = StationHelper.getStations(this);
        mDataStation = mTrainModels;

        mAdapter = new TrainListStationAdapter(this, mIsStationTo, mTrainModels);

        mLayoutManager = new LinearLayoutManager(this);
        listStation.setLayoutManager(mLayoutManager);
        listStation.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        listStation.setAdapter(mAdapter);

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etStation, InputMethodManager.SHOW_IMPLICIT);

        etStation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change runs the adapter's filter on the whole current query, not just
                // the typed characters.
                mAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // With stations already saved, the refresh runs silently: no spinner is shown, and
        // isStationFinished is set first so any error is ignored. With none saved, the spinner
        // runs and errors show a retry screen; isFinish true sets the flag only after a success.
        if (SharePreferenceHelpers.getStationModel(this) != null && !SharePreferenceHelpers.getStationModel(this).isEmpty()) {
            isStationFinished = true;
            callStation(false);
        } else {
            callStation(true);
            progressView.startProgress();
        }
    }

    /*Generic matcher used by FilterList*/
    interface Filter<T, E> {
        boolean isMatched(T item, E conditionValue);
    }

    public class FilterList<E> {
        /**
         * Returns a new list of the items for which filter.isMatched(item, conditionValue) is
         * true, in their original order; an empty input gives an empty list and the input is left
         * unchanged. Raw types mean item and condition types are not checked at compile time.
         */
        public <T> List filterList(List<T> originList, Filter filter, E conditionValue) {
            List<T> filtered = new ArrayList();
            for (T item : originList) {
                if (filter.isMatched(item, conditionValue)) {
                    filtered.add(item);
                }
            }
            return filtered;
        }
    }

    /**
     * The adapter's click callback does nothing in this activity.
     */
    @Override
    public void onClick(String result, int position) {
    }

    public List<TrainStationModel> getmDataStation() {
        return mDataStation;
    }

    /**
     * Fetches all stations; isFinish says whether a success should set isStationFinished.
     */
    public void callStation(final boolean isFinish) {
        ValteRiaApi.TRAIN_STATION_API.callApi(this, "all", new BaseApi.ApiListener<TrainStationBaseApi.RootObject<TrainStationDao>>() {
            @Override
            public void onApiSuccess(TrainStationBaseApi.RootObject<TrainStationDao> data, String rawJson) {
                progressView.stopAndGone();
                int maxLogSize = 2000;
                // Logs the raw JSON in chunks of 2000 characters because Android's log truncates
                // long messages. For a 4500-character body, i runs 0 to 2 and prints [0,2000),
                // [2000,4000) and [4000,4500); when the length is an exact multiple, the last
                // chunk is empty.
                for (int i = 0; i <= rawJson.length() / maxLogSize; i++) {
                    int start = i * maxLogSize;
                    int end = (i + 1) * maxLogSize;
                    end = end > rawJson.length() ? rawJson.length() : end;
                    Log.d("cekStation", rawJson.substring(start, end));
                }
                // The fetched stations are saved first, then the list is reloaded from
                // StationHelper and the adapter and layout manager are rebuilt so the new data
                // shows.
                SharePreferenceHelpers.saveStation(TrainSearchStationActivity.this, data.data);
                mTrainModels = new ArrayList<>();
                mTrainModels = StationHelper.getStations(TrainSearchStationActivity.this);
                mDataStation = mTrainModels;
                mAdapter = new TrainListStationAdapter(TrainSearchStationActivity.this, mIsStationTo, mTrainModels);
                mLayoutManager = new LinearLayoutManager(TrainSearchStationActivity.this);
                listStation.setLayoutManager(mLayoutManager);
                listStation.addItemDecoration(new DividerItemDecoration(TrainSearchStationActivity.this, LinearLayoutManager.VERTICAL));
                listStation.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                if (isFinish)
                    isStationFinished = true;
            }

            @Override
            public void onApiError(String error) {
                // Errors are shown only while no list is marked loaded, and a null message shows
                // nothing. Messages containing a host-resolution or unreachable-network phrase get
                // the Wi-Fi icon; all others get the system error text with the OK label.
                if (!isStationFinished) {
                    if (error != null) {
                        if (error.toLowerCase().contains("unable to resolve host") || error.toLowerCase().contains("network is unreachable")) {
                            progressView.setVisibilityWifi(View.VISIBLE);
                            progressView.stopAndError("Tidak ada koneksi internet", true);
                            // Retry shows the spinner again and refetches with isFinish true, so a
                            // later success marks the list loaded.
                            progressView.setRetryClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    progressView.startProgress();
                                    callStation(true);
                                }
                            });
                        } else {
                            progressView.stopAndError("Terjadi Kesalahan pada Sistem", true);
                            progressView.setOkText();
                            progressView.setRetryClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    progressView.startProgress();
                                    callStation(true);
                                }
                            });
                        }
                    }
                } else {
                    isStationFinished = true;
                }

            }
        });
    }
}
