/*
 * Ties the payment-finish screen's views to the activity's fields and its reservation button to a
 * handler, as ButterKnife's generated binders do. bind runs once against an inflated layout. For
 * each field it finds the view by resource id, casts it to the field's declared type and assigns
 * it. It then attaches a debounced click listener to the button that calls OnClickReservation on
 * the target. unbind drops the view references afterwards.
 */
package com.valteria.android.hotels.payment.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

/**
 * Generic over subclasses of the activity, so the same binder serves any T that inherits these
 * package-visible fields.
 */
public class HotelPaymentFinishKlikBCAActivity$$ViewBinder<T extends HotelPaymentFinishKlikBCAActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, and the description string names the field or method. A missing id
   * in the layout therefore fails with a message pointing at that member, before any later field
   * is assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time_countdown, "field 'tvTimeCountdown'");
    target.tvTimeCountdown = finder.castView(view, R.id.tv_time_countdown, "field 'tvTimeCountdown'");
    view = finder.findRequiredView(source, R.id.tv_time_warning, "field 'tvTimeWarning'");
    target.tvTimeWarning = finder.castView(view, R.id.tv_time_warning, "field 'tvTimeWarning'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_subtitle, "field 'tvToolbarSubTitle'");
    target.tvToolbarSubTitle = finder.castView(view, R.id.tv_toolbar_subtitle, "field 'tvToolbarSubTitle'");
    view = finder.findRequiredView(source, R.id.tv_klikbca_info, "field 'tvKlikBcaInfo'");
    target.tvKlikBcaInfo = finder.castView(view, R.id.tv_klikbca_info, "field 'tvKlikBcaInfo'");
    view = finder.findRequiredView(source, R.id.et_payment_method, "field 'etPaymentMethod'");
    target.etPaymentMethod = finder.castView(view, R.id.et_payment_method, "field 'etPaymentMethod'");
    view = finder.findRequiredView(source, R.id.et_total_payment, "field 'etTotalPayment'");
    target.etTotalPayment = finder.castView(view, R.id.et_total_payment, "field 'etTotalPayment'");
    view = finder.findRequiredView(source, R.id.et_ordernumber, "field 'etOrderNumber'");
    target.etOrderNumber = finder.castView(view, R.id.et_ordernumber, "field 'etOrderNumber'");
    view = finder.findRequiredView(source, R.id.et_checkin_date, "field 'etCheckinDate'");
    target.etCheckinDate = finder.castView(view, R.id.et_checkin_date, "field 'etCheckinDate'");
    view = finder.findRequiredView(source, R.id.et_checkout_date, "field 'etChekoutDate'");
    target.etChekoutDate = finder.castView(view, R.id.et_checkout_date, "field 'etChekoutDate'");
    view = finder.findRequiredView(source, R.id.et_date_booking, "field 'etBookingDate'");
    target.etBookingDate = finder.castView(view, R.id.et_date_booking, "field 'etBookingDate'");
    view = finder.findRequiredView(source, R.id.et_type_room, "field 'etTypeRoom'");
    target.etTypeRoom = finder.castView(view, R.id.et_type_room, "field 'etTypeRoom'");
    view = finder.findRequiredView(source, R.id.et_hotel_name, "field 'etHotelName'");
    target.etHotelName = finder.castView(view, R.id.et_hotel_name, "field 'etHotelName'");
    view = finder.findRequiredView(source, R.id.tv_time_limit, "field 'tvTimeLimit'");
    target.tvTimeLimit = finder.castView(view, R.id.tv_time_limit, "field 'tvTimeLimit'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    // The button is looked up only to attach a listener, so no field holds it and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_reservation, "method 'OnClickReservation'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap runs OnClickReservation once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnClickReservation();
        }
      });
  }

  /**
   * Nulls the same fifteen fields that bind assigned. The click listener stays on the button view,
   * which unbind does not touch.
   */
  @Override public void unbind(T target) {
    target.tvTimeCountdown = null;
    target.tvTimeWarning = null;
    target.tvToolbarTitle = null;
    target.tvToolbarSubTitle = null;
    target.tvKlikBcaInfo = null;
    target.etPaymentMethod = null;
    target.etTotalPayment = null;
    target.etOrderNumber = null;
    target.etCheckinDate = null;
    target.etChekoutDate = null;
    target.etBookingDate = null;
    target.etTypeRoom = null;
    target.etHotelName = null;
    target.tvTimeLimit = null;
    target.webView = null;
  }
}
