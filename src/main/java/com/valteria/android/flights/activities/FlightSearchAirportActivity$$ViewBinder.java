/*
 * Binds FlightSearchAirportActivity's airport RecyclerView and search EditText from the given
 * source by id, casting each into the target's field; unbind sets both back to null. Both lookups
 * are required, so a layout that lacks either id fails in bind.
 */
package com.valteria.android.flights.activities;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class FlightSearchAirportActivity$$ViewBinder<T extends FlightSearchAirportActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_airport, "field 'listAirport'");
    target.listAirport = finder.<RecyclerView>castView(view, R.id.list_airport, "field 'listAirport'");
    view = finder.findRequiredView(source, R.id.et_airport, "field 'etAirport'");
    target.etAirport = finder.<EditText>castView(view, R.id.et_airport, "field 'etAirport'");
  }

  @Override public void unbind(T target) {
    target.listAirport = null;
    target.etAirport = null;
  }

}
