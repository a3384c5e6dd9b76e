/*
 * Lets the user pick a hotel destination from a RecyclerView list: a fixed My Location entry
 * first, then cities, areas and hotels. Each edit of the search box schedules callApi after a 500
 * ms pause. callApi first rebuilds the list from the ApiDao that
 * SharePreferenceHelpers.getDefSearch returns, via setprevsuggestion, and then requests fresh
 * suggestions from the hotel autocomplete API. A successful reply rebuilds the list the same way
 * and stores its raw JSON. mList is the instance given to the adapter, so it is cleared and
 * refilled in place before notifyDataSetChanged.
 */
package com.valteria.android.hotels.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.Bind;

import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.flights.models.FlightAirportModel;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.hotels.adapters.HotelAutocompleteAdapter;
import com.valteria.android.hotels.models.HotelAutocompleteModel;
import com.valteria.android.views.DividerItemDecoration;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.hotel.search.HotelAutocompleteApi;

import java.util.ArrayList;
import java.util.List;

public class HotelAutocompleteActivity extends BaseActivity {

    /**
     * Request code that startThisActivity passes to startActivityForResult; the starting fragment
     * receives this screen's result under it.
     */
    public static final int REQ_CODE = 120;

    @Bind(R.id.list)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.et_search)
    EditText etSearch;


    private HotelAutocompleteAdapter mAdapter;
    private List<HotelAutocompleteModel> mList = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;

    /**
     * A new instance is made every time the list is rebuilt, keeping this entry as the first row.
     */
    private HotelAutocompleteModel getMyLocationModel(){
        return new HotelAutocompleteModel("My Location", 0, "mylocation", "mylocation");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hotel_autocomplete);

        // Seeded before the adapter is attached, so My Location shows before any reply arrives.
        mList.add(getMyLocationModel());


        mAdapter = new HotelAutocompleteAdapter(this, mList);

        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(mAdapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            Handler handler = new Handler();
            Runnable delayedAction = null;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                //empty control
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                //empty control
            }

            @Override
            public void afterTextChanged(final Editable editable) {

                // Cancelling the pending runnable means only the last edit within 500 ms sends a
                // request. Typing "ba" and then "bal" 200 ms apart sends one request, for "bal".
                if(delayedAction != null){
                    handler.removeCallbacks(delayedAction);
                }

                delayedAction = new Runnable() {

                    @Override
                    public void run() {

                        try {
                            swipeRefreshLayout.setRefreshing(true);
                            // The Editable is the box's live text, read when the runnable runs
                            // rather than when it was scheduled.
                            String query = editable.toString();
                            callApi(query);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                };

                handler.postDelayed(delayedAction, 500);

            }
        });

        // The pull gesture is disabled; the spinner changes only through the setRefreshing calls
        // in code.
        swipeRefreshLayout.setEnabled(false);

        // Initial load with a null query. TextUtils.isEmpty treats null as empty, so callApi skips
        // the space encoding.
        callApi(null);
    }

    private void callApi(String query){

        //handle space
        if(!TextUtils.isEmpty(query)){
            // For example, "new york" becomes "new%20york".
            query = query.replace(" ", "%20");
        }


        HotelAutocompleteApi.ApiDao autodao = SharePreferenceHelpers.getDefSearch(this);

        // The stored suggestions appear at once, before the network reply. This also turns off the
        // spinner that the debounced runnable had just turned on.
        setprevsuggestion(autodao);

        ValteRiaApi.HOTEL_AUTOCOMPLETE_API.callApi(this, query, mAutocompleteApiListener);


    }

    private BaseApi.ApiListener<HotelAutocompleteApi.ApiDao> mAutocompleteApiListener = new BaseApi.ApiListener<HotelAutocompleteApi.ApiDao>() {
        @Override
        public void onApiSuccess(HotelAutocompleteApi.ApiDao result ,String rawJson) {

            swipeRefreshLayout.setRefreshing(false);

            mList.clear();
            mList.add(getMyLocationModel());

            //city
            try {
                for (HotelAutocompleteApi.CityDao city : result.getCity()) {
                    HotelAutocompleteModel model = new HotelAutocompleteModel(city.getCity(), city.getCount(), city.getUrl(), "Kota");
                    mList.add(model);
                }
            }catch (Exception e){

            }

            //area
            try {
                for (HotelAutocompleteApi.AreaDao area : result.getArea()) {
                    HotelAutocompleteModel model = new HotelAutocompleteModel(area.getArea(),area.getCount(), area.getUrl(), "Area",area.getCity());
                    mList.add(model);
                }

            }catch (Exception e){

            }

            //hotels
            try {
                for (HotelAutocompleteApi.HotelDao hotel : result.getHotels()) {
                    // Hotels get count -1 and their hotel id in the slot that cities and areas
                    // fill with a url.
                    HotelAutocompleteModel model = new HotelAutocompleteModel(hotel.getHotel_name(), -1, hotel.getHotel_id(), "Hotel");
                    mList.add(model);
                }
            }catch (Exception e){
            }

            // The raw reply is stored under defcitysearch only after the list is rebuilt.
            SharePreferenceHelpers.saveString(HotelAutocompleteActivity.this, "defcitysearch", rawJson );
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onApiError(String errorMessage) {
            // On error only the spinner stops; the list keeps whatever suggestions it already
            // held.
            swipeRefreshLayout.setRefreshing(false);

        }

    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // action_settings is consumed without any action; other items go to the default
            // handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public interface FlightAirportListener{
        void setFlightDestination(boolean isDepart, FlightAirportModel airport);
    }

    public static void startThisActivity(Fragment fragment){
        Intent intent = new Intent(fragment.getActivity(), HotelAutocompleteActivity.class);
        fragment.startActivityForResult(intent, REQ_CODE);
    }

    /**
     * Each category has its own try block, so an exception, including one from a null result or a
     * null category list, skips only the rest of that category, and entries already added stay. A
     * null result therefore leaves just My Location.
     */
    public void setprevsuggestion(HotelAutocompleteApi.ApiDao result){
        swipeRefreshLayout.setRefreshing(false);

        mList.clear();
        mList.add(getMyLocationModel());

        //city
        try {
            for (HotelAutocompleteApi.CityDao city : result.getCity()) {
                HotelAutocompleteModel model = new HotelAutocompleteModel(city.getCity(), city.getCount(), city.getUrl(), "Kota");
                mList.add(model);
            }
        }catch (Exception e){
        }

        //area
        try {
            for (HotelAutocompleteApi.AreaDao area : result.getArea()) {
                HotelAutocompleteModel model = new HotelAutocompleteModel(area.getArea(),area.getCount(), area.getUrl(), "Area",area.getCity());
                mList.add(model);
            }

        }catch (Exception e){

        }

        //hotels
        try {
            for (HotelAutocompleteApi.HotelDao hotel : result.getHotels()) {
                HotelAutocompleteModel model = new HotelAutocompleteModel(hotel.getHotel_name(), -1, hotel.getHotel_id(), "Hotel");
                mList.add(model);
            }
        }catch (Exception e){
        }

        mAdapter.notifyDataSetChanged();
    }
}
