/*
 * Butter Knife binder for the date-picker screen. bind looks up the required cal_selected_date
 * view in the source and casts it into the activity's calSelectedDate field, and unbind clears
 * that reference again.
 */
package com.valteria.android.flights.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valteria.android.R;
import com.squareup.timessquare.CalendarPickerView;

// Generated code from Butter Knife. Do not modify!
public class FlightSearchCalendarActivity$$ViewBinder<T extends FlightSearchCalendarActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cal_selected_date, "field 'calSelectedDate'");
    target.calSelectedDate = finder.castView(view, R.id.cal_selected_date, "field 'calSelectedDate'");
  }

  @Override public void unbind(T target) {
    target.calSelectedDate = null;
  }
}
