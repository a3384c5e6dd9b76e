/*
 * Binds the six views in which FlightPriceInfoFragment shows its price breakdown. bind finds each
 * required view by id in source and casts it into the same-named field on target, and unbind sets
 * those fields back to null. No click listeners are attached, so the fragment only reads and
 * writes these views.
 */
package com.valteria.android.flights.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valteria.android.R;

public class FlightPriceInfoFragment$$ViewBinder<T extends FlightPriceInfoFragment> implements ViewBinder<T> {
  /**
   * Each lookup reports an error naming the field if the id is absent from source, so the layout
   * must contain all six ids.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lin_price_info, "field 'linPriceinfo'");
    target.linPriceinfo = finder.castView(view, R.id.lin_price_info, "field 'linPriceinfo'");
    view = finder.findRequiredView(source, R.id.tv_price_total, "field 'tvPriceTotal'");
    target.tvPriceTotal = finder.castView(view, R.id.tv_price_total, "field 'tvPriceTotal'");
    view = finder.findRequiredView(source, R.id.lin_dynamic_view, "field 'linDynamicView'");
    target.linDynamicView = finder.castView(view, R.id.lin_dynamic_view, "field 'linDynamicView'");
    view = finder.findRequiredView(source, R.id.tv_link_coupon, "field 'tvLinkCoupon'");
    target.tvLinkCoupon = finder.castView(view, R.id.tv_link_coupon, "field 'tvLinkCoupon'");
    view = finder.findRequiredView(source, R.id.tv_title_discount, "field 'tvTitleDiscount'");
    target.tvTitleDiscount = finder.castView(view, R.id.tv_title_discount, "field 'tvTitleDiscount'");
    view = finder.findRequiredView(source, R.id.tv_handling_fee, "field 'tvHandlingFee'");
    target.tvHandlingFee = finder.castView(view, R.id.tv_handling_fee, "field 'tvHandlingFee'");
  }

  @Override public void unbind(T target) {
    target.linPriceinfo = null;
    target.tvPriceTotal = null;
    target.linDynamicView = null;
    target.tvLinkCoupon = null;
    target.tvTitleDiscount = null;
    target.tvHandlingFee = null;
  }
}
