/*
 * Connects the code, area and description text fields of a station-row holder to their views by
 * id, and nulls them on unbind. A view that is missing or has the wrong type fails at bind time,
 * with the quoted field name in the message.
 */
package com.valteria.android.trains.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class TrainListStationAdapter$ViewHolder$$ViewBinder<T extends com.valteria.android.trains.adapters.TrainListStationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCodeStation'");
    target.tvCodeStation = finder.castView(view, R.id.tv_code, "field 'tvCodeStation'");
    view = finder.findRequiredView(source, R.id.tv_station, "field 'tvStation'");
    target.tvStation = finder.castView(view, R.id.tv_station, "field 'tvStation'");
    view = finder.findRequiredView(source, R.id.tv_station_desc, "field 'tvStationDesc'");
    target.tvStationDesc = finder.castView(view, R.id.tv_station_desc, "field 'tvStationDesc'");
  }

  /**
   * Clears the three fields set in bind so the holder no longer refers to its views.
   */
  @Override public void unbind(T target) {
    target.tvCodeStation = null;
    target.tvStation = null;
    target.tvStationDesc = null;
  }
}
