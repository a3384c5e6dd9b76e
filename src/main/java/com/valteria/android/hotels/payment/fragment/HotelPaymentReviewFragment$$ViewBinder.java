/*
 * Connects the fields of HotelPaymentReviewFragment to the views of its inflated layout, wires
 * five of those views to the fragment's click handlers, and clears the fields again on unbind.
 * bind finds each view by resource id in source, casts it to the field's declared type and stores
 * it on target. For views that have a handler, it also attaches a listener that calls back into
 * the same target. unbind nulls the same thirty fields that bind fills.
 */
package com.valteria.android.hotels.payment.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.IconTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

/**
 * Generic over T so the binder also accepts subclasses of the fragment; it writes the fields
 * directly, so they must stay visible to this package.
 */
public class HotelPaymentReviewFragment$$ViewBinder<T extends com.valteria.android.hotels.payment.fragment.HotelPaymentReviewFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required, so a layout that lacks any of these ids makes bind fail, with
   * the quoted description identifying the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first locates the view and then checks it against the field's type, so a widget of
    // the wrong class in the layout fails at castView with the same description.
    view = finder.findRequiredView(source, R.id.tv_checkin, "field 'tvCheckin'");
    target.tvCheckin = finder.castView(view, R.id.tv_checkin, "field 'tvCheckin'");
    view = finder.findRequiredView(source, R.id.tv_checkout, "field 'tvCheckout'");
    target.tvCheckout = finder.castView(view, R.id.tv_checkout, "field 'tvCheckout'");
    view = finder.findRequiredView(source, R.id.tv_type_room, "field 'tvTypeRoom'");
    target.tvTypeRoom = finder.castView(view, R.id.tv_type_room, "field 'tvTypeRoom'");
    view = finder.findRequiredView(source, R.id.tv_range_day, "field 'tvRangeDay'");
    target.tvRangeDay = finder.castView(view, R.id.tv_range_day, "field 'tvRangeDay'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_customer, "field 'tvPriceCustomer'");
    target.tvPriceCustomer = finder.castView(view, R.id.tv_price_customer, "field 'tvPriceCustomer'");
    view = finder.findRequiredView(source, R.id.tv_price_handling, "field 'tvPriceHandling'");
    target.tvPriceHandling = finder.castView(view, R.id.tv_price_handling, "field 'tvPriceHandling'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.lin_coupon, "field 'linCoupon'");
    target.linCoupon = finder.castView(view, R.id.lin_coupon, "field 'linCoupon'");
    view = finder.findRequiredView(source, R.id.et_coupon, "field 'etCoupon'");
    target.etCoupon = finder.castView(view, R.id.et_coupon, "field 'etCoupon'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_price_total, "field 'tvPriceTotal'");
    target.tvPriceTotal = finder.castView(view, R.id.tv_price_total, "field 'tvPriceTotal'");
    view = finder.findRequiredView(source, R.id.tv_payment_method, "field 'tvPaymentMethod'");
    target.tvPaymentMethod = finder.castView(view, R.id.tv_payment_method, "field 'tvPaymentMethod'");
    // The description names both the field and the handler, because this single view serves both
    // and a missing id breaks both.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'OnClickButonNext'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
    // The listener must be attached before view is reassigned by the next lookup; if this call
    // moved below that line, the handler would land on the wrong widget.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener drops a second click that arrives before the first is
        // released, so a fast double tap does not run the handler twice.
        @Override public void doClick(
          View p0
        ) {
          // OnClickButonNext takes no arguments, so the clicked view p0 is discarded here.
          target.OnClickButonNext();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_hotel, "field 'tvHotel'");
    target.tvHotel = finder.castView(view, R.id.tv_hotel, "field 'tvHotel'");
    view = finder.findRequiredView(source, R.id.stars, "field 'stars'");
    target.stars = finder.castView(view, R.id.stars, "field 'stars'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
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
    view = finder.findRequiredView(source, R.id.btn_redeem, "field 'btnRadeem' and method 'OnClickButtonRadeem'");
    target.btnRadeem = finder.castView(view, R.id.btn_redeem, "field 'btnRadeem'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The clicked button is passed on because the redeem handler uses it as the anchor for
          // its snackbar.
          target.OnClickButtonRadeem(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lin_papepoint, "field 'linPapepoint'");
    target.linPapepoint = finder.castView(view, R.id.lin_papepoint, "field 'linPapepoint'");
    view = finder.findRequiredView(source, R.id.lin_discount, "field 'linDiscount'");
    target.linDiscount = finder.castView(view, R.id.lin_discount, "field 'linDiscount'");
    view = finder.findRequiredView(source, R.id.lin_papepoint_submit, "field 'linPapepointSubmit'");
    target.linPapepointSubmit = finder.castView(view, R.id.lin_papepoint_submit, "field 'linPapepointSubmit'");
    view = finder.findRequiredView(source, R.id.lin_voucherCode, "field 'linVoucherCode'");
    target.linVoucherCode = finder.castView(view, R.id.lin_voucherCode, "field 'linVoucherCode'");
    // The tv_pape_point text toggles the submit panel through OnClickPapePoint, with a capital P
    // in Point.
    view = finder.findRequiredView(source, R.id.tv_pape_point, "field 'tvPapepoint' and method 'OnClickPapePoint'");
    target.tvPapepoint = finder.castView(view, R.id.tv_pape_point, "field 'tvPapepoint'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClickPapePoint(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_voucher_promo, "field 'tvVoucherPromo'");
    target.tvVoucherPromo = finder.castView(view, R.id.tv_voucher_promo, "field 'tvVoucherPromo'");
    view = finder.findRequiredView(source, R.id.tv_voucher_promo2, "field 'tvVoucherPromo2'");
    target.tvVoucherPromo2 = finder.castView(view, R.id.tv_voucher_promo2, "field 'tvVoucherPromo2'");
    // btn_papepoint goes to OnClickPapepoint, whose name differs from the tv_pape_point handler
    // only by letter case, so renaming either needs care.
    view = finder.findRequiredView(source, R.id.btn_papepoint, "field 'btnPapepoint' and method 'OnClickPapepoint'");
    target.btnPapepoint = finder.castView(view, R.id.btn_papepoint, "field 'btnPapepoint'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClickPapepoint(p0);
        }
      });
    // btnVoucherPromo gets no listener here; the fragment attaches its own click handler at
    // runtime in main.
    view = finder.findRequiredView(source, R.id.btn_voucher_promo, "field 'btnVoucherPromo'");
    target.btnVoucherPromo = finder.castView(view, R.id.btn_voucher_promo, "field 'btnVoucherPromo'");
    view = finder.findRequiredView(source, R.id.tv_papepoint_show, "field 'tvPapepointShow'");
    target.tvPapepointShow = finder.castView(view, R.id.tv_papepoint_show, "field 'tvPapepointShow'");
    view = finder.findRequiredView(source, R.id.spn_papepoint, "field 'spnPapepoint'");
    target.spnPapepoint = finder.castView(view, R.id.spn_papepoint, "field 'spnPapepoint'");
  }

  /**
   * Drops the fragment's references to the views by nulling every field that bind set; the
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvCheckin = null;
    target.tvCheckout = null;
    target.tvTypeRoom = null;
    target.tvRangeDay = null;
    target.tvPrice = null;
    target.tvPriceCustomer = null;
    target.tvPriceHandling = null;
    target.tvTotal = null;
    target.linCoupon = null;
    target.etCoupon = null;
    target.tvAddress = null;
    target.tvPriceTotal = null;
    target.tvPaymentMethod = null;
    target.btn_next = null;
    target.tvHotel = null;
    target.stars = null;
    target.tvCancel = null;
    target.tvLinkCoupon = null;
    target.btnRadeem = null;
    target.linPapepoint = null;
    target.linDiscount = null;
    target.linPapepointSubmit = null;
    target.linVoucherCode = null;
    target.tvPapepoint = null;
    target.tvVoucherPromo = null;
    target.tvVoucherPromo2 = null;
    target.btnPapepoint = null;
    target.btnVoucherPromo = null;
    target.tvPapepointShow = null;
    target.spnPapepoint = null;
  }
}
