/*
 * Lets the user pick an airport from a searchable list, for the origin or the destination as the
 * isAirportTo extra says. onCreate copies the cached airports into the list the adapter shows.
 * Each edit of the search field filters a fresh read of the cache into that same list and then
 * tells the adapter to redraw. Callers open it with startThisActivity and get the result back
 * under the AIRPORT request code.
 */
package com.valteria.android.flights.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SearchView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.Bind;

import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.flights.adapters.FlightListAirportAdapter;
import com.valteria.android.flights.models.FlightAirportModel;
import com.valteria.android.helpers.AirportHelper;
import com.valteria.android.views.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FlightSearchAirportActivity extends BaseActivity {

    /*
    Create a new Filter Interface
     */
    interface Filter<T, E> {
        boolean isMatched(T m, E text);
    }

    /*
    Create a Helper Class that implements the Filter
     */
    public class FilterList<E> {
        /**
         * Returns a new list holding the items the filter accepts, in their original order; an
         * empty input gives an empty list. The filter is used as a raw type, so its type arguments
         * are not checked against the list's element type.
         */
        public <T> List filterList(List<T> unfilteredList, Filter filter, E text) {
            List<T> filteredList = new ArrayList<>();
            for (T f : unfilteredList) {
                if (filter.isMatched(f, text)) {
                    filteredList.add(f);
                }
            }
            return filteredList;
        }
    }

    /**
     * Request code used by startThisActivity; the calling fragment gets the result in
     * onActivityResult under this value.
     */
    public static final int AIRPORT = 120;

    public static final String EXTRA_IS_AIRPORT_TO = "isAirportTo";

    /**
     * Refers to the same list object as mFlightModels, so it holds the filtered contents.
     */
    private List<FlightAirportModel> mDataAirport;

    private boolean mIsAirportTo;
    private FlightListAirportAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private List<FlightAirportModel> mFlightModels;
    private SearchView mSearchView;

    @Bind(R.id.list_airport)
    RecyclerView listAirport;
    @Bind(R.id.et_airport)
    EditText etAirport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_search_airport);

        // False when the extra is missing. It picks the title and the analytics name below and is
        // passed to the adapter.
        mIsAirportTo = getIntent().getBooleanExtra(EXTRA_IS_AIRPORT_TO, false);

        if(!mIsAirportTo) {
            setTitle(R.string.flight_search_airport_to_title);
            analyticName = "FlightDepatureAirportActivity";
        } else {
            setTitle(R.string.flight_search_airport_from_title);
            analyticName = "FlightArrivalAirportActivity";
        }

        // A copy: the filter below empties and refills the list the adapter shows, and the
        // airport cache must keep every airport (none while none are loaded).
        List<FlightAirportModel> airports = AirportHelper.getAirports(this);
        mFlightModels = airports != null ? new ArrayList<>(airports) : new ArrayList<FlightAirportModel>();
        mDataAirport = mFlightModels;

        // The adapter receives mFlightModels itself, so clearing and refilling that list in the
        // text watcher changes what is shown once notifyDataSetChanged runs.
        mAdapter = new FlightListAirportAdapter(this, mIsAirportTo, mFlightModels);
        mLayoutManager = new LinearLayoutManager(this);
        listAirport.setLayoutManager(mLayoutManager);
        listAirport.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        listAirport.setAdapter(mAdapter);

        //focus dan buka rekeyboardnya
        InputMethodManager imm = (InputMethodManager)getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etAirport, InputMethodManager.SHOW_IMPLICIT);

        // filter the airport list as the user types
        etAirport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An airport matches when its toString, in lower case, contains the typed text in
                // lower case. Empty text matches every airport, so clearing the field brings back
                // the full list. Typing "ba" keeps each airport whose text contains ba, BA or Ba.
                Filter<FlightAirportModel, String> filter = new Filter<FlightAirportModel, String>() {
                    @Override
                    public boolean isMatched(FlightAirportModel object, String text) {
                        return object.toString().toLowerCase().contains(text.toLowerCase());
                    }
                };

                // Filtering starts from getmDataAirport, a fresh read of the cache, not from
                // mFlightModels, so deleting characters widens the list again. When the cache
                // returns null, the list stays as it is.
                if(getmDataAirport() != null && filter != null && s != null) {
                    List<FlightAirportModel> sortEmpList = new FilterList<String>().filterList(getmDataAirport(), filter, s.toString().toLowerCase());

                    // Clear followed by addAll keeps the adapter's list object and replaces only
                    // its contents.
                    mFlightModels.clear();
                    mFlightModels.addAll(sortEmpList);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //do nothing
            }
        });
    }

    /**
     * Reads the airport cache on every call instead of returning the mDataAirport field.
     */
    public List<FlightAirportModel> getmDataAirport() {
        return AirportHelper.getAirports(this);
    }

    /**
     * Portrait maps to a vertical list; any other orientation maps to horizontal.
     */
    private int getLayoutManagerOrientation(int activityOrientation) { //helper
        if(activityOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            return RecyclerView.VERTICAL;
        else
            return RecyclerView.HORIZONTAL;
    }

    public boolean onClose() {

        return false;
    }

    protected boolean isAlwaysExpanded() {
        return false;
    }

    /**
     * Callback that receives whether the choice is for the destination, together with the chosen
     * airport.
     */
    public interface FlightAirportListener {
        void setFlightDestination(boolean mIsAirportTo, FlightAirportModel mDataItem);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts the picker from a fragment, which receives the result under AIRPORT.
     */
    public static void startThisActivity(Fragment fragment, boolean isAirportTo) {
        Intent intent = new Intent(fragment.getActivity(), FlightSearchAirportActivity.class);
        intent.putExtra(EXTRA_IS_AIRPORT_TO, isAirportTo);

        fragment.startActivityForResult(intent, AIRPORT);
    }
}
