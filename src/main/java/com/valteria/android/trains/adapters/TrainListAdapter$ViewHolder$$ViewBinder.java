/*
 * Connects each of the ten view fields of a train-row holder to the matching view in its inflated
 * row, and clears those fields again. The holder's constructor calls ButterKnife.bind, which
 * reaches bind here. bind looks up every id with findRequiredView and then casts the view to the
 * field's declared type. unbind sets the same fields back to null.
 */
package com.valteria.android.trains.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class TrainListAdapter$ViewHolder$$ViewBinder<T extends com.valteria.android.trains.adapters.TrainListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls: find the view by id in the row, then cast it. The quoted field
   * name is the label ButterKnife puts in its error when a view is missing or has the wrong type,
   * so a layout change that drops an id fails here at bind time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lin_row_train, "field 'lin_row_train'");
    target.lin_row_train = finder.castView(view, R.id.lin_row_train, "field 'lin_row_train'");
    view = finder.findRequiredView(source, R.id.tv_train_name, "field 'tvTrainName'");
    target.tvTrainName = finder.castView(view, R.id.tv_train_name, "field 'tvTrainName'");
    view = finder.findRequiredView(source, R.id.tv_train_class, "field 'tvTrainClass'");
    target.tvTrainClass = finder.castView(view, R.id.tv_train_class, "field 'tvTrainClass'");
    view = finder.findRequiredView(source, R.id.tv_station_departure, "field 'tvStationDeparture'");
    target.tvStationDeparture = finder.castView(view, R.id.tv_station_departure, "field 'tvStationDeparture'");
    view = finder.findRequiredView(source, R.id.tv_station_arrival, "field 'tvStationArrival'");
    target.tvStationArrival = finder.castView(view, R.id.tv_station_arrival, "field 'tvStationArrival'");
    view = finder.findRequiredView(source, R.id.tv_duration, "field 'tvDuration'");
    target.tvDuration = finder.castView(view, R.id.tv_duration, "field 'tvDuration'");
    view = finder.findRequiredView(source, R.id.tv_time_departure, "field 'tvTimeDeparture'");
    target.tvTimeDeparture = finder.castView(view, R.id.tv_time_departure, "field 'tvTimeDeparture'");
    view = finder.findRequiredView(source, R.id.tv_time_arrival, "field 'tvTimeArrival'");
    target.tvTimeArrival = finder.castView(view, R.id.tv_time_arrival, "field 'tvTimeArrival'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_seat, "field 'tvSeat'");
    target.tvSeat = finder.castView(view, R.id.tv_seat, "field 'tvSeat'");
  }

  /**
   * Clears every field set in bind so the holder stops holding on to its views. A field added to
   * bind must also be nulled here.
   */
  @Override public void unbind(T target) {
    target.lin_row_train = null;
    target.tvTrainName = null;
    target.tvTrainClass = null;
    target.tvStationDeparture = null;
    target.tvStationArrival = null;
    target.tvDuration = null;
    target.tvTimeDeparture = null;
    target.tvTimeArrival = null;
    target.tvPrice = null;
    target.tvSeat = null;
  }
}
