/*
 * Shows a date picker for a hotel check-in or checkout date and returns the chosen day. Callers
 * start it through startThisActivity, which packs the title, the date type and two yyyy-MM-dd
 * strings into the intent. onCreate reads them back, decorates holiday cells, and sets the
 * selectable range and the preselected day by date type and title. When the user taps a day,
 * onDateSelected formats it as yyyy-MM-dd, sets it as the activity result, finishes, and posts the
 * same intent on the default EventBus.
 */
package com.valteria.android.hotels.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import butterknife.Bind;

import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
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

public class HotelSearchCalendarActivity extends BaseActivity implements CalendarPickerView.OnDateSelectedListener {

    /**
     * Request code for startActivityForResult; the calling fragment's result handler receives it
     * back with the chosen day.
     */
    public final static int HOTEL_CALENDAR = 21;

    public static final String DAY_SELECTED = "day_selected";
    public static final String TYPEDATE = "typedate";
    public static final String TITLE_CALENDAR = "title_calendar";
    public static final String BEFORE_DATE = "before_date";
    public static final String AFTER_DATE = "after_date";

    @Bind(R.id.cal_selected_date)
    CalendarPickerView calSelectedDate;

    String title;
    String typedate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_search_calendar);
        // The checkout branch overwrites this name further down, so this value stays only for
        // other date types.
        analyticName = "HotelCheckinCalendarActivity";
        title = getIntent().getStringExtra(TITLE_CALENDAR);
        // Both extras are dereferenced later with equals, typedate always and title in the
        // checkout branch, so callers must supply them.
        typedate = getIntent().getStringExtra(TYPEDATE);
        getSupportActionBar().setTitle(title);

        List<Holiday> holidays = HolidayHelper.getInstance().generatedHolidays(this);
        List<Date> holidayList = new ArrayList<>();
        calSelectedDate.setDecorators(HolidayCellDecorator.of(HolidayHelper.getInstance().generatedHolidays(this)));

        Date beforeDate = DateHelper.dateParseToDate(getIntent().getStringExtra(BEFORE_DATE), "yyyy-MM-dd");
        Date afterDate = DateHelper.dateParseToDate(getIntent().getStringExtra(AFTER_DATE), "yyyy-MM-dd");
        Calendar calMin = Calendar.getInstance();
        // When the parsed before date is null, today becomes the lower bound and the default
        // selection.
        if (beforeDate == null) {
            beforeDate = new Date();
        }
        calMin.setTime(beforeDate);

        Calendar calMax = Calendar.getInstance();
        if (typedate.equals("checkout")) {
            analyticName = "HotelCheckoutCalendarActivity";
            calMax.setTime(beforeDate);
            // The checkout range ends ten days after the given check-in date: check-in on day D
            // gives an upper bound of D+10.
            calMax.add(Calendar.DATE, 10); // Max 10
            for (Holiday holiday : holidays) {
                // Only holidays strictly between the two bounds are highlighted; a holiday falling
                // exactly on either bound is skipped.
                if (!(holiday.getVdate().after(calMin.getTime()) && holiday.getVdate().before(calMax.getTime())))
                    continue;
                holidayList.add(holiday.getVdate());
            }
            if (title.equals(getResources().getString(R.string.hotel_search_calendar_date_checkout))) {
                // Starting one day after check-in keeps checkout from landing on the check-in day.
                calMin.add(Calendar.DATE, 1);
                try {
                    calSelectedDate.init(calMin.getTime()
                            , calMax.getTime())
                            .withSelectedDate(afterDate)
                            .withHighlightedDates(holidayList);
                } catch (Exception er) {
                    calSelectedDate.init(calMin.getTime()
                            , calMax.getTime())
                            .withHighlightedDates(holidayList);
                }
            } else {
                // Other titles open the range from today, highlight afterDate and preselect
                // beforeDate.
                calSelectedDate.init(new Date()
                        , calMax.getTime())
                        .withHighlightedDate(afterDate)
                        .withSelectedDate(beforeDate)
                        .withHighlightedDates(holidayList);
            }
        } else {
            calMax.add(Calendar.DATE, 360); // Max 360 hari
            for (Holiday holiday : holidays) {
                if (holiday.getVdate().after(new Date()) && holiday.getVdate().before(calMax.getTime())) {
                    holidayList.add(holiday.getVdate());
                }
            }
            // One day is added only after the holiday filter has run, so the picker's upper bound
            // sits a day past the highlighted window.
            calMax.add(Calendar.DATE, 1);
            calSelectedDate.init(new Date()
                    , calMax.getTime())
                    .withSelectedDate(beforeDate)
                    .withHighlightedDates(holidayList);
        }

        calSelectedDate.setOnDateSelectedListener(this);
    }

    public static void startThisActivity(Fragment calledFragment, String typedate, String title, String beforeDate, String afterDate) {
        Intent intent = new Intent(calledFragment.getActivity(), HotelSearchCalendarActivity.class);
        intent.putExtra(TITLE_CALENDAR, title);
        intent.putExtra(BEFORE_DATE, beforeDate);
        intent.putExtra(AFTER_DATE, afterDate);
        intent.putExtra(TYPEDATE, typedate);
        calledFragment.startActivityForResult(intent, HOTEL_CALENDAR);
    }

    @Override
    public void onDateSelected(Date date) {
        Intent intent = new Intent();
        intent.putExtra(DAY_SELECTED, DateHelper.dateParseToString(date, "yyyy-MM-dd"));
        setResult(RESULT_OK, intent);
        finish();
        EventBus.getDefault().post(intent);
    }

    @Override
    public void onDateUnselected(Date date) {

    }
}
