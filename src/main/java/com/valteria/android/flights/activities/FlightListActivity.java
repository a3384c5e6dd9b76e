/*
 * Shows flight search results for one leg of a trip. onCreate reads the search model, an optional
 * chosen departure flight and a from-change flag from the intent. When a return search already has
 * a departure, it swaps origin, destination and date in place so the same screen lists the return
 * leg. Results live in a FlightListFragment in the container, and a FlightListFilterFragment sits
 * in a drawer; the two talk only through this activity, with filter data going from the list to
 * the drawer and applied filters coming back. onCreate also fills the toolbar, starts app indexing
 * that onStop ends, and sends analytics.
 */
package com.valteria.android.flights.activities;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.joanzapata.android.iconify.IconDrawable;
import com.joanzapata.android.iconify.Iconify;
import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.flights.fragments.FlightListFilterFragment;
import com.valteria.android.flights.fragments.FlightListFragment;
import com.valteria.android.flights.models.FlightListFilterModel;
import com.valteria.android.flights.models.FlightSearchModel;
import com.valteria.android.flights.models.GTMFlightListActivityModel;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.apis.flight.search.daos.FlightItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Implements OnFilterApplyListener so the drawer's filter fragment can hand applied filter values
 * to the activity, which passes them on to the list fragment.
 */
public class FlightListActivity extends BaseActivity implements FlightListFilterFragment.OnFilterApplyListener {

    /**
     * Intent extra keys: startThisActivity and startThisActivityForResult write them, and onCreate
     * reads them back.
     */
    private static final String EXTRA_SEARCH_MODEL = "flightmodel";
    private static final String EXTRA_SELECTED_DEPART = "selectedDepart";
    private static final String EXTRA_IS_FROM_CHANGE = "ischange";

    /**
     * Values for the from-change extra. startThisActivity sends NO, startThisActivityForResult
     * sends YES, and onCreate falls back to NO when the extra is absent. The value is handed to
     * FlightListFragment unchanged.
     */
    public static int YES = 1;
    public static int NO = 0;

