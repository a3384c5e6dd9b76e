/*
 * Shows a date picker for a train search and hands the picked day back to the caller.
 * startThisActivity packs the title, trip type and two yyyyMMdd bounds into the intent. onCreate
 * parses those bounds, limits the picker to 720 days from now, highlights holidays and preselects
 * a day. onDateSelected returns the chosen day as a yyyyMMdd string.
 */
package com.valteria.android.trains.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;

import butterknife.Bind;

import com.valteria.android.R;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.HolidayCellDecorator;
import com.valteria.android.helpers.HolidayHelper;
import com.squareup.timessquare.CalendarPickerView;
import com.squareup.timessquare.Holiday;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TrainSearchCalendarActivity extends com.valteria.android.base.BaseActivity implements CalendarPickerView.OnDateSelectedListener {

    String title;
    String typetrain;

    public static final String TITLE_CALENDAR = "title_calendar";
    public static final String AFTER_DATE = "after_date";
    public static final String BEFORE_DATE = "before_date";
    public static final String DAY_SELECTED = "day_selected";
    public static final String TYPETRAIN = "typeTRAIN";
    public static final int TRAIN_CALENDAR = 11;
    public static final int MAXDAY = 720;

    @Bind(R.id.cal_selected_date)
    CalendarPickerView calSelectedDate;

    /**
     * Starts the picker for a result under request code TRAIN_CALENDAR; before and after are
     * yyyyMMdd strings, and a typetrain of "return" selects the return-trip ranges in onCreate.
     */
    public static void startThisActivity(Fragment fragment, String typetrain, String title, String before, String after) {
        Intent intent = new Intent(fragment.getActivity(), TrainSearchCalendarActivity.class);
        intent.putExtra(TITLE_CALENDAR, title);
        intent.putExtra(BEFORE_DATE, before);
        intent.putExtra(AFTER_DATE, after);
        intent.putExtra(TYPETRAIN, typetrain);
        fragment.startActivityForResult(intent, TRAIN_CALENDAR);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_search_calendar);
        title = getIntent().getStringExtra(TITLE_CALENDAR);
        typetrain = getIntent().getStringExtra(TYPETRAIN);
        getSupportActionBar().setTitle(title);

        List<Holiday> holiday = HolidayHelper.getInstance().generatedHolidays(this);
        List<Date> highlightedDates = new ArrayList<>();

        calSelectedDate.setDecorators(HolidayCellDecorator.of(holiday));

        Date beforeDate = DateHelper.dateParseToDate(getIntent().getStringExtra(BEFORE_DATE), "yyyyMMdd");
        Date afterDate = DateHelper.dateParseToDate(getIntent().getStringExtra(AFTER_DATE), "yyyyMMdd");


        final Calendar beforeTime = Calendar.getInstance();
        // A null parse result falls back to today, so beforeTime always holds a date.
        if (beforeDate == null) {
            beforeDate = new Date();
        }
        beforeTime.setTime(beforeDate);
        final Calendar afterTime = Calendar.getInstance();
        afterTime.setTime(new Date());
        // Upper bound of every range below: now plus 720 days, the same number as MAXDAY, keeping
        // the current time of day.
        afterTime.add(Calendar.DAY_OF_MONTH, 720);
        Log.e("AFTER", afterTime.getTimeInMillis() + "");
        // Highlights only holidays strictly inside an open interval that ends before the 720-day
        // limit. For a return trip the interval starts after afterDate, otherwise after the
        // current moment.
        for (Holiday item : holiday) {
            if (typetrain.equals("return")) {
                if (item.getVdate().after(afterDate) && item.getVdate().before(afterTime.getTime())) {
                    highlightedDates.add(item.getVdate());
                }

            } else {
                if (item.getVdate().after(new Date()) && item.getVdate().before(afterTime.getTime())) {
                    highlightedDates.add(item.getVdate());
                }
            }
        }


        // Return trips have two cases, chosen by the title. Editing the return date starts the
        // range at the departure day and preselects afterDate. Editing the departure keeps the
        // range from today, preselects beforeDate and highlights afterDate.
        if(typetrain.equals("return")){
            if(title.equals(getResources().getString(R.string.train_search_calendar_return_date))){
                // If setting the selection throws, for example because afterDate is null or
                // outside the range, the same range is shown again without a preselected day.
                try{
                    // The departure day is highlighted so it stays visible while the return day is
                    // picked.
                    highlightedDates.add(beforeTime.getTime());
                    calSelectedDate.init(beforeTime.getTime(), afterTime.getTime())
                            .withSelectedDate(afterDate)
                            .withHighlightedDates(highlightedDates);
                }catch (Exception e){
                    calSelectedDate.init(beforeTime.getTime(), afterTime.getTime())
                            .withHighlightedDates(highlightedDates);
                }

            }else{
                highlightedDates.add(afterDate);
                calSelectedDate.init(new Date(), afterTime.getTime())
                        .withSelectedDate(beforeDate)
                        .withHighlightedDates(highlightedDates);
            }
        }else{
            // One-way trips range from now to the limit with beforeDate preselected.
            calSelectedDate.init(new Date(), afterTime.getTime())
                    .withSelectedDate(beforeDate)
                    .withHighlightedDates(highlightedDates);
        }
        calSelectedDate.setOnDateSelectedListener(this);

    }

    @Override
    public void onDateSelected(Date date) {
        Intent intentData = new Intent();
        String dayselected = DateHelper.dateParseToString(date, "yyyyMMdd");
        intentData.putExtra(DAY_SELECTED, dayselected);
        setResult(Activity.RESULT_OK, intentData);
        finish();
        EventBus.getDefault().post(intentData);
    }

    @Override
    public void onDateUnselected(Date date) {

    }
}
