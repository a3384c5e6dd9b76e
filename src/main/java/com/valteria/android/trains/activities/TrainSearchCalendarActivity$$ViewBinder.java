/*
 * Looks up the view with id cal_selected_date, failing with the quoted field name if the layout
 * lacks it, casts it into the activity's calSelectedDate field, and nulls that field again on
 * unbind.
 */
package com.valteria.android.trains.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class TrainSearchCalendarActivity$$ViewBinder<T extends com.valteria.android.trains.activities.TrainSearchCalendarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cal_selected_date, "field 'calSelectedDate'");
    target.calSelectedDate = finder.castView(view, R.id.cal_selected_date, "field 'calSelectedDate'");
  }

  @Override
  public void unbind(T target) {
    target.calSelectedDate = null;
  }
}
