/*
 * Wires a payment finish activity to its inflated layout. bind looks up ten views by id in source,
 * casts each one to the type of the matching target field and stores it. It then attaches
 * debounced click listeners to the back and reservation buttons, which call the target's handlers.
 * unbind nulls the same ten fields so the activity stops holding the views, but the listeners stay
 * set on the views. bind must run after the layout exists and before the target reads any of those
 * fields.
 */
package com.valteria.android.hotels.payment.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class HotelPaymentFinishVeritransActivity$$ViewBinder<T extends HotelPaymentFinishVeritransActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws, naming the quoted field or method, when the id is absent
   * from source, so a layout missing any of these ids stops binding at that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // view is a scratch slot that each lookup overwrites before its cast or listener setup.
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_subtitle, "field 'tvToolbarSubTitle'");
    target.tvToolbarSubTitle = finder.castView(view, R.id.tv_toolbar_subtitle, "field 'tvToolbarSubTitle'");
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
    view = finder.findRequiredView(source, R.id.btn_back, "method 'OnClickBack'");
    // Debouncing drops rapid repeat taps, so a quick double tap triggers the handler once instead
    // of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_reservation, "method 'OnClickReservation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClickReservation();
      }
    });
  }

  /**
   * Only the fields are cleared; the button listeners captured target and keep referring to it for
   * as long as the views live.
   */
  @Override public void unbind(T target) {
    target.tvToolbarTitle = null;
    target.tvToolbarSubTitle = null;
    target.etOrderNumber = null;
    target.etPaymentMethod = null;
    target.etTotalPayment = null;
    target.etCheckinDate = null;
    target.etChekoutDate = null;
    target.etBookingDate = null;
    target.etTypeRoom = null;
    target.etHotelName = null;
  }
}
