/*
 * Fills TrainSearchStationActivity's station list, search box and progress view from the layout by
 * id when bound, and sets all three fields back to null on unbind. Each lookup is required, so a
 * layout missing any of the three ids fails the bind with the field named in the message.
 */
package com.valteria.android.trains.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class TrainSearchStationActivity$$ViewBinder<T extends com.valteria.android.trains.activities.TrainSearchStationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_station, "field 'listStation'");
    target.listStation = finder.castView(view, R.id.list_station, "field 'listStation'");
    view = finder.findRequiredView(source, R.id.et_station, "field 'etStation'");
    target.etStation = finder.castView(view, R.id.et_station, "field 'etStation'");
    view = finder.findRequiredView(source, R.id.v_progress, "field 'progressView'");
    target.progressView = finder.castView(view, R.id.v_progress, "field 'progressView'");
  }

  @Override
  public void unbind(T target) {
    target.listStation = null;
    target.etStation = null;
    target.progressView = null;
  }
}
