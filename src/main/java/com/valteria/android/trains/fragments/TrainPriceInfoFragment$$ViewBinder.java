/*
 * Looks up eighteen views of the price-info layout in the given source, stores each in the
 * matching package-private field of a TrainPriceInfoFragment, and clears those same fields again
 * on unbind. The fragment can read these fields only after bind has run and must not use them
 * after unbind. Every lookup is required, so the layout must contain each id with a widget of a
 * compatible type.
 */
package com.valteria.android.trains.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class TrainPriceInfoFragment$$ViewBinder<T extends com.valteria.android.trains.fragments.TrainPriceInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the view by id, failing with an error that quotes the
   * description string if the id is absent. It then casts the view to the field's declared type,
   * failing with the same description if the types do not match. The field name quoted in each
   * description must match the field assigned on the next line, so that the error points a
   * maintainer at the right field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lin_price_info, "field 'mLinPrice'");
    // The explicit type argument picks the cast target. mLinPrice later receives the two price
    // detail views, so it has to be a ViewGroup such as LinearLayout.
    target.mLinPrice = finder.<LinearLayout>castView(view, R.id.lin_price_info, "field 'mLinPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_total, "field 'tvPriceTotal'");
    target.tvPriceTotal = finder.<TextView>castView(view, R.id.tv_price_total, "field 'tvPriceTotal'");
    view = finder.findRequiredView(source, R.id.lin_passenger_view, "field 'mLinPassengerView'");
    target.mLinPassengerView = finder.<LinearLayout>castView(view, R.id.lin_passenger_view, "field 'mLinPassengerView'");
    view = finder.findRequiredView(source, R.id.lin_seat_passenger_view, "field 'mLinSeatPassengerView'");
    target.mLinSeatPassengerView = finder.<LinearLayout>castView(view, R.id.lin_seat_passenger_view, "field 'mLinSeatPassengerView'");
    view = finder.findRequiredView(source, R.id.lin_seat_depart, "field 'linSeatDepart'");
    target.linSeatDepart = finder.<LinearLayout>castView(view, R.id.lin_seat_depart, "field 'linSeatDepart'");
    view = finder.findRequiredView(source, R.id.lin_seat_return, "field 'linSeatReturn'");
    target.linSeatReturn = finder.<LinearLayout>castView(view, R.id.lin_seat_return, "field 'linSeatReturn'");
    view = finder.findRequiredView(source, R.id.no_wagon_depart, "field 'noWagonDepart'");
    target.noWagonDepart = finder.<TextView>castView(view, R.id.no_wagon_depart, "field 'noWagonDepart'");
    view = finder.findRequiredView(source, R.id.no_wagon_return, "field 'noWagonReturn'");
    target.noWagonReturn = finder.<TextView>castView(view, R.id.no_wagon_return, "field 'noWagonReturn'");
    view = finder.findRequiredView(source, R.id.no_seat_depart, "field 'noSeatDepart'");
    target.noSeatDepart = finder.<TextView>castView(view, R.id.no_seat_depart, "field 'noSeatDepart'");
    view = finder.findRequiredView(source, R.id.no_seat_return, "field 'noSeatReturn'");
    target.noSeatReturn = finder.<TextView>castView(view, R.id.no_seat_return, "field 'noSeatReturn'");
    view = finder.findRequiredView(source, R.id.lin_price_convi_disc, "field 'linPriceConviDisc'");
    target.linPriceConviDisc = finder.<LinearLayout>castView(view, R.id.lin_price_convi_disc, "field 'linPriceConviDisc'");
    view = finder.findRequiredView(source, R.id.linHandlingFee, "field 'linHandlingFee'");
    target.linHandlingFee = finder.<LinearLayout>castView(view, R.id.linHandlingFee, "field 'linHandlingFee'");
    view = finder.findRequiredView(source, R.id.linDiscount, "field 'linDiscount'");
    target.linDiscount = finder.<LinearLayout>castView(view, R.id.linDiscount, "field 'linDiscount'");
    view = finder.findRequiredView(source, R.id.tv_title_discount, "field 'tvTitleDiscount'");
    target.tvTitleDiscount = finder.<TextView>castView(view, R.id.tv_title_discount, "field 'tvTitleDiscount'");
    view = finder.findRequiredView(source, R.id.txt_discount_coupon, "field 'txtDiscountCoupon'");
    target.txtDiscountCoupon = finder.<TextView>castView(view, R.id.txt_discount_coupon, "field 'txtDiscountCoupon'");
    view = finder.findRequiredView(source, R.id.txt_handling_fee, "field 'txtHandlingFee'");
    target.txtHandlingFee = finder.<TextView>castView(view, R.id.txt_handling_fee, "field 'txtHandlingFee'");
    view = finder.findRequiredView(source, R.id.txt_convenience, "field 'txtConvenience'");
    target.txtConvenience = finder.<TextView>castView(view, R.id.txt_convenience, "field 'txtConvenience'");
    view = finder.findRequiredView(source, R.id.txt_discount, "field 'txtDiscount'");
    target.txtDiscount = finder.<TextView>castView(view, R.id.txt_discount, "field 'txtDiscount'");
  }

  /**
   * Nulls every field that bind sets, in the same order, so the fragment drops its references to
   * the detached views. Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mLinPrice = null;
    target.tvPriceTotal = null;
    target.mLinPassengerView = null;
    target.mLinSeatPassengerView = null;
    target.linSeatDepart = null;
    target.linSeatReturn = null;
    target.noWagonDepart = null;
    target.noWagonReturn = null;
    target.noSeatDepart = null;
    target.noSeatReturn = null;
    target.linPriceConviDisc = null;
    target.linHandlingFee = null;
    target.linDiscount = null;
    target.tvTitleDiscount = null;
    target.txtDiscountCoupon = null;
    target.txtHandlingFee = null;
    target.txtConvenience = null;
    target.txtDiscount = null;
  }
}
