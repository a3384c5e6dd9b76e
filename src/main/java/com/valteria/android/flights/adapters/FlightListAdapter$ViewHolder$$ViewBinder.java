/*
 * Connects each view field of the flight-row holder to its view inside an inflated row, and
 * disconnects them again. ButterKnife.bind(this, v) in the adapter's ViewHolder constructor
 * reaches bind here. For each field, bind finds the view by resource id and then assigns it with
 * the field's declared type. unbind sets the same fourteen fields back to null so the holder no
 * longer refers to the row's views. The quoted field names are used only in the error message
 * raised when a lookup or cast fails.
 */
package com.valteria.android.flights.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class FlightListAdapter$ViewHolder$$ViewBinder<T extends FlightListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field if the id is not present under
    // source, so a row layout missing any of these ids breaks binding immediately rather than
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_flight_number, "field 'tvFlightNumber'");
    target.tvFlightNumber = finder.castView(view, R.id.tv_flight_number, "field 'tvFlightNumber'");
    view = finder.findRequiredView(source, R.id.tv_duration, "field 'tvDuration'");
    target.tvDuration = finder.castView(view, R.id.tv_duration, "field 'tvDuration'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_airport, "field 'tvAirport'");
    target.tvAirport = finder.castView(view, R.id.tv_airport, "field 'tvAirport'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.layout_price_old, "field 'layoutPriceOld'");
    // layoutPriceOld is declared as a plain View, so it is assigned without castView; ivBaggage
    // below is handled the same way.
    target.layoutPriceOld = view;
    view = finder.findRequiredView(source, R.id.tv_price_old, "field 'tvPriceOld'");
    target.tvPriceOld = finder.castView(view, R.id.tv_price_old, "field 'tvPriceOld'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.iv_baggage, "field 'ivBaggage'");
    target.ivBaggage = view;
    view = finder.findRequiredView(source, R.id.tv_baggage, "field 'tvBaggage'");
    target.tvBaggage = finder.castView(view, R.id.tv_baggage, "field 'tvBaggage'");
    view = finder.findRequiredView(source, R.id.iv_tax, "field 'ivTax'");
    target.ivTax = finder.castView(view, R.id.iv_tax, "field 'ivTax'");
    view = finder.findRequiredView(source, R.id.iv_meal, "field 'ivMeal'");
    target.ivMeal = finder.castView(view, R.id.iv_meal, "field 'ivMeal'");
    view = finder.findRequiredView(source, R.id.btn_order, "field 'btnOrder'");
    target.btnOrder = finder.castView(view, R.id.btn_order, "field 'btnOrder'");
    view = finder.findRequiredView(source, R.id.lin_row, "field 'lin_row'");
    target.lin_row = finder.castView(view, R.id.lin_row, "field 'lin_row'");
  }

  /**
   * Must clear exactly the fields bind assigns; a field left out would keep its old view
   * referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvFlightNumber = null;
    target.tvDuration = null;
    target.tvTime = null;
    target.tvAirport = null;
    target.tvPrice = null;
    target.layoutPriceOld = null;
    target.tvPriceOld = null;
    target.ivLogo = null;
    target.ivBaggage = null;
    target.tvBaggage = null;
    target.ivTax = null;
    target.ivMeal = null;
    target.btnOrder = null;
    target.lin_row = null;
  }
}
