/*
 * Lets the user build a hotel search (destination, check-in and check-out dates, room and night
 * counts) held in one HotelSearchModel, and shows that model in the bound views. Counter and
 * calendar buttons change the model, and each change re-renders its views; check-out is re-derived
 * from check-in plus nights. Destination and date picks come back either through onActivityResult
 * or as EventBus Intent events. Search fills in default values, then either hands the model back
 * to the calling activity (pick mode) or opens a detail or list screen. A Google API client
 * started and stopped with the fragment feeds device locations that enable the my-location button.
 */
package com.valteria.android.hotels.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.IconTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.hotels.activities.HotelAutocompleteActivity;
import com.valteria.android.hotels.activities.HotelDetailActivity;
import com.valteria.android.hotels.activities.HotelListActivity;
import com.valteria.android.hotels.activities.HotelSearchCalendarActivity;
import com.valteria.android.hotels.models.HotelAutocompleteModel;
import com.valteria.android.hotels.models.HotelSearchModel;
import com.valteria.apis.banner.BannerDao;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class HotelSearchFragment extends BaseFragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Argument key shared by newInstance(BannerDao), which writes the banner, and onCreate, which
     * reads it back.
     */
    private static final String BANNER = "banner";
    @Bind(R.id.layout_hotel_search)
    LinearLayout layoutHotelSearch;
    @Bind(R.id.tv_hotel_search)
    TextView tvHotelSearch;
    @Bind(R.id.layout_footer)
    LinearLayout layoutFooter;
    @Bind(R.id.btn_search)
    Button btnSearch;
    @Bind(R.id.btn_mylocation)
    IconTextView btnMyLocation;
    @Bind(R.id.tv_total_night)
    TextView tvTotalNight;
    @Bind(R.id.tv_total_room)
    TextView tvTotalRoom;
    @Bind(R.id.tv_day_checkin)
    TextView tvDayCheckIn;
    @Bind(R.id.tv_month_year_checkin)
    TextView tvMonthYearCheckIn;
    @Bind(R.id.tv_dayofweek_checkin)
    TextView tvDayofweekCheckIn;
    @Bind(R.id.tv_day_checkout)
    TextView tvDayCheckOut;
    @Bind(R.id.tv_month_year_checkout)
    TextView tvMonthYearCheckOut;
    @Bind(R.id.tv_dayofweek_checkout)
    TextView tvDayofweekCheckOut;

    /**
     * Set by whichever date button was pressed last, and read when the calendar result arrives, so
     * the chosen date lands in the right field.
     */
    private boolean isCheckIn = true;
    /**
     * Null until main runs; main either reads it from the activity intent or creates it with today
     * and tomorrow as the dates.
     */
    HotelSearchModel mSearchModel;
    private BannerDao mBannerDao;
    /**
     * True when the host activity was started with a model to edit; search then returns the model
     * with RESULT_OK instead of opening a result screen.
     */
    private boolean isPick = false;

    private GoogleApiClient mGoogleApiClient;
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 1;
    /**
     * Filled from the last known location on connect, or from the first update. Later updates copy
     * their coordinates into this same object rather than replacing it.
     */
    private Location mLastLocation = null;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are absent only when the fragment was built with the bare constructor;
        // newInstance() gives an empty bundle, so in both cases mBannerDao stays null.
        if (getArguments() != null) {
            mBannerDao = (BannerDao) getArguments().getSerializable(BANNER);
        }

        // The client must exist before onStart, which connects it.
        buildGoogleApiClient();
    }

    @Override
    public void onStart() {
        super.onStart();
        mGoogleApiClient.connect();
    }

    @Override
    public void onStop() {
        // Updates are removed before disconnecting, because removal needs the client. Any
        // exception skips the remaining steps of the try but still reaches super.onStop.
        try {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, mLocationListener);
            mGoogleApiClient.disconnect();
        }
        catch(Exception e){
            // do nothing
        }
        super.onStop();
    }

    /**
     * Registers this fragment for both connection callbacks, so onConnected starts location
     * updates and the other two callbacks receive failures.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this.getActivity())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    public HotelSearchFragment() {
    }

    public static HotelSearchFragment newInstance() {
        HotelSearchFragment fragment = new HotelSearchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    public static HotelSearchFragment newInstance(BannerDao bannerDao) {
        HotelSearchFragment fragment = new HotelSearchFragment();
        Bundle args = new Bundle();
        args.putSerializable(BANNER, bannerDao);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs with the inflated view. In pick mode every view is filled from the passed model, and
     * the footer and search layout are hidden. Otherwise a new model gets today as check-in and
     * one day later as check-out; only the date views are rendered, so room and night texts keep
     * whatever the layout shows.
     */
    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(getActivity().getIntent().getExtras() != null && getActivity().getIntent().getExtras().containsKey("hotelmodel")){
            isPick = true;
            mSearchModel = (HotelSearchModel) getActivity().getIntent().getSerializableExtra("hotelmodel");
            setCheckinView();
            setCheckoutView();
            setRoomView();
            setNightView();
            setSearchBoxView();
            btnSearch.setText("Cari Ulang");
            //footer
            layoutFooter.setVisibility(View.GONE);
            layoutHotelSearch.setVisibility(View.GONE);
            tvHotelSearch.setText(mSearchModel.getAreaLabel());
        }
        else{
            mSearchModel = new HotelSearchModel();
            Date dateNow = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateNow);
            mSearchModel.setDateCheckIn(DateHelper.dateParseToString(calendar.getTime(), "yyyy-MM-dd"));
            calendar.add(Calendar.DATE, 1);
            mSearchModel.setDateCheckOut(DateHelper.dateParseToString(calendar.getTime(), "yyyy-MM-dd"));
            setCheckinView();
            setCheckoutView();
        }
        // Runs only after mSearchModel exists, because a banner writes its destination into the
        // model before navigating.
        checkBannerData();
    }

    /**
     * When a banner was passed in, posts the integer 1 on the default EventBus, then reads a JSON
     * object from the banner parameters. Type detail opens the hotel detail screen for the given
     * hotelId; any other type opens the area list with a city code. Asking for the second URL path
     * segment throws when the URL has fewer than two segments, and so does a missing JSON key or a
     * non-numeric hotelId; the catch then only prints the trace, so no screen opens.
     */
    public void checkBannerData(){
        if(mBannerDao != null){
            EventBus.getDefault().post(1);

            String banner_params = mBannerDao.getBanner_params();
            try {
                JSONObject jsonObject = new JSONObject(banner_params);
                String type = jsonObject.getString("type");
                String url = jsonObject.getString("url");
                Uri uri = Uri.parse(url);
                List<String> data = uri.getPathSegments();
                String category = data.get(1);

                if(type.equalsIgnoreCase("detail")){
                    int hotelId = Integer.parseInt(jsonObject.getString("hotelId"));
                    String hotelName = mBannerDao.getBanner_name();
                    mSearchModel.setHotelId(hotelId);
                    Log.e("cekVaueGtm", "big4");
                    mSearchModel.setAreaLabel(hotelName);
                    mSearchModel.setType("Hotel");
                    mSearchModel.setLrgCd(hotelId+"");
                    setSearchBoxView();
                    HotelDetailActivity.startThisActivity(getActivity(), mSearchModel, null);
                }else{
                    Log.e("cekVaueGtm", "big3");
                    mSearchModel.setAreaLabel(mBannerDao.getBanner_name());
                    mSearchModel.setType("Area");
                    // The lrgCd value carries the key as well, for example cityCd value X becomes
                    // the string cityCd=X, matching the form onClickSearch uses as its fallback.
                    String cityCd = "cityCd=" + jsonObject.getString("cityCd");
                    mSearchModel.setLrgCd(cityCd);
                    setSearchBoxView();
                    HotelListActivity.startThisActivity(getActivity(), mSearchModel);
                }

            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Called from onResume. When the stored check-in is earlier than the current moment, it resets
     * check-in to today and check-out to the next day, whatever the night count was. If parsing
     * yields the start of the day, a check-in of today also counts as earlier and is reset to the
     * same day.
     */
    public void checkDateRefresh(){
        if(mSearchModel!=null) {
            Date dateCheckIn = DateHelper.dateParseToDate(mSearchModel.getDateCheckIn(), "yyyy-MM-dd");
            Date dateNow = new Date();
            if (dateCheckIn.before(dateNow)) {
                dateNow = new Date();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dateNow);
                mSearchModel.setDateCheckIn(DateHelper.dateParseToString(calendar.getTime(), "yyyy-MM-dd"));
                calendar.add(Calendar.DATE, 1);
                mSearchModel.setDateCheckOut(DateHelper.dateParseToString(calendar.getTime(), "yyyy-MM-dd"));
                setCheckinView();
                setCheckoutView();
            }
        }
    }

    /**
     * Splits one date into three views: the day of month ("d"), the short month with year ("MMM
     * yyyy") and the full weekday name ("EEEE").
     */
    private void setCheckinView(){
        Log.e("cekCheckinDate", "date ="+mSearchModel.getDateCheckIn());
        Date dateCheckIn = DateHelper.dateParseToDate(mSearchModel.getDateCheckIn(), "yyyy-MM-dd");
        tvDayCheckIn.setText(DateHelper.dateParseToString(dateCheckIn, "d"));
        tvMonthYearCheckIn.setText(DateHelper.dateParseToString(dateCheckIn, "MMM yyyy"));
        tvDayofweekCheckIn.setText(DateHelper.dateParseToString(dateCheckIn, "EEEE"));
    }

    private void setCheckoutView(){
        Log.e("cekCheckinDate", "date ="+mSearchModel.getDateCheckIn());
        Date dateCheckOut = DateHelper.dateParseToDate(mSearchModel.getDateCheckOut(), "yyyy-MM-dd");
        tvDayCheckOut.setText(DateHelper.dateParseToString(dateCheckOut, "d"));
        tvMonthYearCheckOut.setText(DateHelper.dateParseToString(dateCheckOut, "MMM yyyy"));
        tvDayofweekCheckOut.setText(DateHelper.dateParseToString(dateCheckOut, "EEEE"));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_hotel_search_legacy;
    }

    /**
     * The room count is kept between 1 and 10: at either end the press changes nothing, but the
     * view is still re-rendered.
     */
    @OnClick(R.id.btn_total_room_min)
    public void onClickBtnTotalRoomMin() {
        if (mSearchModel.getTotalRoom() > 1) {
            mSearchModel.setTotalRoom(mSearchModel.getTotalRoom() - 1);
        }
        setRoomView();
    }

    @OnClick(R.id.btn_total_room_plus)
    public void onClickBtnTotalRoomPlus() {
        if (mSearchModel.getTotalRoom() < 10) {
            mSearchModel.setTotalRoom(mSearchModel.getTotalRoom() + 1);
        }
        setRoomView();
    }

    /**
     * The night count is kept between 1 and 9. setNightView then moves check-out, so three nights
     * pressed down gives two nights and a check-out two days after check-in.
     */
    @OnClick(R.id.btn_total_night_min)
    public void onClickBtnTotalNightMin() {
        int nightMin = mSearchModel.getTotalNight();
        if (mSearchModel.getTotalNight() > 1) {
            nightMin--;
        }
        mSearchModel.setTotalNight(nightMin);
        setNightView();
    }

    @OnClick(R.id.btn_total_night_plus)
    public void onClickBtnTotalNightPlus() {
        int nightMin = mSearchModel.getTotalNight();
        if (mSearchModel.getTotalNight() < 9) {
            nightMin++;
        }
        mSearchModel.setTotalNight(nightMin);
        setNightView();
    }

    /**
     * Passing the fragment lets the autocomplete result come back to this fragment's
     * onActivityResult.
     */
    @OnClick(R.id.tv_hotel_search)
    public void onClickTvHotel() {
        HotelAutocompleteActivity.startThisActivity(this);
    }

    /**
     * The button's text colour is the only record of whether a location fix exists: the listener
     * and onConnected turn it orange once a location is known. When it is orange, the last
     * location goes into the model and the label is refreshed; otherwise the system location
     * settings screen opens.
     */
    @OnClick(R.id.btn_mylocation)
    public void onClickMyLocation(View view) {
        IconTextView itv = (IconTextView) view;
        if(itv.getCurrentTextColor()== getResources().getColor(R.color.orange)){
            mSearchModel.setMyLocation(mLastLocation);
            mSearchModel.setTypeLocation();
            setSearchBoxView();
        }
        else{
            Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(myIntent);
        }
    }

    private void setRoomView() {
        int room = mSearchModel.getTotalRoom();
        tvTotalRoom.setText(room + "");
    }

    /**
     * Check-out is always recomputed as check-in plus the night count, so after this call the
     * night count decides the check-out date.
     */
    private void setNightView() {
        int night = mSearchModel.getTotalNight();
        tvTotalNight.setText(night + "");

        Date dateCheckIn = DateHelper.dateParseToDate(mSearchModel.getDateCheckIn(), "yyyy-MM-dd");
        Calendar calCheckOut = Calendar.getInstance();
        calCheckOut.setTime(dateCheckIn);
        calCheckOut.add(Calendar.DATE, night);
        mSearchModel.setDateCheckOut(DateHelper.dateParseToString(calCheckOut.getTime(), "yyyy-MM-dd"));
        setCheckoutView();
    }

    /**
     * Applies a date picked in the calendar. In check-in mode, a date on or after the current
     * check-out first pushes check-out to the next day; the final setNightView then recomputes
     * check-out from the kept night count anyway, so with two nights it ends up two days after the
     * new check-in. In check-out mode, nights become the whole days between the two dates, capped
     * at 9, so picking twelve days after check-in leaves nine nights and moves check-out back to
     * check-in plus nine.
     */
    public void setCalendarTitle(Intent data) {
        Date date = DateHelper.dateParseToDate(data.getStringExtra("day_selected"), "yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Date dateCheckOut = DateHelper.dateParseToDate(mSearchModel.getDateCheckOut(), "yyyy-MM-dd");

        if (isCheckIn) {
            mSearchModel.setDateCheckIn(DateHelper.dateParseToString(date, "yyyy-MM-dd"));
            setCheckinView();
            if(date.before(dateCheckOut)==false){
                calendar.add(Calendar.DATE, 1);
                mSearchModel.setDateCheckOut(DateHelper.dateParseToString(calendar.getTime(), "yyyy-MM-dd"));
                setCheckoutView();
            }
        } else {
            mSearchModel.setDateCheckOut(DateHelper.dateParseToString(date, "yyyy-MM-dd"));
            setCheckoutView();
        }
        Date dateCheckInModel = DateHelper.dateParseToDate(mSearchModel.getDateCheckIn(), "yyyy-MM-dd");
        dateCheckOut = DateHelper.dateParseToDate(mSearchModel.getDateCheckOut(), "yyyy-MM-dd");
        if(!isCheckIn){
            int nightDiff = (int) TimeUnit.DAYS.convert(dateCheckOut.getTime() - dateCheckInModel.getTime(), TimeUnit.MILLISECONDS);
            if(nightDiff > 9){
                nightDiff = 9;
            }
            mSearchModel.setTotalNight(nightDiff);
            setNightView();
        } else{
            // Writing the same night count back changes nothing; the call that matters is
            // setNightView, which re-derives check-out from the new check-in.
            mSearchModel.setTotalNight(mSearchModel.getTotalNight());
            setNightView();
        }
    }

    /**
     * isCheckIn must be set before launching, because it is read only when the picked date comes
     * back.
     */
    @OnClick(R.id.btn_date_checkin)
    public void onClickBtnCheckIn() {
        isCheckIn = true;
        HotelSearchCalendarActivity.startThisActivity(this,
                "checkin",
                getResources().getString(R.string.hotel_search_calendar_date_checkin),
                mSearchModel.getDateCheckIn(),
                mSearchModel.getDateCheckOut());
    }

    @OnClick(R.id.btn_date_checkout)
    public void onClickBtnCheckOut() {
        isCheckIn = false;
        HotelSearchCalendarActivity.startThisActivity(this,
                "checkout",
                getResources().getString(R.string.hotel_search_calendar_date_checkout),
                mSearchModel.getDateCheckIn(),
                mSearchModel.getDateCheckOut());
    }

    /**
     * Requires a non-empty destination label. Blank type, area code and label get fixed fallbacks,
     * so the launched screen always has values. In pick mode the model goes back to the caller and
     * the activity finishes. Otherwise a case-insensitive match on hotel catches both Hotel from a
     * banner and hotel from autocomplete and opens the detail screen; every other type opens the
     * list.
     */
    @OnClick(R.id.btn_search)
    public void onClickSearch() {
        boolean eos = true;

        if (TextUtils.isEmpty(tvHotelSearch.getText().toString())) {
            eos = false;
            Toast.makeText(getActivity(), "Mohon isi lokasi menginap", Toast.LENGTH_LONG).show();
        }

        if (eos) {
            // The analytics push runs only when the label text is exactly My Location.
            if(tvHotelSearch.getText().toString().equals("My Location")){
                GtmHelper.pushListMyLocation(getActivity());
            }

            if (TextUtils.isEmpty(mSearchModel.getType())) {
                mSearchModel.setType("Kota");
            }
            if (TextUtils.isEmpty(mSearchModel.getLrgCd())) {
                mSearchModel.setLrgCd("cityCd=JK0100");
            }
            if (TextUtils.isEmpty(mSearchModel.getAreaLabel())) {
                Log.e("cekVaueGtm", "big2");
                mSearchModel.setAreaLabel("Jakarta");
            }

            if(isPick) {
                getActivity().setResult(Activity.RESULT_OK, new android.content.Intent().putExtra("hotelmodel", mSearchModel));
                getActivity().finish();
            }
            else{
                if(mSearchModel.getType().equalsIgnoreCase("hotel")){
                    HotelDetailActivity.startThisActivity(getActivity(), mSearchModel, null);
                }
                else {
                    HotelListActivity.startThisActivity(getActivity(), mSearchModel);
                }
            }
        }
    }

    /**
     * Request code 21 is handled as a calendar date and 120 as an autocomplete pick; cancelled
     * results and other codes are ignored. A my-location pick with no known location leaves the
     * model unchanged, but the label is still re-rendered.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 21) {
                setCalendarTitle(data);
            } else if (requestCode == 120) {
                HotelAutocompleteModel hotelAutocompleteModel = (HotelAutocompleteModel) data.getSerializableExtra("hotel");
                if(hotelAutocompleteModel.getType().equals("mylocation")){
                    if(mLastLocation != null) {
                        mSearchModel.setMyLocation(mLastLocation);
                        mSearchModel.setTypeLocation();
                    }
                }else {
                    Log.e("cekVaueGtm", "big1");
                    mSearchModel.setAreaLabel(hotelAutocompleteModel.getLabel());
                    mSearchModel.setLrgCd(hotelAutocompleteModel.getId());
                    mSearchModel.setType(hotelAutocompleteModel.getType());
                }
                setSearchBoxView();
            }
        }
    }

    private void setSearchBoxView() {
        tvHotelSearch.setText(mSearchModel.getAreaLabel());
    }

    /**
     * Receives Intent events from EventBus. An Intent without a hotel extra is treated as a
     * calendar date. Otherwise the destination fields are copied from the pick, the city only when
     * present. For hotel picks the id is parsed as an int, which throws if it is not numeric.
     */
    public void onEvent(Intent data) {
        HotelAutocompleteModel hotelAutocompleteModel = (HotelAutocompleteModel) data.getSerializableExtra("hotel");
        if(hotelAutocompleteModel == null){
            setCalendarTitle(data);
        }else {
            mSearchModel.setType(hotelAutocompleteModel.getType());
            Log.e("cekVaueGtm", "big5");
            if (hotelAutocompleteModel.getCity() != null) {
                mSearchModel.setBigAreaName(hotelAutocompleteModel.getCity());
            }
            mSearchModel.setAreaLabel(hotelAutocompleteModel.getLabel());
            mSearchModel.setLrgCd(hotelAutocompleteModel.getId());
            if (hotelAutocompleteModel.getType().equalsIgnoreCase("hotel")) {
                mSearchModel.setHotelId(Integer.parseInt(hotelAutocompleteModel.getId()));
            }
            setSearchBoxView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check keeps repeated resumes from registering twice. Unregistering happens only in
        // onDestroy, so events still arrive while the fragment is paused or stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Any exception from the date check, for example from a date that cannot be parsed, is
        // swallowed so that resuming goes on.
        try {
            checkDateRefresh();
        }
        catch(Exception e){
            // do nothing
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * The first non-null fix is stored as mLastLocation. Later fixes overwrite its coordinates in
     * place and hand the same object to the model, and the button turns orange to mark a usable
     * location. A null fix greys the button.
     */
    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if(location != null) {
                if(mLastLocation == null){
                    mLastLocation = location;
                }
                mSearchModel.setMyLocation(mLastLocation);
                // On the first fix, mLastLocation is the incoming location itself, so these two
                // calls copy its values onto themselves.
                mLastLocation.setLongitude(location.getLongitude());
                mLastLocation.setLatitude(location.getLatitude());
                btnMyLocation.setTextColor(getResources().getColor(R.color.orange));
            }
            else{
                btnMyLocation.setTextColor(Color.parseColor("#D9D9D9"));
            }
        }
    };

    /**
     * With fine location permission granted, takes the last known fix (possibly null), asks for
     * high-accuracy updates every 10 seconds and at most every 5 seconds, and colours the button
     * by whether a fix exists. Without permission it only asks for it, so no updates start during
     * this connection. Any exception leaves the button colour unchanged.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        try {
            int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

                LocationRequest mLocationRequest = new LocationRequest();
                mLocationRequest.setInterval(10000);
                mLocationRequest.setFastestInterval(5000);
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

                LocationServices.FusedLocationApi
                        .requestLocationUpdates(mGoogleApiClient, mLocationRequest, mLocationListener);

                if (mLastLocation != null) {
                    btnMyLocation.setTextColor(getResources().getColor(R.color.orange));
                } else {
                    btnMyLocation.setTextColor(Color.parseColor("#D9D9D9"));
                }
            }
            else {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
        }catch (Exception e){
            // do nothing
        }
    }

    /**
     * Suspension and failure do nothing, so the button keeps whatever colour it had.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }
}
