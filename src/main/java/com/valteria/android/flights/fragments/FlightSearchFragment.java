/*
 * Shows a flight search form and collects its route, trip type, dates and passenger counts in one
 * FlightSearchModel, which onClickSearch passes to the results screen. When the view is set up,
 * the model is filled from a saved search or from defaults, and then from optional banner
 * parameters that may start a search at once. Airport and date choices come back from other
 * screens, either through onActivityResult or as an Intent posted on the EventBus. Both routes
 * reach setFlightDestination or setCalendarTitle. The isReturn flag, set by whichever date button
 * was last tapped, decides whether a returned date is the departure or the return date.
 */
package com.valteria.android.flights.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.IconTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.flights.activities.FlightListActivity;
import com.valteria.android.flights.activities.FlightSearchAirportActivity;
import com.valteria.android.flights.activities.FlightSearchCalendarActivity;
import com.valteria.android.flights.models.FlightAirportModel;
import com.valteria.android.flights.models.FlightSearchModel;
import com.valteria.android.helpers.AirportHelper;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.airport.dao.AirportDao;
import com.valteria.apis.banner.BannerDao;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FlightSearchFragment extends BaseFragment {

    /**
     * Arguments are empty, so onCreate leaves mBannerDao null and main skips the banner prefill.
     */
    public static FlightSearchFragment newInstance() {
        FlightSearchFragment fragment = new FlightSearchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The banner is stored under BANNER so that onCreate can read it back from the arguments. The
     * fragment framework keeps these arguments when it recreates the fragment.
     */
    public static FlightSearchFragment newInstance(BannerDao bannerDao) {

        FlightSearchFragment fragment = new FlightSearchFragment();
        Bundle args = new Bundle();

        args.putSerializable(BANNER, bannerDao);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * These fields are filled by the view binder before main runs and set back to null by its
     * unbind.
     */
    @Bind(R.id.tv_airport_from_code) TextView tvAirportFromCode;
    @Bind(R.id.tv_airport_from) TextView tvAirportFrom;
    @Bind(R.id.tv_airport_to_code) TextView tvAirportToCode;
    @Bind(R.id.tv_airport_to) TextView tvAirportTo;

    @Bind(R.id.v_oneoway) View vOneway;
    @Bind(R.id.v_twoway) View vTwoway;

    @Bind(R.id.tv_title_twoway) TextView tvTitleTwoWay;
    @Bind(R.id.tv_title_oneway) TextView tvTitleOneWay;
    @Bind(R.id.tv_title_return) TextView tvTitleReturn;
    @Bind(R.id.tv_day_return) TextView tvDayReturn;
    @Bind(R.id.tv_month_year_return) TextView tvMonthYearReturn;
    @Bind(R.id.tv_dayofweek_return) TextView tvDayofweekReturn;

    @Bind(R.id.tv_day_departure) TextView tvDayDeparture;
    @Bind(R.id.tv_month_year_departure) TextView tvMonthYearDeparture;
    @Bind(R.id.tv_dayofweek_departure) TextView tvDayofweekDeparture;

    @Bind(R.id.iv_calendar_return) IconTextView ivCalendarArrival;

    @Bind(R.id.btn_date_return) LinearLayout btnDateReturn;

    @Bind(R.id.tvPassengerAdult) TextView tvPassengerAdult;
    @Bind(R.id.tvPassengerChild) TextView tvPassengerChild;
    @Bind(R.id.tvPassengerInfant) TextView tvPassengerInfant;

    /**
     * Holds the search state that all handlers read and change. onClickSearch sends it to the
     * results screen and stores it as JSON.
     */
    FlightSearchModel mSearchModel = new FlightSearchModel();
    /**
     * One dialog instance, with one shared mBundle, serves the adult, child and infant buttons.
     * Only the type_passenger value changes between uses.
     */
    private FlightSearchPassengerDialogFragment mFragmentDialogPassenger;
    /**
     * Stays null or empty until the airport API call in main succeeds. getAreaAirport falls back
     * to the name it is given while the list is missing.
     */
    List<FlightAirportModel> mAirports;

    private boolean mIsTwoWay = false;
    private Bundle mBundle;
    private static final String BANNER = "banner";

    private BannerDao mBannerDao;

    /**
     * Reads the optional banner here, so it is available by the time main runs.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mBannerDao = (BannerDao)getArguments().getSerializable(BANNER);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_flight_search;
    }

    /**
     * Tells setCalendarTitle which date a calendar result applies to. onClickBtnDepart and
     * onClickBtnReturn set it before opening the calendar, and the banner prefill also sets it.
     */
    private boolean isReturn = true;

    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //-- Load airports
        mAirports = AirportHelper.getAirports(getActivity());
        // The API call is asynchronous. Banner parameters read later in this method may find
        // mAirports still null, and then names fall back to the raw codes.
        if (mAirports == null || mAirports.isEmpty()) {
            ValteRiaApi.AIRPORT_API.callApi(getActivity(), new BaseApi.ApiListener<List<AirportDao>>() {
                @Override
                public void onApiSuccess(List<AirportDao> data, String responseString) {
                    SharePreferenceHelpers.saveAirport(getActivity(), data);
                    mAirports = AirportHelper.getAirports(getActivity());
                }

                @Override
                public void onApiError(String message) {
                }
            });
        }


        // The listener is attached once here, so every selection made in the dialog goes to
        // listenerDialog.
        mFragmentDialogPassenger = new FlightSearchPassengerDialogFragment();
        mFragmentDialogPassenger.setDialogPassengerListener(listenerDialog);
        mFragmentDialogPassenger.setStyle(android.R.style.Theme_Material_Dialog, android.R.style.Theme_Holo_Dialog_NoActionBar);
        mBundle = new Bundle();

        //-- First State
        setViewSelected(false);

        // Only the route is restored from the saved search. Dates, trip type and passenger counts
        // always start again from the values set below.
        FlightSearchModel flightSearchModel = SharePreferenceHelpers.getFlightSearch(getActivity());
        if (flightSearchModel == null)
        {
            mSearchModel.setFrom("JKTA");
            mSearchModel.setFromName("Jakarta");

            mSearchModel.setTo("DPS");
            mSearchModel.setToName("Bali, Denpasar");
        } else
        {
            mSearchModel.setFrom(flightSearchModel.getFrom());
            mSearchModel.setFromName(flightSearchModel.getFromName());
            mSearchModel.setTo(flightSearchModel.getTo());
            mSearchModel.setToName(flightSearchModel.getToName());
            mSearchModel.setFlightType("oneway");
        }

        // This line runs on both branches, so the trip type is always oneway here and there is
        // always one adult before any banner values are applied.
        mSearchModel.setFlightType("oneway");
        mSearchModel.setNumAdult(1);

        // Default dates: departure is tomorrow and the return date is the day after that. The same
        // Calendar c is moved forward twice, so its value at each step matters to the banner
        // branch below.
        Date now = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(now);
        c.add(Calendar.DATE, 1);
        mSearchModel.setDepartureDate(DateHelper.dateParseToString(c.getTime(), "yyyy-MM-dd"));

        tvDayDeparture.setText(DateHelper.dateParseToString(c.getTime(), "d"));
        tvMonthYearDeparture.setText(DateHelper.dateParseToString(c.getTime(), "MMM yyyy"));
        tvDayofweekDeparture.setText(DateHelper.dateParseToString(c.getTime(), "EEEE"));

        // c already holds tomorrow, so adding one more day gives the day after tomorrow for the
        // return date.
        c.add(Calendar.DATE, 1);
        mSearchModel.setReturnDate(DateHelper.dateParseToString(c.getTime(), "yyyy-MM-dd"));
        tvDayReturn.setText(DateHelper.dateParseToString(c.getTime(), "d"));
        tvMonthYearReturn.setText(DateHelper.dateParseToString(c.getTime(), "MMM yyyy"));
        tvDayofweekReturn.setText(DateHelper.dateParseToString(c.getTime(), "EEEE"));


        // Prefill the search from the banner parameters, if any
        Log.e("cekDate", "datefrombanner" + mBannerDao);
        if (mBannerDao != null) {

            // This fragment's onEvent takes only an Intent, so the Integer posted here does not
            // reach this fragment's own handler.
            EventBus.getDefault().post(1);

            String banner_params = mBannerDao.getBanner_params();

            try {

                // Each getString throws JSONException if its key is missing, which jumps to the
                // catch. Setters that ran before the failure keep their values. For example, a
                // missing date key leaves from, to and return_date already overwritten while the
                // names stay unchanged.
                JSONObject jsonObject = new JSONObject(banner_params);

                mSearchModel.setFrom(jsonObject.getString("from"));
                mSearchModel.setTo(jsonObject.getString("to"));
                mSearchModel.setReturnDate(jsonObject.getString("return_date"));

                Log.e("cekDate", "datefrombanner" + jsonObject.getString("date"));

                mSearchModel.setDepartureDate(jsonObject.getString("date"));

                // The code is passed as the fallback name too, so the code itself is shown as the
                // name when mAirports has not loaded or has no matching code.
                mSearchModel.setFromName(getAreaAirport( jsonObject.getString("from") , jsonObject.getString("from")));
                mSearchModel.setToName(getAreaAirport(jsonObject.getString("to"), jsonObject.getString("to")));

                // A non-empty departure date fills the departure labels and then starts a search
                // at once. An empty date restores the default departure date.
                if (!mSearchModel.getDepartureDate().isEmpty()) {

                    setCalendar(mSearchModel.getDepartureDate(), false);


                    // A return date in the banner switches the form to a return trip. Without one,
                    // the trip stays oneway and the return label is set to the day after
                    // departure.
                    if (!mSearchModel.getReturnDate().isEmpty())
                    {
                        mSearchModel.setFlightType("return");
                        isReturn = true;
                        setViewSelected(true);
                        setCalendar(mSearchModel.getReturnDate(), true);
                    } else
                    {
                        c.setTime(DateHelper.dateParseToDate(mSearchModel.getDepartureDate(), "yyyy-MM-dd"));
                        c.add(Calendar.DATE, 1);
                        setCalendar(DateHelper.dateParseToString(c.getTime(), "yyyy-MM-dd"), true);

                    }


                    // Opens the results screen with the prefilled model and also saves it as the
                    // last search.
                    onClickSearch();

                } else {

                    // Here c still holds the day after tomorrow from the default setup, so going
                    // back one day gives tomorrow. That matches the default departure labels,
                    // which were left unchanged.
                    c.add(Calendar.DATE, -1);
                    mSearchModel.setDepartureDate(DateHelper.dateParseToString(c.getTime(), "yyyy-MM-dd"));
                }
            } catch (JSONException e) {
                Log.e("error", e.getMessage());

            }

        }

        // The route and passenger labels are drawn last, so they show the final values from the
        // defaults, the saved search and the banner.
        setRouteFlight();

        setPassenger();


    }

    /**
     * Returns the area of the first airport whose code matches. Otherwise airportName is returned
     * unchanged, also while mAirports is not loaded yet. codeAirport must not be null.
     */
    private String getAreaAirport(String codeAirport , String airportName)
    {


        if (mAirports == null) {
            return airportName;
        }

        // The scan stops at the first airport whose code matches, so a later entry with the same
        // code is never used.
        for(FlightAirportModel f: mAirports) {
           if (codeAirport.equals(f.getCode()))
           {
                airportName = f.getArea();
               break;
           }
        }

        return airportName;


    }

    /**
     * Called for results from the airport screen, through onActivityResult or onEvent. The
     * airport's area, not a separate name field, becomes the displayed name.
     */
    public void setFlightDestination(boolean isDepart, FlightAirportModel airportModel) {

        if (isDepart) {
            mSearchModel.setFrom(airportModel.getCode());
            mSearchModel.setFromName(airportModel.getArea());
        } else {
            mSearchModel.setTo(airportModel.getCode());
            mSearchModel.setToName(airportModel.getArea());
        }

        setRouteFlight();
    }

    /**
     * Handles a count chosen in the passenger dialog. validationPassenger corrects the model
     * itself when a rule is broken. In that case the plain setter is skipped and the corrected
     * counts are what setPassenger shows.
     */
    FlightSearchPassengerDialogFragment.DialogPassengerListener listenerDialog =
            new FlightSearchPassengerDialogFragment.DialogPassengerListener() {
                @Override
                public void OnDialogPassangerFinishSelected(int totalPassenger, String typePassenger) {

                    // Before any rule is checked, total is the current adults plus children, so
                    // the sum used differs by type. With 3 adults and 2 children, choosing 6
                    // adults gives total 6 + 2 = 8, which goes over 7. For infants, this total is
                    // passed through but not used by the infant rule.
                    int total = mSearchModel.getNumAdult() + mSearchModel.getNumChild();
                    //-- Validation passenger
                    if (typePassenger.equals("adult")) {

                        total = totalPassenger + mSearchModel.getNumChild();
                        if (validationPassenger(total, totalPassenger, typePassenger))
                            mSearchModel.setNumAdult(totalPassenger);


                    } else if (typePassenger.equals("child")) {

                        total = totalPassenger + mSearchModel.getNumAdult();
                        if (validationPassenger(total, totalPassenger, typePassenger))
                            mSearchModel.setNumChild(totalPassenger);
                    } else if (typePassenger.equals("infant")) {
                        if (validationPassenger(total, totalPassenger, typePassenger))
                            mSearchModel.setNumInfant(totalPassenger);
                    }


                    // The labels are refreshed before the dialog closes, whether or not the choice
                    // was accepted.
                    setPassenger();
                    mFragmentDialogPassenger.dismiss();
                }
            };

    /**
     * The shared bundle's type_passenger value tells the dialog which count is being chosen. Any
     * exception thrown while setting the arguments or showing the dialog is caught, so that tap
     * has no effect.
     */
    @OnClick(R.id.btn_pass_adult) public void OnClickBtnPassAdult() {

        try {
            mBundle.putString("type_passenger", "adult");
            mFragmentDialogPassenger.setArguments(mBundle);
            mFragmentDialogPassenger.show(getFragmentManager(), mFragmentDialogPassenger.toString());
        } catch (Exception ex) {

        }
    }

    @OnClick(R.id.btn_pass_child) public void OnClickBtnPassChild() {
        try {
            mBundle.putString("type_passenger", "child");
            mFragmentDialogPassenger.setArguments(mBundle);
            mFragmentDialogPassenger.show(getFragmentManager(), mFragmentDialogPassenger.toString());
        } catch (Exception ex) {

        }
    }

    @OnClick(R.id.btn_pass_infant) public void OnClickBtnPassInfant() {
        try {
            mBundle.putString("type_passenger", "infant");
            mFragmentDialogPassenger.setArguments(mBundle);
            mFragmentDialogPassenger.show(getFragmentManager(), mFragmentDialogPassenger.toString());
        } catch (Exception ex) {
            // Only the infant button logs the caught exception's message; the adult and child
            // handlers ignore it.
            Log.d("error_infant", ex.getMessage());
        }
    }

    /**
     * true marks a departure airport. The result comes back as request code 120, or through
     * onEvent, carrying the isdepart extra.
     */
    @OnClick(R.id.btn_airport_from) public void onClickFromAirport(View v) {
        FlightSearchAirportActivity.startThisActivity(FlightSearchFragment.this, true);
    }

    @OnClick(R.id.btn_airport_to) public void onClickToAirport(View v) {
        FlightSearchAirportActivity.startThisActivity(FlightSearchFragment.this, false);
    }

    /**
     * Switches between one-way and return mode. It updates the selected state of the trip-type and
     * return-date views and sets the model's flight type to oneway or return. Each title view is
     * selected when its own trip type is not the active one. The return date views are selected in
     * one-way mode and not selected in return mode.
     */
    protected void setViewSelected(boolean twoWay) {

        if (twoWay) {

            mIsTwoWay = true;

            vOneway.setSelected(false);
            vTwoway.setSelected(true);
            tvTitleTwoWay.setSelected(false);

            mSearchModel.setFlightType("return");

            tvTitleReturn.setSelected(false);
            tvDayReturn.setSelected(false);

            tvTitleOneWay.setSelected(true);
            tvMonthYearReturn.setSelected(false);
            tvDayofweekReturn.setSelected(false);

            ivCalendarArrival.setSelected(false);
        }
        else {

            mIsTwoWay = false;

            vOneway.setSelected(true);
            vTwoway.setSelected(false);

            tvTitleTwoWay.setSelected(true);
            tvTitleOneWay.setSelected(false);

            mSearchModel.setFlightType("oneway");

            tvTitleReturn.setSelected(true);
            tvDayReturn.setSelected(true);
            tvMonthYearReturn.setSelected(true);
            tvDayofweekReturn.setSelected(true);
            ivCalendarArrival.setSelected(true);
        }
    }

    @OnClick(R.id.btn_one_way) public void onClickOneWay(View v) {
        setViewSelected(false);
    }

    @OnClick(R.id.btn_two_way) public void onClickTwoWay(View v) {setViewSelected(true); }

    /**
     * Swaps both the codes and the names so that each pair stays matched. The labels are then
     * refreshed the same way setRouteFlight does it.
     */
    @OnClick(R.id.btn_swap) public void onSwap(View v) {
        // Swap origin and destination
        String temp = mSearchModel.getFrom();
        String temp2 = mSearchModel.getTo();
        mSearchModel.setFrom(temp2);
        mSearchModel.setTo(temp);

        temp = mSearchModel.getFromName();
        temp2 = mSearchModel.getToName();
        mSearchModel.setFromName(temp2);
        mSearchModel.setToName(temp);


        tvAirportFromCode.setText(mSearchModel.getFrom());
        tvAirportFrom.setText(mSearchModel.getFromName());
        tvAirportTo.setText(mSearchModel.getToName());
        tvAirportToCode.setText(mSearchModel.getTo());
    }


    /**
     * Applies the date from the day_selected extra, in yyyy-MM-dd format, to the return or
     * departure date depending on the isReturn field.
     */
    public void setCalendarTitle(Intent intent) {

        String date = intent.getStringExtra("day_selected");
        Date parse = DateHelper.dateParseToDate(date, "yyyy-MM-dd");

        Calendar c = Calendar.getInstance();
        c.setTime(parse);

        if (isReturn) {
            tvDayReturn.setText(DateHelper.dateParseToString(parse, "d"));
            tvMonthYearReturn.setText(DateHelper.dateParseToString(parse, "MMM yyyy"));
            tvDayofweekReturn.setText(DateHelper.dateParseToString(parse, "EEEE"));
            mSearchModel.setReturnDate(date);
        } else {
            tvDayDeparture.setText(DateHelper.dateParseToString(parse, "d"));
            tvMonthYearDeparture.setText(DateHelper.dateParseToString(parse, "MMM yyyy"));
            tvDayofweekDeparture.setText(DateHelper.dateParseToString(parse, "EEEE"));
            mSearchModel.setDepartureDate(date);

            // Move the return date to the day after departure if it is not later than departure
            Date returnDateValue = DateHelper.dateParseToDate(mSearchModel.getReturnDate(), "yyyy-MM-dd");
            // A departure on or after the current return date moves the return to the day after
            // the new departure. For example, choosing a departure on the 15th while the return is
            // the 14th sets the return to the 16th. This keeps the return date later than the
            // departure.
            if( parse.after(returnDateValue) || parse.equals(returnDateValue))
            {
                c.add(Calendar.DATE, 1);
                tvDayReturn.setText(DateHelper.dateParseToString(c.getTime(), "d"));
                tvMonthYearReturn.setText(DateHelper.dateParseToString(c.getTime(), "MMM yyyy"));
                tvDayofweekReturn.setText(DateHelper.dateParseToString(c.getTime(), "EEEE"));
                mSearchModel.setReturnDate(DateHelper.dateParseToString(c.getTime(), "yyyy-MM-dd"));


            }

        }


    }

    /**
     * Sets either date from a yyyy-MM-dd string, like setCalendarTitle but without moving the
     * return date. The isReturn parameter hides the field of the same name, so the field is left
     * unchanged.
     */
    public void setCalendar(String date, boolean isReturn) {

        Date parse = DateHelper.dateParseToDate(date, "yyyy-MM-dd");

        Calendar c = Calendar.getInstance();
        c.setTime(parse);

        if (isReturn) {
            tvDayReturn.setText(DateHelper.dateParseToString(parse, "d"));
            tvMonthYearReturn.setText(DateHelper.dateParseToString(parse, "MMM yyyy"));
            tvDayofweekReturn.setText(DateHelper.dateParseToString(parse, "EEEE"));
            mSearchModel.setReturnDate(date);

        } else {
            tvDayDeparture.setText(DateHelper.dateParseToString(parse, "d"));
            tvMonthYearDeparture.setText(DateHelper.dateParseToString(parse, "MMM yyyy"));
            tvDayofweekDeparture.setText(DateHelper.dateParseToString(parse, "EEEE"));
            mSearchModel.setDepartureDate(date);
        }


    }

    /**
     * isReturn is set before the calendar opens, so the later result is applied to the departure
     * date.
     */
    @OnClick(R.id.btn_date_depart) public void onClickBtnDepart() {
        isReturn = false;
        FlightSearchCalendarActivity.startThisActivity(FlightSearchFragment.this,
                mSearchModel.getFlightType(),
                getResources().getString(R.string.flight_search_calendar_depart_date),
                mSearchModel.getDepartureDate(),
                mSearchModel.getReturnDate());
    }

    /**
     * Choosing a return date also switches the form to return mode, so the model's flight type is
     * already return when it is sent to the calendar.
     */
    @OnClick(R.id.btn_date_return) public void onClickBtnReturn() {
        isReturn = true;
        setViewSelected(true);
        FlightSearchCalendarActivity.startThisActivity(FlightSearchFragment.this,
                mSearchModel.getFlightType(),
                getResources().getString(R.string.flight_search_calendar_return_date),
                mSearchModel.getDepartureDate(),
                mSearchModel.getReturnDate());
    }

    /**
     * The model is saved as JSON under the flightmodel key after the results screen is started.
     */
    @OnClick(R.id.btn_search) public void onClickSearch() {
        FlightListActivity.startThisActivity(getActivity(), mSearchModel, null);

        // Remember the last search in shared preferences
        SharePreferenceHelpers.saveString(getActivity(), "flightmodel", new Gson().toJson(mSearchModel));
    }

    /**
     * Checks two rules: adults plus children must be at most 7, and infants must not outnumber
     * adults. When a rule is broken, this shows a toast, writes corrected counts straight into the
     * model and returns false.
     */
    public boolean validationPassenger(int total, int totalPassenger, String typePassenger) {

        boolean valid = true;

        if (typePassenger.equals("adult")) {
            //-- Number of adult + child <= 7


            if (total > 7) {
                valid = false;
                Toast.makeText(getActivity(), getResources().getString(R.string.alert_max_total_passenger), Toast.LENGTH_LONG).show();
                // Choosing 7 adults leaves no room for children. For a smaller count, children are
                // cut to fill up to 7: with 5 adults chosen and 4 children, the total is 9 and the
                // children become 2. A count above 7 makes 7 minus the count negative, so children
                // are set to 1 instead.
                if (totalPassenger == 7) {
                    mSearchModel.setNumAdult(totalPassenger);
                    mSearchModel.setNumChild(0);
                } else {

                    int it = 7 - totalPassenger;
                    if (it < 0) it = 1;

                    mSearchModel.setNumChild(it);
                    mSearchModel.setNumAdult(totalPassenger);
                }
            }

            //-- Number of Infant <= adult
            if (totalPassenger < mSearchModel.getNumInfant()) {
                valid = false;
                Toast.makeText(getActivity(), getResources().getString(R.string.alert_max_total_infant), Toast.LENGTH_LONG).show();
                mSearchModel.setNumInfant(totalPassenger);
                mSearchModel.setNumAdult(totalPassenger);
            }

        } else if (typePassenger.equals("child")) {
            //-- Number of adult + child <= 7
            if (total > 7) {
                valid = false;
                Toast.makeText(getActivity(), getResources().getString(R.string.alert_max_total_passenger), Toast.LENGTH_LONG).show();
                // The child count is cut to 7 minus the current adults. For example, 3 adults and
                // 6 children chosen gives a total of 9, so the children become 4.
                if (totalPassenger == 7)
                    mSearchModel.setNumChild(0);
                else {

                    int it = 7 - mSearchModel.getNumAdult();
                    if (it < 0) it = 1;

                    mSearchModel.setNumChild(it);
                }
            }
        }
        else if (typePassenger.equals("infant")) {

            //-- Number of Infant <= adult
            if (totalPassenger > mSearchModel.getNumAdult()) {
                valid = false;
                Toast.makeText(getActivity(), getResources().getString(R.string.alert_max_total_infant), Toast.LENGTH_LONG).show();
                mSearchModel.setNumInfant(mSearchModel.getNumAdult());
            }
        }

        return valid;
    }

    public void setPassenger() {
        tvPassengerAdult.setText(String.valueOf(mSearchModel.getNumAdult()));
        tvPassengerChild.setText(String.valueOf(mSearchModel.getNumChild()));
        tvPassengerInfant.setText(String.valueOf(mSearchModel.getNumInfant()));
    }

    public void setRouteFlight() {
        tvAirportFromCode.setText(mSearchModel.getFrom());
        tvAirportFrom.setText(mSearchModel.getFromName());

        tvAirportTo.setText(mSearchModel.getToName());
        tvAirportToCode.setText(mSearchModel.getTo());
    }

    // Results from the calendar and airport selection screens
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that are not RESULT_OK are ignored. For the two known request codes, data is
        // read without a null check.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 11) // Response Activity Calendar selection
                setCalendarTitle(data);
            else if (requestCode == 120) // Response Activity Airport selection
            {
                boolean isDepart = data.getBooleanExtra("isdepart", false);
                FlightAirportModel airportModel = (FlightAirportModel) data.getSerializableExtra("airport");

                setFlightDestination(isDepart, airportModel);
            }
        }
    }


    /**
     * Receives Intents posted on the EventBus with the same extras as the activity results. The
     * airport extra tells them apart: if it is absent, the Intent is treated as a calendar result
     * and must carry day_selected.
     */
    public void onEvent(Intent data)
    {
        FlightAirportModel airportModel = (FlightAirportModel) data.getSerializableExtra("airport");

        if (airportModel == null)
            setCalendarTitle(data);
        else {
            boolean isDepart = data.getBooleanExtra("isdepart", false);
            setFlightDestination(isDepart, airportModel);
        }

    }


    @Override
    public void onResume() {

        super.onResume();

        // onResume runs every time the fragment comes back to the foreground, so the check stops a
        // second registration. Unregistering happens only in onDestroy, so events are also
        // received while the fragment is paused or stopped.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }


    @Override
    public void onDestroy() {

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
