/*
 * Connects the review fragment's fields to views in its inflated layout and wires three click
 * handlers. bind looks up each view id through the Butter Knife finder, casts the view to the
 * field's type and stores it on the target. For the next, coupon-link and redeem views it also
 * attaches a debouncing listener that calls the fragment's matching method. unbind clears the
 * fields set here so the fragment stops holding view references, while the listeners stay on the
 * views.
 */
package com.valteria.android.payment.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;
import com.valteria.android.flights.views.FlightPriceDetailsView;

// Generated code from Butter Knife. Do not modify!
public class FlightPaymentReviewFragment$$ViewBinder<T extends com.valteria.android.payment.fragment.FlightPaymentReviewFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the quoted field when the id is absent from
   * source, so every id here must exist in the layout. The description strings serve only those
   * error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.price_depart, "field 'mPriceDepart'");
    target.mPriceDepart = finder.castView(view, R.id.price_depart, "field 'mPriceDepart'");
    view = finder.findRequiredView(source, R.id.price_return, "field 'mPriceReturn'");
    target.mPriceReturn = finder.castView(view, R.id.price_return, "field 'mPriceReturn'");
    view = finder.findRequiredView(source, R.id.tv_price_total, "field 'tvPriceTotal'");
    target.tvPriceTotal = finder.castView(view, R.id.tv_price_total, "field 'tvPriceTotal'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'OnClickBtnNext'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    // The view just cast into btnNext receives the listener, so a tap reaches OnClickBtnNext on
    // the target captured as final.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClickBtnNext();
        }
      });
    view = finder.findRequiredView(source, R.id.lin_coupon, "field 'linCoupon'");
    target.linCoupon = finder.castView(view, R.id.lin_coupon, "field 'linCoupon'");
    view = finder.findRequiredView(source, R.id.et_coupon, "field 'etCoupon'");
    target.etCoupon = finder.castView(view, R.id.et_coupon, "field 'etCoupon'");
    view = finder.findRequiredView(source, R.id.tv_link_coupon, "field 'tvLinkCoupon' and method 'OnClikCoupon'");
    target.tvLinkCoupon = finder.castView(view, R.id.tv_link_coupon, "field 'tvLinkCoupon'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClikCoupon();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_handling_fee, "field 'tvHandlingFee'");
    target.tvHandlingFee = finder.castView(view, R.id.tv_handling_fee, "field 'tvHandlingFee'");
    view = finder.findRequiredView(source, R.id.tv_type_payment, "field 'tvTypePayment'");
    target.tvTypePayment = finder.castView(view, R.id.tv_type_payment, "field 'tvTypePayment'");
    view = finder.findRequiredView(source, R.id.tv_title_discount, "field 'tvTitleDiscount'");
    target.tvTitleDiscount = finder.castView(view, R.id.tv_title_discount, "field 'tvTitleDiscount'");
    view = finder.findRequiredView(source, R.id.btn_redeem, "field 'btnRadeem' and method 'OnClickBtnRadem'");
    target.btnRadeem = finder.castView(view, R.id.btn_redeem, "field 'btnRadeem'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClickBtnRadem();
        }
      });
  }

  /**
   * Nulls the eleven view fields assigned in bind, so a field added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.mPriceDepart = null;
    target.mPriceReturn = null;
    target.tvPriceTotal = null;
    target.btnNext = null;
    target.linCoupon = null;
    target.etCoupon = null;
    target.tvLinkCoupon = null;
    target.tvHandlingFee = null;
    target.tvTypePayment = null;
    target.tvTitleDiscount = null;
    target.btnRadeem = null;
  }
}
