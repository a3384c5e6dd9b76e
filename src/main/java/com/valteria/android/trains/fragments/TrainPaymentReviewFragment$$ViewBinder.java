/*
 * Wires the payment-review fragment's layout views into its package-visible fields, attaches click
 * handlers for three views, and clears those fields again on unbind. bind must run against the
 * inflated view before the fragment uses any field. Each lookup is required, so an id missing from
 * the layout makes bind fail instead of leaving a field null.
 */
package com.valteria.android.trains.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

/**
 * The generic bound lets this binder fill fields on the fragment or on any subclass of it;
 * reaching the fields depends on this class sharing the fragment's package.
 */
public class TrainPaymentReviewFragment$$ViewBinder<T extends TrainPaymentReviewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field and handler only for the error message raised when the id is
    // absent from source.
    view = finder.findRequiredView(source, R.id.lin_coupon, "field 'linCoupon'");
    target.linCoupon = finder.castView(view, R.id.lin_coupon, "field 'linCoupon'");
    view = finder.findRequiredView(source, R.id.tv_link_coupon, "field 'tvLinCoupon' and method 'OnClickCoupon'");
    target.tvLinCoupon = finder.castView(view, R.id.tv_link_coupon, "field 'tvLinCoupon'");
    // Debouncing listeners ignore a repeat click posted before the first has been handled, so a
    // fast double tap toggles the coupon panel once instead of opening and closing it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClickCoupon();
      }
    });
    view = finder.findRequiredView(source, R.id.lin_price_info, "field 'mLinPrice'");
    target.mLinPrice = finder.castView(view, R.id.lin_price_info, "field 'mLinPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_total, "field 'tvPriceTotal'");
    target.tvPriceTotal = finder.castView(view, R.id.tv_price_total, "field 'tvPriceTotal'");
    view = finder.findRequiredView(source, R.id.tv_convenience_fee, "field 'tvConvenienceFee'");
    target.tvConvenienceFee = finder.castView(view, R.id.tv_convenience_fee, "field 'tvConvenienceFee'");
    view = finder.findRequiredView(source, R.id.tv_discount_channel, "field 'tvDiscountChannel'");
    target.tvDiscountChannel = finder.castView(view, R.id.tv_discount_channel, "field 'tvDiscountChannel'");
    view = finder.findRequiredView(source, R.id.tv_handling_fee, "field 'tvHandlingFee'");
    target.tvHandlingFee = finder.castView(view, R.id.tv_handling_fee, "field 'tvHandlingFee'");
    view = finder.findRequiredView(source, R.id.tv_type_payment, "field 'tvTypePayment'");
    target.tvTypePayment = finder.castView(view, R.id.tv_type_payment, "field 'tvTypePayment'");
    view = finder.findRequiredView(source, R.id.tv_title_discount, "field 'tvTitleDiscount'");
    target.tvTitleDiscount = finder.castView(view, R.id.tv_title_discount, "field 'tvTitleDiscount'");
    view = finder.findRequiredView(source, R.id.titleDiscount, "field 'titleDiscount'");
    target.titleDiscount = finder.castView(view, R.id.titleDiscount, "field 'titleDiscount'");
    view = finder.findRequiredView(source, R.id.et_coupon, "field 'etCoupon'");
    target.etCoupon = finder.castView(view, R.id.et_coupon, "field 'etCoupon'");
    view = finder.findRequiredView(source, R.id.tv_discount_coupon, "field 'tvDisCountCoupon'");
    target.tvDisCountCoupon = finder.castView(view, R.id.tv_discount_coupon, "field 'tvDisCountCoupon'");
    // One lookup serves both the field and the listener, so view is reassigned here before the
    // cast and the listener both use it.
    view = finder.findRequiredView(source, R.id.btn_redeem, "field 'btnRedeem' and method 'OnClickRedeem'");
    target.btnRedeem = finder.castView(view, R.id.btn_redeem, "field 'btnRedeem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClickRedeem();
      }
    });
    // The next button has no field; it is looked up only to attach its click handler, which is why
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'OnClickNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClickNext();
      }
    });
  }

  /**
   * Nulls each bound field so the fragment stops referring to views after unbinding; the click
   * listeners set in bind are left on the views.
   */
  @Override public void unbind(T target) {
    target.linCoupon = null;
    target.tvLinCoupon = null;
    target.mLinPrice = null;
    target.tvPriceTotal = null;
    target.tvConvenienceFee = null;
    target.tvDiscountChannel = null;
    target.tvHandlingFee = null;
    target.tvTypePayment = null;
    target.tvTitleDiscount = null;
    target.titleDiscount = null;
    target.etCoupon = null;
    target.tvDisCountCoupon = null;
    target.btnRedeem = null;
  }
}
