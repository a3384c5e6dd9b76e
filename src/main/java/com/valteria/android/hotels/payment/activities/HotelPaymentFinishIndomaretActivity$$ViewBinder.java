/*
 * Connects each annotated view field of the payment-finish activity to its layout view and wires
 * the confirm button; ButterKnife looks this binder up for that activity class. bind runs once
 * against the inflated content, fills every field by id and attaches one click listener. unbind
 * clears the same fields so the activity no longer holds its views. The description strings passed
 * with each lookup appear only in the error ButterKnife raises when a required view is missing or
 * has the wrong type.
 */
package com.valteria.android.hotels.payment.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class HotelPaymentFinishIndomaretActivity$$ViewBinder<T extends HotelPaymentFinishIndomaretActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the view by id in source, failing with the given description if
   * it is absent, then casts it to the field's declared type. No step reads a field set by an
   * earlier step, so the order of the pairs does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time_countdown, "field 'tvTimeCountdown'");
    target.tvTimeCountdown = finder.castView(view, R.id.tv_time_countdown, "field 'tvTimeCountdown'");
    view = finder.findRequiredView(source, R.id.tv_time_warning, "field 'tvTimeWarning'");
    target.tvTimeWarning = finder.castView(view, R.id.tv_time_warning, "field 'tvTimeWarning'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.et_ordernumber, "field 'etOrderNumber'");
    target.etOrderNumber = finder.castView(view, R.id.et_ordernumber, "field 'etOrderNumber'");
    view = finder.findRequiredView(source, R.id.et_payment_method, "field 'etPaymentMethod'");
    target.etPaymentMethod = finder.castView(view, R.id.et_payment_method, "field 'etPaymentMethod'");
    view = finder.findRequiredView(source, R.id.et_total_payment, "field 'etTotalPayment'");
    target.etTotalPayment = finder.castView(view, R.id.et_total_payment, "field 'etTotalPayment'");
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
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_subtitle, "field 'tvToolbarSubTitle'");
    target.tvToolbarSubTitle = finder.castView(view, R.id.tv_toolbar_subtitle, "field 'tvToolbarSubTitle'");
    view = finder.findRequiredView(source, R.id.tv_time_limit, "field 'tvTimeLimit'");
    target.tvTimeLimit = finder.castView(view, R.id.tv_time_limit, "field 'tvTimeLimit'");
    view = finder.findRequiredView(source, R.id.tv_limit_info_time_payment, "field 'tvTimeLimitInfo'");
    target.tvTimeLimitInfo = finder.castView(view, R.id.tv_limit_info_time_payment, "field 'tvTimeLimitInfo'");
    view = finder.findRequiredView(source, R.id.tv_how_to, "field 'tvHowTo'");
    target.tvHowTo = finder.castView(view, R.id.tv_how_to, "field 'tvHowTo'");
    // The button's description names one field and two methods because the activity binds two
    // click handlers to the same id, and both end up in the single listener below.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm', method 'OnClickButtonConfirm', and method 'OnClickReservation'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // On each accepted click the handlers run in this fixed order: the empty confirm method
          // first, then the one that opens the reservation page. The debouncing base class drops
          // further clicks until the main thread has finished handling the current one.
          target.OnClickButtonConfirm();
          target.OnClickReservation();
        }
      });
  }

  /**
   * Nulls all seventeen fields set in bind, so the activity stops referencing its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTimeCountdown = null;
    target.tvTimeWarning = null;
    target.tvBankName = null;
    target.etOrderNumber = null;
    target.etPaymentMethod = null;
    target.etTotalPayment = null;
    target.etCheckinDate = null;
    target.etChekoutDate = null;
    target.etBookingDate = null;
    target.etTypeRoom = null;
    target.etHotelName = null;
    target.tvToolbarTitle = null;
    target.tvToolbarSubTitle = null;
    target.tvTimeLimit = null;
    target.tvTimeLimitInfo = null;
    target.tvHowTo = null;
    target.btnConfirm = null;
  }
}
