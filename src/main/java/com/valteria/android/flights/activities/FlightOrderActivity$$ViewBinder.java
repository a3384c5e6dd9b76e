/*
 * Copies views from the inflated layout into the fields of a FlightOrderActivity and later clears
 * them. bind finds each id through the ButterKnife Finder and casts it to the field's type. unbind
 * sets the same eight fields to null so the activity stops holding its views. bind only works once
 * the content view exists, because the Finder searches source.
 */
package com.valteria.android.flights.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class FlightOrderActivity$$ViewBinder<T extends com.valteria.android.flights.activities.FlightOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is absent, so the six
    // required views must exist in every layout the activity inflates.
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerFilterLayout'");
    target.drawerFilterLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerFilterLayout'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    view = finder.findRequiredView(source, R.id.tv_passenger, "field 'tvPassenger'");
    target.tvPassenger = finder.castView(view, R.id.tv_passenger, "field 'tvPassenger'");
    view = finder.findRequiredView(source, R.id.tv_method_payment, "field 'tvMethodPayment'");
    target.tvMethodPayment = finder.castView(view, R.id.tv_method_payment, "field 'tvMethodPayment'");
    view = finder.findRequiredView(source, R.id.lin_nav, "field 'linNav'");
    target.linNav = finder.castView(view, R.id.lin_nav, "field 'linNav'");
    view = finder.findRequiredView(source, R.id.tv_payment, "field 'tvPayment'");
    target.tvPayment = finder.castView(view, R.id.tv_payment, "field 'tvPayment'");
    // The two toolbar text views are looked up as optional, so a layout without them leaves these
    // fields null instead of failing the bind.
    view = finder.findOptionalView(source, R.id.tv_toolbar_title, null);
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findOptionalView(source, R.id.tv_toolbar_subtitle, null);
    target.tvToolbarSubTitle = finder.castView(view, R.id.tv_toolbar_subtitle, "field 'tvToolbarSubTitle'");
  }

  @Override
  public void unbind(T target) {
    target.drawerFilterLayout = null;
    target.tvContact = null;
    target.tvPassenger = null;
    target.tvMethodPayment = null;
    target.linNav = null;
    target.tvPayment = null;
    target.tvToolbarTitle = null;
    target.tvToolbarSubTitle = null;
  }
}
