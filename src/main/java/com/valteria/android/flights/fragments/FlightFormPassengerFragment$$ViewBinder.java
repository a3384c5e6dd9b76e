/*
 * Connects the passenger fragment to its layout. bind looks up three required views in the source
 * by id, casts them into the target's fields and makes a tap on the order button call
 * OnClickOrder. unbind sets those same fields to null so the target no longer holds the views.
 */
package com.valteria.android.flights.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class FlightFormPassengerFragment$$ViewBinder<T extends FlightFormPassengerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755579, "field 'linPassenger'");
    target.linPassenger = finder.castView(view, 2131755579, "field 'linPassenger'");
    view = finder.findRequiredView(source, 2131755581, "field 'btnOrder' and method 'OnClickOrder'");
    target.btnOrder = finder.castView(view, 2131755581, "field 'btnOrder'");
    // The debounced listener drops rapid repeat taps, so a double tap on the button does not call
    // OnClickOrder twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClickOrder();
      }
    });
    view = finder.findRequiredView(source, 2131755580, "field 'sc'");
    target.sc = finder.castView(view, 2131755580, "field 'sc'");
  }

  @Override public void unbind(T target) {
    target.linPassenger = null;
    target.btnOrder = null;
    target.sc = null;
  }
}
