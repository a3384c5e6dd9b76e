/*
 * Date-picker screen for flight search. It shows a calendar running from today or a passed
 * departure date to roughly two years ahead, highlights the holidays in that window, and returns
 * the tapped day. A fragment starts it through startThisActivity, which packs a title, a flight
 * type and two yyyy-MM-dd strings into the Intent. onCreate reads these back, builds the range and
 * the preselected date, and then registers the activity as the date listener.
 */
package com.valteria.android.flights.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;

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

public class FlightSearchCalendarActivity extends BaseActivity implements CalendarPickerView.OnDateSelectedListener {

	public static final String TITLE_CALENDAR = "title_calendar";
	public static final String DAY_SELECTED = "day_selected";
	public static final String BEFORE_DATE = "before_date";
	public static final String AFTER_DATE = "after_date";
	public static final String TYPEFLIGHT = "typeflight";
	/**
	 * Request code passed to startActivityForResult, so the calling fragment can tell this result
	 * apart in onActivityResult.
	 */
	public static final int FLIGHT_CALENDAR = 11;
	/**
	 * Used as a day-of-month value on a Calendar, not as a count of days from today.
	 */
	public static final int MAXDAY = 720;
	@Bind(R.id.cal_selected_date)
	CalendarPickerView calSelectedDate;
	String title;
	String typefilght;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flight_search_calendar);
		title = getIntent().getStringExtra(TITLE_CALENDAR);
		typefilght = getIntent().getStringExtra(TYPEFLIGHT);
		getSupportActionBar().setTitle(title);
		List<Holiday> getHoliday;
		final List<Date> fHolidays = new ArrayList<>();
		getHoliday = HolidayHelper.getInstance().generatedHolidays(this);
		// Cell decoration uses the full generated holiday list, while only the filtered fHolidays
		// below are highlighted.
		calSelectedDate.setDecorators(HolidayCellDecorator.of(getHoliday));
		Date selectedDate = DateHelper.dateParseToDate(getIntent().getStringExtra(BEFORE_DATE), "yyyy-MM-dd");
		Date dateReturn = DateHelper.dateParseToDate(getIntent().getStringExtra(AFTER_DATE), "yyyy-MM-dd");
		Calendar nextYear = Calendar.getInstance();
		// A null parse result falls back to the current moment.
		if (selectedDate == null)
			selectedDate = new Date();
		Calendar selectedDateCal = Calendar.getInstance();
		selectedDateCal.setTime(selectedDate);
		Log.d("selected date ", selectedDate.toString());
		Log.e("cekDate ", "selected date" + selectedDate.toString());
		// lenient calendar: day 720 of the current month rolls forward
		nextYear.set(Calendar.DAY_OF_MONTH, MAXDAY);
		// Only holidays strictly inside the window are kept. For return trips they must fall after
		// the passed return date, otherwise after now, and in both cases before the upper bound.
		for (Holiday holiday : getHoliday) {
			if (typefilght.equals("return")) {
				if (holiday.getVdate().after(dateReturn) && holiday.getVdate().before(nextYear.getTime()))
					fHolidays.add(holiday.getVdate());
			} else {
				if (holiday.getVdate().after(new Date()) && holiday.getVdate().before(nextYear.getTime()))
					fHolidays.add(holiday.getVdate());

			}

		}
		if (typefilght.equals("return")) {
			// With the return-date title, the range starts at the departure day, which is also
			// highlighted, and the return date is preselected. If building that selection throws,
			// the same range is shown with nothing selected.
			if (title.equals(getResources().getString(R.string.flight_search_calendar_return_date))) {
				try {
					fHolidays.add(selectedDateCal.getTime());
					calSelectedDate.init(selectedDateCal.getTime(), nextYear.getTime()).withSelectedDate(dateReturn).withHighlightedDates(fHolidays);
				} catch (Exception e) {
					calSelectedDate.init(selectedDateCal.getTime(), nextYear.getTime()).withHighlightedDates(fHolidays);

				}
			} else {
				calSelectedDate.init(new Date(), nextYear.getTime()).withSelectedDate(selectedDate).withHighlightedDates(fHolidays);
			}
		} else {
			Log.e("cekDate", "beforeTime" + selectedDateCal.getTime() + " " + nextYear.getTime());
			Log.e("cekDate", "date" + new Date().toString() + " " + nextYear.getTime());
			// One-way flow: the range runs from now, and the parsed or defaulted departure date is
			// selected.
			calSelectedDate.init(new Date(), nextYear.getTime()).withSelectedDate(selectedDate).withHighlightedDates(fHolidays);

		}

		calSelectedDate.setOnDateSelectedListener(this);
	}

	/**
	 * selectedDate is stored under BEFORE_DATE and read as the start date, while before goes under
	 * AFTER_DATE and is read as the return date. typefilght must equal "return" to use the return
	 * flow.
	 */
	public static void startThisActivity(Fragment f, String typefilght, String titleCalendar, String selectedDate, String before) {
		Intent intent = new Intent(f.getActivity(), FlightSearchCalendarActivity.class);
		intent.putExtra(TITLE_CALENDAR, titleCalendar);
		intent.putExtra(BEFORE_DATE, selectedDate);
		intent.putExtra(AFTER_DATE, before);
		intent.putExtra(TYPEFLIGHT, typefilght);
		f.startActivityForResult(intent, FLIGHT_CALENDAR);
	}

	@Override
	public void onDateSelected(Date date) {
		Intent data = new Intent();
		data.putExtra(DAY_SELECTED, DateHelper.dateParseToString(date, "yyyy-MM-dd"));
		setResult(RESULT_OK, data);
		finish();
		EventBus.getDefault().post(data);
	}

	/**
	 * Nothing to do here, since choosing a date already closes the screen.
	 */
	@Override
	public void onDateUnselected(Date date) {

	}
}