    private FlightListFragment mFlightListFragment;
    /**
     * Null for the first leg; set when a departure flight was already picked and this screen lists
     * the return leg.
     */
    private FlightItem mSelectedDepartFlight;
    private FlightListFilterFragment mFlightListFilterFragment;
    /**
     * Comes from the intent and is changed in place by swapDepartToReturnFlight, so after onCreate
     * it describes the leg being shown rather than the original outbound search.
     */
    private FlightSearchModel mFlightSearchModel;
    private int mFromChange;

    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.tv_toolbar_subtitle)
    TextView tvToolbarSubtitle;

    @Bind(R.id.drawer_layout)
    public DrawerLayout drawerFilterLayout;

    /**
     * Given to the list fragment in onCreate. When the list reports new filter data, this rebuilds
     * the drawer's filter layout with it. It reads mFlightListFilterFragment at call time, so that
     * field must be set before the list fragment reports anything.
     */
    private FlightListFragment.OnFilterDataChangedListener mOnFilterDataChangedListener = new FlightListFragment.OnFilterDataChangedListener() {
        @Override
        public void onFilterDataChangedListener(FlightListFilterModel mFlightListFilterModel) {
            mFlightListFilterFragment.refreshLayout(mFlightListFilterModel);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default analytics screen name; it is replaced below for the return leg, before sendGTM
        // reads it.
        analyticName = "FlightListActivity";
        setContentView(R.layout.activity_flight_list);

        // A missing extra gives null here. mFlightSearchModel is dereferenced below without a
        // check, so every caller must supply the search model.
        mSelectedDepartFlight = (FlightItem) getIntent().getSerializableExtra(EXTRA_SELECTED_DEPART);
        mFlightSearchModel = (FlightSearchModel) getIntent().getSerializableExtra(EXTRA_SEARCH_MODEL);
        mFromChange = getIntent().getIntExtra(EXTRA_IS_FROM_CHANGE, NO);

        // filter fragment shown inside the drawer
        mFlightListFilterFragment = (FlightListFilterFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_list);

        // set a custom shadow that overlays the main content when the drawer
        // opens
        drawerFilterLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        // The swap must come before the fragment is created and the toolbar text is built, because
        // both read the model. For example, a return search from AAA to BBB with a chosen
        // departure becomes a search from BBB to AAA on the return date. The type check ignores
        // case.
        if (mFlightSearchModel.getFlightType().equalsIgnoreCase("return") && mSelectedDepartFlight != null) {
            swapDepartToReturnFlight();
            analyticName = "FlightListRoundTripActivity";
        }

        // On a fresh start the list fragment is created and added. After recreation the fragment
        // manager restores it, so it is only looked up here; adding it again would stack a second
        // list in the container.
        if (savedInstanceState == null) {
            mFlightListFragment = FlightListFragment.newInstance(mFlightSearchModel, mSelectedDepartFlight, mFromChange, mOnFilterDataChangedListener);
            getSupportFragmentManager().beginTransaction().add(R.id.container, mFlightListFragment).commit();
        } else {
            mFlightListFragment = (FlightListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }

        // The origin and destination names joined by a dash; the same title text is reused for the
        // indexing key here and in onStop.
        tvToolbarTitle.setText(mFlightSearchModel.getFromName() + " - " + mFlightSearchModel.getToName());

        startKeyToIndexing(getResources().getString(R.string.dep_tiket_murah) + ": " + tvToolbarTitle.getText().toString(), "tiket-pesawat/");

        // Reformats the stored yyyy-MM-dd departure date as weekday, day, month name and year for
        // the subtitle.
        String strDate = DateHelper.dateParseToString(mFlightSearchModel.getDepartureDate(), "yyyy-MM-dd", "EEEE dd MMMM yyyy");
        // The bold label shows which leg is listed: depart when no departure flight was chosen,
        // return otherwise.
        if (mSelectedDepartFlight == null) {
            strDate = "<b>" + getString(R.string.flight_list_depart_flight) + "</b>: " + strDate;
        } else
            strDate = "<b>" + getString(R.string.flight_list_return_flight) + "</b>: " + strDate;

        // Appends the total passenger count; 2 adults, 1 child and 0 infants give ", 3 " followed
        // by the passenger label.
        strDate += ", " + (mFlightSearchModel.getNumAdult() + mFlightSearchModel.getNumChild() + mFlightSearchModel.getNumInfant())
                + " " + getString(R.string.flight_list_passenger);

        // Html.fromHtml turns the <b> tags into a bold span.
        tvToolbarSubtitle.setText(Html.fromHtml(strDate));

        // Pushes the analytics dimension off the main thread, passing the device token stored in
        // shared preferences.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                GtmHelper.pushDimension(FlightListActivity.this, "", "",SharePreferenceHelpers.getString(FlightListActivity.this, "devicetoken"));
                Log.e("cekDimension", "push");
            }
        });

        // Both run after the model may have been swapped, so they report the leg that is shown.
        initPublishAppIndex();
        sendGTM();
    }

    /**
     * Turns the outbound search into the return-leg search in place. The return date becomes the
     * departure date, and the codes and names of the two airports trade places through a temporary
     * variable.
     */
    private void swapDepartToReturnFlight() {
        mFlightSearchModel.setDepartureDate(mFlightSearchModel.getReturnDate());
        /* Ganti tujuan */
        String tmp = mFlightSearchModel.getFrom();
        mFlightSearchModel.setFrom(mFlightSearchModel.getTo());
        mFlightSearchModel.setTo(tmp);
        /* Ganti nama bandaranya */
        tmp = mFlightSearchModel.getFromName();
        mFlightSearchModel.setFromName(mFlightSearchModel.getToName());
        mFlightSearchModel.setToName(tmp);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_flight_list, menu);
        // Replaces the filter item's icon with a white filter glyph sized for the action bar.
        MenuItem item = menu.findItem(R.id.action_filter);
        item.setIcon(new IconDrawable(this, Iconify.IconValue.fa_filter).colorRes(R.color.white).actionBarSize());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        // The filter button toggles the drawer at the END edge: if it is open it closes, otherwise
        // it opens. Every other item goes to the base class.
        if (item.getItemId() == R.id.action_filter) {
            if (drawerFilterLayout.isDrawerOpen(GravityCompat.END))
                drawerFilterLayout.closeDrawer(GravityCompat.END);
            else
                drawerFilterLayout.openDrawer(GravityCompat.END);
            handled = true;
        } else
            handled = super.onOptionsItemSelected(item);

        return handled;
    }

    /**
     * Opens a normal result screen with from-change set to NO. Passing a departure flight makes
     * the new screen list the return leg when the search type is return.
     */
    public static void startThisActivity(Context context, FlightSearchModel flightSearchModel, FlightItem selectedDepart) {
        Intent intent = new Intent(context, FlightListActivity.class);
        intent.putExtra(EXTRA_SEARCH_MODEL, flightSearchModel);
        intent.putExtra(EXTRA_IS_FROM_CHANGE, NO);

        if (selectedDepart != null)
            intent.putExtra(EXTRA_SELECTED_DEPART, selectedDepart);
        context.startActivity(intent);
    }

    /**
     * Called by the drawer's filter fragment. It forwards the chosen transits, times, airlines and
     * price bounds to the list fragment that onCreate created or restored.
     */
    @Override
    public void onFilterApply(List<Integer> transits, List<Integer> times, List<String> airlines, int minPrice, int maxPrice) {
        mFlightListFragment.initFilter(transits, times, airlines, minPrice, maxPrice);
    }

    /**
     * Opens the screen so that its result goes back to the given fragment under requestcode. No
     * departure flight is sent, so the screen lists the first leg, with from-change set to YES.
     */
    public static void startThisActivityForResult(Fragment fragment, FlightSearchModel flightSearchModel, int requestcode) {
        Intent intent = new Intent(fragment.getActivity(), FlightListActivity.class);
        intent.putExtra(EXTRA_SEARCH_MODEL, flightSearchModel);
        intent.putExtra(EXTRA_IS_FROM_CHANGE, YES);

        fragment.startActivityForResult(intent, requestcode);
    }

    /**
     * Publishes an app index entry for this route. The path holds the origin and destination
     * codes, then today and tomorrow as dd/MM/yyyy, then a fixed 1/0/0 tail, whatever dates the
     * search holds. Example: AAA to BBB gives
     * tiket-pesawat/sys/#/search/direct/AAA/BBB/<today>/<tomorrow>/1/0/0.
     */
    public void initPublishAppIndex() {

        Date now = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(now);
        SimpleDateFormat smf = new SimpleDateFormat("dd/MM/yyyy");
        String strDateStart = smf.format(c.getTime());

        // Calendar.add rolls over month and year boundaries, so on the last day of a month the end
        // date falls in the next month.
        c.add(Calendar.DAY_OF_MONTH, 1);
        String strDateEnd = smf.format(c.getTime());

        StringBuffer strPath = new StringBuffer();
        strPath.append("tiket-pesawat/sys/#/search/direct/");
        strPath.append(mFlightSearchModel.getFrom());
        strPath.append("/");
        strPath.append(mFlightSearchModel.getTo());
        strPath.append("/");
        strPath.append(strDateStart);
        strPath.append("/");
        strPath.append(strDateEnd);
        strPath.append("/");
        strPath.append("1/0/0");

        StringBuffer strTitle = new StringBuffer();
        // The title drops " Murah" from the resource string and then appends the two airport
        // names.
        strTitle.append(getResources().getString(R.string.dep_tiket_murah).replaceAll(" Murah", ""));
        strTitle.append(" ");
        strTitle.append(mFlightSearchModel.getFromName());
        strTitle.append(" ");
        strTitle.append(mFlightSearchModel.getToName());

        // The web address is the site root followed by the same path.
        publishIndex(strTitle.toString(), strPath.toString(), "http://www.travelsite.example/"+strPath.toString());
    }

    @Override
    protected void onStop() {
        // Ends the indexing action that onCreate began, with the same text and path; the title
        // view still holds the route at this point.
        endKeyToIndexing(getResources().getString(R.string.dep_tiket_murah) + ": " + tvToolbarTitle.getText().toString() , "tiket-pesawat/");
        super.onStop();
    }

    /**
     * Builds one analytics record for the listed leg and pushes it as a screen event with
     * parameters, then pushes the same screen name again without them.
     */
    private void sendGTM() {
        // The departure string is parsed as yyyy-MM-dd, and its getTime value in milliseconds
        // fills the unix field.
        Date dateDeparture = DateHelper.dateParseToDate(mFlightSearchModel.getDepartureDate(), "yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateDeparture);

        GTMFlightListActivityModel mDataGTM = new GTMFlightListActivityModel();
        mDataGTM.setTpc_page("flight_list_direct");

        mDataGTM.setTpc_dep_area(mFlightSearchModel.getFromName());
        mDataGTM.setTpc_arr_area(mFlightSearchModel.getToName());
        mDataGTM.setTpc_dep_area_cd(mFlightSearchModel.getFrom());
        mDataGTM.setTpc_arr_area_cd(mFlightSearchModel.getTo());

        mDataGTM.setTpc_dep_date(mFlightSearchModel.getDepartureDate());
        mDataGTM.setTpc_dep_date_unix(String.valueOf(dateDeparture.getTime()));
        mDataGTM.setTpc_no_adult(String.valueOf(mFlightSearchModel.getNumAdult()));
        mDataGTM.setTpc_no_child(String.valueOf(mFlightSearchModel.getNumChild()));
        mDataGTM.setTpc_no_infant(String.valueOf(mFlightSearchModel.getNumInfant()));

        mDataGTM.setTpc_currency("IDR");

        // A return search reports the return date and puts both dates into the tracking URL. This
        // check is case-sensitive.
        if(mFlightSearchModel.getFlightType().equals("return")){
            mDataGTM.setTpc_category("return");
            mDataGTM.setTpc_arr_date(mFlightSearchModel.getReturnDate());
            Date dateReturn = DateHelper.dateParseToDate(mFlightSearchModel.getReturnDate(), "yyyy-MM-dd");
            mDataGTM.setTpc_arr_date_unix(String.valueOf(dateReturn.getTime()));
            mDataGTM.setTpc_url("http://travelsite.example/tiket-pesawat/sys/#/search/direct/"+mFlightSearchModel.getFrom()+"/"+mFlightSearchModel.getTo()
                    +"/"+mFlightSearchModel.getDepartureDate()+"/"+DateHelper.dateParseToString(dateReturn, "yyyy-MM-dd")
                    +"/"+mFlightSearchModel.getNumAdult()+"/"+mFlightSearchModel.getNumChild()+"/"+mFlightSearchModel.getNumInfant());
        }else{
            // one-way search: the url uses the day after departure as end date
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            Date dateReturn = calendar.getTime();
            mDataGTM.setTpc_category("direct");
            mDataGTM.setTpc_url("http://travelsite.example/tiket-pesawat/sys/#/search/direct/"+mFlightSearchModel.getFrom()+"/"+mFlightSearchModel.getTo()
                    + "/" + mFlightSearchModel.getDepartureDate() + "/" +DateHelper.dateParseToString(dateReturn, "yyyy-MM-dd")
                    + "/"+mFlightSearchModel.getNumAdult()+"/"+mFlightSearchModel.getNumChild()+"/"+mFlightSearchModel.getNumInfant());
        }

        // Day, month and year of departure as separate strings, two digits for day and month and
        // four for the year.
        mDataGTM.setTpc_dep_date_day(DateHelper.dateParseToString(dateDeparture, "dd"));
        mDataGTM.setTpc_dep_date_month(DateHelper.dateParseToString(dateDeparture, "MM"));
        mDataGTM.setTpc_dep_date_year(DateHelper.dateParseToString(dateDeparture, "yyyy"));

        // Serializing to JSON and parsing the result back into a HashMap turns the model's fields
        // into map entries keyed by their JSON names, the form pushOpenScreenEventWithMap takes.
        // By default Gson leaves out null fields, so unset fields do not appear in the map.
        Gson gson = new Gson();
        String strCustomGTM = gson.toJson(mDataGTM);
        HashMap<String, Object> map = new HashMap<>();
        Log.d("params "+getClass().getName().toString(), strCustomGTM);
        gson = new Gson();
        map = (HashMap<String, Object>) gson.fromJson(strCustomGTM, map.getClass());
        // The screen name is analyticName, then search-results, the route, the departure date and
        // the passenger counts, for example
        // FlightListActivity/search-results/AAA/BBB/<date>/2/1/0.
        GtmHelper.pushOpenScreenEventWithMap(FlightListActivity.this,analyticName + "/search-results/"
                + mFlightSearchModel.getFrom() + "/" + mFlightSearchModel.getTo() + "/" + mFlightSearchModel.getDepartureDate() + "/"
                + mFlightSearchModel.getNumAdult() + "/" + mFlightSearchModel.getNumChild() + "/" + mFlightSearchModel.getNumInfant(), map);

        GtmHelper.pushOpenScreenEvent(FlightListActivity.this, analyticName + "/search-results/"
                + mFlightSearchModel.getFrom() + "/" + mFlightSearchModel.getTo() + "/" + mFlightSearchModel.getDepartureDate() + "/"
                + mFlightSearchModel.getNumAdult() + "/" + mFlightSearchModel.getNumChild() + "/" + mFlightSearchModel.getNumInfant());
        Log.e("cekvaluegtm", analyticName + "/search-results/"
                + mFlightSearchModel.getFrom() + "/" + mFlightSearchModel.getTo() + "/" + mFlightSearchModel.getDepartureDate() + "/"
                + mFlightSearchModel.getNumAdult() + "/" + mFlightSearchModel.getNumChild() + "/" + mFlightSearchModel.getNumInfant());
    }
}
