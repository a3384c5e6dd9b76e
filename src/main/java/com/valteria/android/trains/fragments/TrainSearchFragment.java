/*
 * Drives a train search form by holding its state in a TrainSearchModel and mirroring that model
 * into bound views. On startup the model takes the route from the last saved search or a built-in
 * default, tomorrow and the day after as dates, and optional overrides from a banner's JSON
 * params. Station and date pickers run as separate activities, and their results come back either
 * through onActivityResult (request codes 120 and 11) or as Intent events on the default EventBus,
 * which is registered in onResume and unregistered in onDestroy. A single dialog fragment edits
 * the adult and infant counts, and its listener checks them against a cap of 8. onClickSearch
 * builds the class filter from three toggles, rejects a route whose two station names are equal,
 * and starts TrainListActivity with the model.
 */
package com.valteria.android.trains.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.IconTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.helpers.StationHelper;
import com.valteria.android.trains.activities.TrainListActivity;
import com.valteria.android.trains.activities.TrainSearchCalendarActivity;
import com.valteria.android.trains.activities.TrainSearchStationActivity;
import com.valteria.android.trains.models.TrainSearchModel;
import com.valteria.android.trains.models.TrainStationModel;
import com.valteria.apis.banner.BannerDao;
import com.valteria.apis.train.dao.TrainStationDao;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainSearchFragment extends BaseFragment {
    /**
     * Argument key under which newInstance(BannerDao) stores the banner and onCreate reads it
     * back.
     */
    private static final String BANNER = "banner";
    @Bind(R.id.tv_station_from_code)
    TextView tvStationFromCode;

    @Bind(R.id.tv_station_from)
    TextView tvStationFrom;

    @Bind(R.id.tv_station_to_code)
    TextView tvStationToCode;

    @Bind(R.id.tv_station_to)
    TextView tvStationTo;

    @Bind(R.id.v_oneoway)
    View vOneway;

    @Bind(R.id.v_twoway)
    View vTwoway;

    @Bind(R.id.tv_title_twoway)
    TextView tvTitleTwoWay;

    @Bind(R.id.tv_title_oneway)
    TextView tvTitleOneWay;

    @Bind(R.id.tv_title_return)
    TextView tvTitleReturn;

    @Bind(R.id.tv_day_return)
    TextView tvDayReturn;

    @Bind(R.id.tv_month_year_return)
    TextView tvMonthYearReturn;

    @Bind(R.id.tv_dayofweek_return)
    TextView tvDayofweekReturn;

    @Bind(R.id.tv_day_departure)
    TextView tvDayDeparture;

    @Bind(R.id.tv_month_year_departure)
    TextView tvMonthYearDeparture;

    @Bind(R.id.tv_dayofweek_departure)
    TextView tvDayofweekDeparture;

    @Bind(R.id.iv_calendar_return)
    IconTextView ivCalendarArrival;

    @Bind(R.id.btn_date_return)
    LinearLayout btnDateReturn;

    @Bind(R.id.tvPassengerAdult)
    TextView tvPassengerAdult;

    @Bind(R.id.tvPassengerInfant)
    TextView tvPassengerInfant;

    @Bind(R.id.cb_economy)
    CheckBox cbEconomyClass;

    @Bind(R.id.cb_businesse)
    CheckBox cbBusinessClass;

    @Bind(R.id.cb_executive)
    CheckBox cbExecutiveClass;

    /**
     * All three flags start true to match the checkboxes checked in main. Each row-click handler
     * flips its flag, checkbox and letter together so the three stay in step.
     */
    private boolean isCheckEco = true;
    private boolean isCheckBus = true;
    private boolean isCheckExe = true;
    /**
     * c1, c2 and c3 each hold their letter while the matching flag is true and "" otherwise.
     * checkTrainClass concatenates them, so with all three on the filter is "KBE".
     */
    private String c1 = "K";
    private String c2 = "B";
    private String c3 = "E";
    /**
     * One dialog instance is created in main and reused for both adult and infant counts. The
     * "type_passenger" argument decides which count it edits.
     */
    private TrainSearchPassengerDialogFragment mFragmentDialogPassenger;
    /**
     * Shared by both passenger buttons; each click overwrites "type_passenger" before showing the
     * dialog.
     */
    private Bundle mBundle;
    private boolean mIsTwoWay = false;
    /**
     * Tells setCalendarTitle whether a returned date belongs to the return or the departure slot.
     * The two date buttons set it just before the calendar opens.
     */
    private boolean isReturn = true;
    /**
     * The search state that every handler edits and onClickSearch passes to TrainListActivity. It
     * is created in the constructor and lives as long as this instance.
     */
    TrainSearchModel mSearchModel;
    TrainStationDao mStationDao;
    List<TrainStationModel> mStations;
    private BannerDao mBannerDao;

    /**
     * The argument bundle is empty, so onCreate finds no banner and mBannerDao stays null.
     */
    public static TrainSearchFragment newInstance() {
        TrainSearchFragment fragment = new TrainSearchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The banner travels in the fragment arguments, so Android keeps it when it recreates the
     * fragment. onCreate reads it back under BANNER.
     */
    public static TrainSearchFragment newInstance(BannerDao dao) {
        TrainSearchFragment fragment = new TrainSearchFragment();
        Bundle args = new Bundle();
        args.putSerializable(BANNER, dao);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The model and the station DAO are created here, so they exist before onCreate or main run.
     */
    public TrainSearchFragment() {
        mSearchModel = new TrainSearchModel();
        mStationDao = new TrainStationDao();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both factories set arguments, but this check keeps a fragment built with the bare
        // constructor from failing. In that case there is no banner.
        if (getArguments() != null) {
            mBannerDao = (BannerDao) getArguments().getSerializable(BANNER);
        }
    }

    /**
     * Order matters here. The saved route comes first, then default dates, then banner overrides,
     * and only then are route and passengers drawn. The station list must be loaded before the
     * banner block, because it reads each end's station from it.
     */
    @Override
    protected void main(View rootView, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Loads the station list first, because the banner block below reads each end's station
        // from it.
        mStations = StationHelper.getStations(getActivity());
        mFragmentDialogPassenger = new TrainSearchPassengerDialogFragment();
        // The listener is attached once. Both passenger buttons reuse this dialog, so the one
        // listener handles adult and infant picks alike.
        mFragmentDialogPassenger.setDialogPassengerListener(listenerDialog);
        mFragmentDialogPassenger.setStyle(android.R.style.Theme_Material_Dialog, android.R.style.Theme_Holo_Dialog_NoActionBar);
        mBundle = new Bundle();
        // Starts in one-way mode, which also sets the model's train type to "oneway".
        setViewSelected(false);
        // A saved search supplies only the route; the dates and adult count are reset below. When
        // the helper returns null, the route defaults to Gambir (GMR) to Bandung (BD).
        TrainSearchModel model = SharePreferenceHelpers.getTrainSearch(getActivity());
        if (null == model) {
            mSearchModel.setDepart("GMR");
            mSearchModel.setFromName("Jakarta");
            mSearchModel.setDepartStation("Gambir");
            mSearchModel.setReturnStation("Bandung");
            mSearchModel.setArrival("BD");
            mSearchModel.setToName("Bandung");
        } else {
            mSearchModel.setDepart(model.getDepart());
            mSearchModel.setFromName(model.getFromName());
            mSearchModel.setDepartStation(model.getDepartStation());
            mSearchModel.setReturnStation(model.getReturnStation());
            mSearchModel.setArrival(model.getArrival());
            mSearchModel.setToName(model.getToName());
            mSearchModel.setTrainType("oneway");
        }
        // Sets the checkboxes to match isCheckEco, isCheckBus and isCheckExe, which all start
        // true.
        cbBusinessClass.setChecked(true);
        cbEconomyClass.setChecked(true);
        cbExecutiveClass.setChecked(true);

        mSearchModel.setTrainType("oneway");
        mSearchModel.setNumAdult(1);

        // Departure defaults to tomorrow and return to the day after, with Calendar rolling over
        // month ends. For example, opened on the 31st of a 31-day month, departure is the 1st and
        // return the 2nd of the next month.
        Date mDateNow = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mDateNow);
        calendar.add(Calendar.DATE, 1);

        // The model keeps dates as yyyyMMdd strings, while the views show the day number, "MMM
        // yyyy" and the weekday name separately.
        mSearchModel.setDepartureDate(DateHelper.dateParseToString(calendar.getTime(), "yyyyMMdd"));
        tvDayDeparture.setText(DateHelper.dateParseToString(calendar.getTime(), "d"));
        tvMonthYearDeparture.setText(DateHelper.dateParseToString(calendar.getTime(), "MMM yyyy"));
        tvDayofweekDeparture.setText(DateHelper.dateParseToString(calendar.getTime(), "EEEE"));

        // The same calendar is advanced again, so it now holds today + 2. The banner block below
        // moves it on from here.
        calendar.add(Calendar.DATE, 1);

        mSearchModel.setReturnDate(DateHelper.dateParseToString(calendar.getTime(), "yyyyMMdd"));
        tvDayReturn.setText(DateHelper.dateParseToString(calendar.getTime(), "d"));
        tvMonthYearReturn.setText(DateHelper.dateParseToString(calendar.getTime(), "MMM yyyy"));
        tvDayofweekReturn.setText(DateHelper.dateParseToString(calendar.getTime(), "EEEE"));

        // Posts the Integer 1 to the default EventBus, then overrides route and dates from the
        // banner's JSON keys org, des, departure_date and return_date. A missing key throws
        // JSONException, which is only logged, so fields set before that key keep their new
        // values.
        if(mBannerDao != null) {
            EventBus.getDefault().post(1);
            String banner_params = mBannerDao.getBanner_params();
            try {
                JSONObject jsonObject = new JSONObject(banner_params);
                mSearchModel.setDepart(jsonObject.getString("org"));
                mSearchModel.setArrival(jsonObject.getString("des"));
                mSearchModel.setDepartureDate(jsonObject.getString("departure_date"));
                mSearchModel.setReturnDate(jsonObject.getString("return_date"));
                // Each end's area and station name come from its own station code; a code the
                // station list lacks is shown as it is.
                TrainStationModel from = StationHelper.trainStationModel(getActivity(), mSearchModel.getDepart());
                TrainStationModel to = StationHelper.trainStationModel(getActivity(), mSearchModel.getArrival());
                mSearchModel.setFromName(from != null ? from.getArea() : mSearchModel.getDepart());
                mSearchModel.setToName(to != null ? to.getArea() : mSearchModel.getArrival());
                mSearchModel.setDepartStation(from != null ? from.getStation_name() : mSearchModel.getDepart());
                mSearchModel.setReturnStation(to != null ? to.getStation_name() : mSearchModel.getArrival());
                // A banner departure date makes the search run at once. If the banner also gives a
                // return date, the form switches to round-trip mode. Otherwise the return date
                // becomes the calendar's next day, today + 3, whatever the banner's departure date
                // is.
                if(!mSearchModel.getDepartureDate().isEmpty()) {
                    setCalendar(mSearchModel.getDepartureDate(), false);
                    if (!mSearchModel.getReturnDate().isEmpty()) {
                        mSearchModel.setTrainType("return");
                        isReturn = true;
                        setViewSelected(true);
                        setCalendar(mSearchModel.getReturnDate(), true);
                    } else {
                        calendar.add(Calendar.DATE, 1);
                        mSearchModel.setReturnDate(DateHelper.dateParseToString(calendar.getTime(), "yyyyMMdd"));
                    }
                    // Starts TrainListActivity from main itself, using the default class filter,
                    // which is "KBE" since all toggles start on.
                    onClickSearch();
                } else {
                    // With no departure date, the calendar steps back from today + 2 to today + 1,
                    // so the model's departure falls back to tomorrow, matching the views. The
                    // return date stays as the banner gave it.
                    calendar.add(Calendar.DATE, -1);
                    mSearchModel.setDepartureDate(DateHelper.dateParseToString(calendar.getTime(), "yyyyMMdd"));
                }
            } catch (JSONException e) {
                Log.e("error", e.getMessage());
            }
        }
        // The route and passenger views are drawn last so they show whatever the saved search or
        // the banner put in the model.
        setRouteTrain();
        setPassenger();
        Log.e("check main", c1 + " " + c2 + " " + c3);
    }

    /**
     * Adds the picked count to the other type's current count and stores it only if
     * validationPassenger accepts it. The counts are redrawn either way, because a rejected pick
     * may still have been rewritten inside validationPassenger.
     */
    TrainSearchPassengerDialogFragment.DialogPassengerListener listenerDialog = new TrainSearchPassengerDialogFragment.DialogPassengerListener() {
        @Override
        public void OnDialogPassangerFinishSelected(int totalPassenger, String typePassenger) {
            int currentTotal = mSearchModel.getNumAdult() + mSearchModel.getNumInfant();
            int total;
            if (typePassenger.equals("adult")) {
                total = totalPassenger + mSearchModel.getNumInfant();
                if (validationPassenger(total, totalPassenger, typePassenger)) {
                    mSearchModel.setNumAdult(totalPassenger);
                }
            } else if (typePassenger.equals("infant")) {
                total = totalPassenger + mSearchModel.getNumAdult();
                if (validationPassenger(total, totalPassenger, typePassenger)) {
                    mSearchModel.setNumInfant(totalPassenger);
                }
            }
            setPassenger();
            mFragmentDialogPassenger.dismiss();
        }
    };

    /**
     * Reads the "day_selected" extra as yyyyMMdd and writes it to the return or departure slot,
     * chosen by isReturn. A departure on or after the current return date pushes the return to the
     * day after the departure; for example, with return on the 5th, a departure of the 5th or the
     * 7th moves the return to the 6th or the 8th.
     */
    public void setCalendarTitle(Intent data) {
        String date = data.getStringExtra("day_selected");
        Date chooseDate = DateHelper.dateParseToDate(date, "yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(chooseDate);
        if (isReturn) {
            tvDayReturn.setText(DateHelper.dateParseToString(chooseDate, "d"));
            tvMonthYearReturn.setText(DateHelper.dateParseToString(chooseDate, "MMM yyyy"));
            tvDayofweekReturn.setText(DateHelper.dateParseToString(chooseDate, "EEEE"));
            mSearchModel.setReturnDate(date);
        } else {
            tvDayDeparture.setText(DateHelper.dateParseToString(chooseDate, "d"));
            tvMonthYearDeparture.setText(DateHelper.dateParseToString(chooseDate, "MMM yyyy"));
            tvDayofweekDeparture.setText(DateHelper.dateParseToString(chooseDate, "EEEE"));
            mSearchModel.setDepartureDate(date);
            // The return date is parsed from the model, so the model must already hold a parseable
            // yyyyMMdd return date.
            Date returnDate = DateHelper.dateParseToDate(mSearchModel.getReturnDate(), "yyyyMMdd");
            if (chooseDate.after(returnDate) || chooseDate.equals(returnDate)) {
                calendar.add(Calendar.DATE, 1);
                tvDayReturn.setText(DateHelper.dateParseToString(calendar.getTime(), "d"));
                tvMonthYearReturn.setText(DateHelper.dateParseToString(calendar.getTime(), "MMM yyyy"));
                tvDayofweekReturn.setText(DateHelper.dateParseToString(calendar.getTime(), "EEEE"));
                mSearchModel.setReturnDate(DateHelper.dateParseToString(calendar.getTime(), "yyyyMMdd"));
            }
        }
    }

    /**
     * Works like setCalendarTitle, but the slot is picked by the argument instead of isReturn, and
     * it never moves the other date.
     */
    private void setCalendar(String date, boolean isReturnDate) {
        Date chooseDate = DateHelper.dateParseToDate(date, "yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(chooseDate);
        if (isReturnDate) {
            tvDayReturn.setText(DateHelper.dateParseToString(chooseDate, "d"));
            tvMonthYearReturn.setText(DateHelper.dateParseToString(chooseDate, "MMM yyyy"));
            tvDayofweekReturn.setText(DateHelper.dateParseToString(chooseDate, "EEEE"));
            mSearchModel.setReturnDate(date);
        } else {
            tvDayDeparture.setText(DateHelper.dateParseToString(chooseDate, "d"));
            tvMonthYearDeparture.setText(DateHelper.dateParseToString(chooseDate, "MMM yyyy"));
            tvDayofweekDeparture.setText(DateHelper.dateParseToString(chooseDate, "EEEE"));
            mSearchModel.setDepartureDate(date);
        }
    }

    /**
     * Area names go into the two *Code views and station names into the other two.
     */
    private void setRouteTrain() {
        tvStationFromCode.setText(mSearchModel.getFromName());
        tvStationFrom.setText(mSearchModel.getDepartStation());
        tvStationTo.setText(mSearchModel.getReturnStation());
        tvStationToCode.setText(mSearchModel.getToName());
    }

    /**
     * Scans mStations in order for the first entry whose area code equals codeStation and returns
     * its area. When none matches, it returns the stationName argument unchanged.
     */
    private String getAreaStation(String codeStation, String stationName){
        TrainStationModel stationModel;
        for(int i = 0; i < mStations.size(); i++){
            stationModel = mStations.get(i);
            if(codeStation.equals(stationModel.getArea_code())){
                stationName = stationModel.getArea();
                break;
            }
        }
        return stationName;
    }

    /**
     * A match only happens when a station name equals station, so the result is either station
     * itself or the stationName fallback.
     */
    private String getStationName(String station, String stationName){
        TrainStationModel stationModel;
        for(int i = 0; i < mStations.size(); i++){
            stationModel = mStations.get(i);
            if(station.equals(stationModel.getStation_name())){
                stationName = stationModel.getStation_name();
                break;
            }
        }
        return stationName;
    }

    /**
     * Writes the code, area and station name of the end chosen by isDepart, then redraws the whole
     * route. A null model throws at its first getter.
     */
    public void setTrainDestination(boolean isDepart, TrainStationModel model) {
        if (isDepart) {
            mSearchModel.setDepart(model.getStation_code());
            mSearchModel.setFromName(model.getArea());
            mSearchModel.setDepartStation(model.getStation_name());
        } else {
            mSearchModel.setArrival(model.getStation_code());
            mSearchModel.setToName(model.getArea());
            mSearchModel.setReturnStation(model.getStation_name());
        }
        setRouteTrain();
    }

    /**
     * EventBus calls this on the posting thread for each posted Intent while the fragment is
     * registered. An Intent with a "station" extra counts as a station pick; any other Intent is
     * handled as a date pick.
     */
    @SuppressWarnings("unused")
    public void onEvent(Intent data) {
        TrainStationModel model = (TrainStationModel) data.getSerializableExtra("station");
        if (model == null) {
            setCalendarTitle(data);
        } else {
            boolean isDepart = data.getBooleanExtra("isdepart", false);
            setTrainDestination(isDepart, model);
        }
    }

    /**
     * A result other than RESULT_OK, such as a cancelled picker, leaves the model untouched.
     * Request code 120 carries a station and 11 a date; any other code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 120:
                boolean isDepart = data.getBooleanExtra("isdepart", false);
                TrainStationModel model = (TrainStationModel) data.getSerializableExtra("station");
                setTrainDestination(isDepart, model);
                break;
            case 11:
                setCalendarTitle(data);
                break;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_train_search;
    }

    /**
     * Sets mIsTwoWay and the model's train type ("return" or "oneway"), and flips the selected
     * state of the mode tabs and the return-date views to match.
     */
    protected void setViewSelected(boolean isTwoWay) {
        if (isTwoWay) {
            mIsTwoWay = true;
            vOneway.setSelected(false);
            vTwoway.setSelected(true);
            tvTitleTwoWay.setSelected(false);
            tvTitleReturn.setSelected(false);
            mSearchModel.setTrainType("return");
            tvDayReturn.setSelected(false);
            tvTitleOneWay.setSelected(true);
            tvMonthYearReturn.setSelected(false);
            tvDayofweekReturn.setSelected(false);
            ivCalendarArrival.setSelected(false);
        } else {
            mSearchModel.setTrainType("oneway");
            mIsTwoWay = false;
            vOneway.setSelected(true);
            vTwoway.setSelected(false);
            tvTitleTwoWay.setSelected(true);
            tvTitleOneWay.setSelected(false);
            tvTitleReturn.setSelected(true);
            tvDayReturn.setSelected(true);
            tvMonthYearReturn.setSelected(true);
            tvDayofweekReturn.setSelected(true);
            ivCalendarArrival.setSelected(true);
        }
    }

    /**
     * Caps adults plus infants at 8 and infants at the adult count. When a rule is broken it shows
     * a toast, rewrites the model's counts itself and returns false, so the caller skips its own
     * store.
     */
    public boolean validationPassenger(int total, int totalPassenger, String typePassenger) {
        boolean isValid = true;
        int display;
        if (typePassenger.equals("adult")) {
            // When adults push the total over 8, infants take the remaining seats, 8 − adults,
            // raised to 1 if negative. For example, with 2 infants and 7 adults picked the total
            // is 9, giving 7 adults and 1 infant.
            if (total > 8) {
                display = 8 - totalPassenger;
                Toast.makeText(getActivity(), getResources().getString(R.string.alert_max_total_passenger_2),
                        Toast.LENGTH_LONG).show();
                isValid = false;
                if (totalPassenger == 8) {
                    mSearchModel.setNumAdult(totalPassenger);
                    mSearchModel.setNumInfant(0);
                } else {
                    if (display < 0) display = 1;
                    mSearchModel.setNumInfant(display);
                    mSearchModel.setNumAdult(totalPassenger);
                }
            }
            // If the new adult count is below the infant count, both are set to the adult pick;
            // for example, 3 infants and 2 adults picked become 2 and 2.
            if (totalPassenger < mSearchModel.getNumInfant()) {
                Toast.makeText(getActivity(), getResources().getString(R.string.alert_max_total_infant),
                        Toast.LENGTH_LONG).show();
                isValid = false;
                mSearchModel.setNumInfant(totalPassenger);
                mSearchModel.setNumAdult(totalPassenger);
            }

        } else if (typePassenger.equals("infant")) {

            // When infants push the total over 8, infants become 8 minus the current adults (at
            // least 1), and adults stay the same. For example, with 5 adults, picking 4 infants
            // gives 3.
            if (total > 8) {
                display = 8 - mSearchModel.getNumAdult();
                Toast.makeText(getActivity(), getResources().getString(R.string.alert_max_total_passenger_2),
                        Toast.LENGTH_LONG).show();
                isValid = false;
                if (totalPassenger == 8) {
                    mSearchModel.setNumInfant(0);
                } else {
                    if (display < 0) display = 1;
                    mSearchModel.setNumInfant(display);
                }
            }
            // This check compares against the adult count after any rewrite above. If infants
            // exceed adults, both are set to the infant pick; for example, 1 adult and 3 infants
            // picked become 3 and 3.
            if (totalPassenger > mSearchModel.getNumAdult()) {
                Toast.makeText(getActivity(), getResources().getString(R.string.alert_max_total_infant),
                        Toast.LENGTH_LONG).show();
                isValid = false;
                mSearchModel.setNumInfant(totalPassenger);
                mSearchModel.setNumAdult(totalPassenger);
            }
        }
        return isValid;
    }

    public void setPassenger() {
        tvPassengerAdult.setText(String.valueOf(mSearchModel.getNumAdult()));
        tvPassengerInfant.setText(String.valueOf(mSearchModel.getNumInfant()));
    }

    //region : event button
    @OnClick(R.id.btn_one_way)
    public void onClickOneWay(View v) {
        setViewSelected(false);
    }

    @OnClick(R.id.btn_two_way)
    public void onClickTwoWay(View v) {
        setViewSelected(true);
        Log.e("Two way", "true");
    }

    /**
     * Swaps the code, area name and station name between the two ends, then redraws the same four
     * views that setRouteTrain fills.
     */
    @OnClick(R.id.btn_swap)
    public void onSwap(View v) {
        String temp = mSearchModel.getDepart();
        String temp2 = mSearchModel.getArrival();

        mSearchModel.setDepart(temp2);
        mSearchModel.setArrival(temp);

        temp = mSearchModel.getFromName();
        temp2 = mSearchModel.getToName();

        mSearchModel.setFromName(temp2);
        mSearchModel.setToName(temp);

        temp = mSearchModel.getDepartStation();
        temp2 = mSearchModel.getReturnStation();

        mSearchModel.setDepartStation(temp2);
        mSearchModel.setReturnStation(temp);

        tvStationFromCode.setText(mSearchModel.getFromName());
        tvStationFrom.setText(mSearchModel.getDepartStation());
        tvStationTo.setText(mSearchModel.getReturnStation());
        tvStationToCode.setText(mSearchModel.getToName());

    }

    /**
     * Any exception from setArguments or show is caught and dropped, so a failed tap does nothing.
     * For example, setArguments throws while the dialog is still attached.
     */
    @OnClick(R.id.btn_pass_adult)
    public void OnClickBtnPassAdult() {
        try {
            mBundle.putString("type_passenger", "adult");
            mFragmentDialogPassenger.setArguments(mBundle);
            mFragmentDialogPassenger.show(getFragmentManager(), mFragmentDialogPassenger.toString());
        } catch (Exception e) {

        }

    }

    @OnClick(R.id.btn_pass_infant)
    public void OnClickBtnPassInfant() {
        try {
            mBundle.putString("type_passenger", "infant");
            mFragmentDialogPassenger.setArguments(mBundle);
            mFragmentDialogPassenger.show(getFragmentManager(), mFragmentDialogPassenger.toString());
        } catch (Exception e) {
            // Same as the adult button, except the exception message is logged.
            Log.d("error_infant", e.getMessage());
        }
    }

    @OnClick(R.id.btn_date_depart)
    public void onClickBtnDepart() {
        // isReturn is set first so the picked date lands in the departure slot. The calendar
        // receives the train type and both current dates.
        isReturn = false;
        TrainSearchCalendarActivity.startThisActivity(this, mSearchModel.getTrainType(), getResources().getString(R.string.train_search_calendar_depart_date), mSearchModel.getDepartureDate(), mSearchModel.getReturnDate());
    }

    @OnClick(R.id.btn_date_return)
    public void onClickBtnReturn() {
        // Opening the return date also switches to round-trip mode, so the type passed to the
        // calendar is already "return".
        isReturn = true;
        setViewSelected(true);
        TrainSearchCalendarActivity.startThisActivity(this, mSearchModel.getTrainType(), getResources().getString(R.string.train_search_calendar_return_date), mSearchModel.getDepartureDate(), mSearchModel.getReturnDate());
    }

    @OnClick(R.id.btn_station_from)
    public void onClickFromStation() {
        // area code "all" queries every station
        mStationDao.setArea_code("all");
        TrainSearchStationActivity.startThisActivity(this, true);
        // Stores the DAO as JSON under the "station" preference key. Starting an activity only
        // queues it, so this write happens before the picker runs.
        SharePreferenceHelpers.saveString(getActivity(), "station", new Gson().toJson(mStationDao));
    }

    @OnClick(R.id.btn_station_to)
    public void onClickToStation() {
        mStationDao.setArea_code("all");
        TrainSearchStationActivity.startThisActivity(this, false);
        SharePreferenceHelpers.saveString(getActivity(), "station", new Gson().toJson(mStationDao));
    }

    @OnClick(R.id.btn_search)
    public void onClickSearch() {
        // The class filter is rebuilt from the toggles on every search. The ends are compared by
        // station name, not code, and the model is saved as JSON under "trainmodel" only when the
        // list actually opens.
        checkTrainClass();
        Log.e("Model", mSearchModel.getDepartStation() + " " + mSearchModel.getReturnStation());
        if (mSearchModel.getDepartStation().equals(mSearchModel.getReturnStation())) {
            Toast.makeText(getActivity(), "Stasiun asal dan stasiun tujuan tidak boleh sama", Toast.LENGTH_SHORT).show();
        } else {
            TrainListActivity.startThisActivity(getActivity(), mSearchModel, null);
            SharePreferenceHelpers.saveString(getActivity(), "trainmodel", new Gson().toJson(mSearchModel));
        }

    }

    @OnClick(R.id.lin_check_eco)
    public void onClickEco() {

        // Each row click flips its flag, checkbox and letter together. For example, turning
        // economy off and back on moves c1 from "K" to "" and back to "K".
        if (isCheckEco) {
            c1 = "";
            cbEconomyClass.setChecked(false);
            isCheckEco = false;
        } else {
            c1 = "K";
            cbEconomyClass.setChecked(true);
            isCheckEco = true;
        }
    }

    @OnClick(R.id.lin_check_bus)
    public void onClickBus() {

        if (isCheckBus) {
            c2 = "";
            cbBusinessClass.setChecked(false);
            isCheckBus = false;
        } else {
            c2 = "B";
            cbBusinessClass.setChecked(true);
            isCheckBus = true;
        }
    }

    @OnClick(R.id.lin_check_exe)
    public void onClickexe() {

        if (isCheckExe) {
            c3 = "";
            cbExecutiveClass.setChecked(false);
            isCheckExe = false;
        } else {
            c3 = "E";
            cbExecutiveClass.setChecked(true);
            isCheckExe = true;
        }
    }

    /**
     * With no class selected, the filter is "all" rather than an empty string. Otherwise it is the
     * selected letters in fixed K, B, E order; for example, economy plus executive gives "KE".
     */
    public void checkTrainClass() {
        if (!isCheckEco && !isCheckBus && !isCheckExe) {
            mSearchModel.setTrainClass("all");
        } else {
            Log.e("check", c1 + " " + c2 + " " + c3);
            mSearchModel.setTrainClass(c1 + c2 + c3);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the fragment, and EventBus throws when the same
        // subscriber registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering only in onDestroy keeps the fragment receiving Intent events while it is
        // paused or stopped.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    //endregion
}
