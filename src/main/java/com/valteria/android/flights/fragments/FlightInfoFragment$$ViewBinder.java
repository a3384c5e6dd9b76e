/*
 * Connects FlightInfoFragment to its inflated layout for ButterKnife: bind looks up the departure
 * and arrival detail views and the total-fare text by id, stores them in the fragment's fields,
 * and routes taps on the order button to OnClickFlightInfoBtnOrder; unbind clears those fields
 * again so the fragment stops holding its views.
 */
package com.valteria.android.flights.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;
import com.valteria.android.flights.views.FlightInfoDetailsView;

public class FlightInfoFragment$$ViewBinder<T extends com.valteria.android.flights.fragments.FlightInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // names the field in that failure.
    view = finder.findRequiredView(source, R.id.view_departure, "field 'mViewFlightDepart'");
    target.mViewFlightDepart = finder.castView(view, R.id.view_departure, "field 'mViewFlightDepart'");
    view = finder.findRequiredView(source, R.id.view_arrival, "field 'mViewFlightReturn'");
    target.mViewFlightReturn = finder.castView(view, R.id.view_arrival, "field 'mViewFlightReturn'");
    view = finder.findRequiredView(source, R.id.tv_total_payment, "field 'tvTotalFare'");
    target.tvTotalFare = finder.castView(view, R.id.tv_total_payment, "field 'tvTotalFare'");
    view = finder.findRequiredView(source, R.id.btn_order, "method 'OnClickFlightInfoBtnOrder'");
    // The debouncing wrapper suppresses rapid repeat taps before the fragment's order handler is
    // called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClickFlightInfoBtnOrder();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mViewFlightDepart = null;
    target.mViewFlightReturn = null;
    target.tvTotalFare = null;
  }
}
