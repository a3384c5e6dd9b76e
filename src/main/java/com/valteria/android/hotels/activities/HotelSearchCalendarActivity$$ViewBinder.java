/*
 * Looks up the calendar picker in the activity's layout and stores it in calSelectedDate when
 * bound, then sets that field back to null on unbind.
 */
package com.valteria.android.hotels.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class HotelSearchCalendarActivity$$ViewBinder<T extends HotelSearchCalendarActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cal_selected_date, "field 'calSelectedDate'");
    target.calSelectedDate = finder.castView(view, R.id.cal_selected_date, "field 'calSelectedDate'");
  }

  @Override public void unbind(T target) {
    target.calSelectedDate = null;
  }
}
