/*
 * Binds sixteen views from the inflated layout into the matching package-private fields of a
 * HistoryFlightDetail and clears them again. bind looks up each id with ButterKnife's required
 * lookup, then casts the result to the field's declared type. Either step fails with a message
 * naming the field if the view is missing or has the wrong type. unbind sets the same sixteen
 * fields back to null. The field set here and the @Bind annotations in the activity must stay in
 * step: the same ids, the same types, the same names.
 */
package com.valteria.android.history.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.history.view.EticketFlightDetailView;
import com.valteria.android.views.MyProgressView;

/**
 * The type bound is HistoryFlightDetail or any subclass, so subclasses inherit this wiring for the
 * fields they share.
 */
public class HistoryFlightDetail$$ViewBinder<T extends HistoryFlightDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches for each id. Views are resolved in declaration order,
   * and the first missing one aborts binding, leaving the later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local is reused for every lookup. The quoted string exists only to name the field in an
    // error message.
    view = finder.findRequiredView(source, R.id.infodetaileticket, "field 'mViewFlightDetailView'");
    target.mViewFlightDetailView = (EticketFlightDetailView) finder.castView(view, R.id.infodetaileticket, "field 'mViewFlightDetailView'");
    view = finder.findRequiredView(source, R.id.tv_guest_name, "field 'tvGuestName'");
    target.tvGuestName = (TextView) finder.castView(view, R.id.tv_guest_name, "field 'tvGuestName'");
    view = finder.findRequiredView(source, R.id.tv_booking_date, "field 'tvBookingDate'");
    target.tvBookingDate = (TextView) finder.castView(view, R.id.tv_booking_date, "field 'tvBookingDate'");
    view = finder.findRequiredView(source, R.id.tv_payment_method, "field 'tvPaymentMethod'");
    target.tvPaymentMethod = (TextView) finder.castView(view, R.id.tv_payment_method, "field 'tvPaymentMethod'");
    view = finder.findRequiredView(source, R.id.tv_payment_status, "field 'tvPaymentStatus'");
    target.tvPaymentStatus = (TextView) finder.castView(view, R.id.tv_payment_status, "field 'tvPaymentStatus'");
    view = finder.findRequiredView(source, R.id.tv_depart_date, "field 'tvDepartDate'");
    target.tvDepartDate = (TextView) finder.castView(view, R.id.tv_depart_date, "field 'tvDepartDate'");
    view = finder.findRequiredView(source, R.id.tv_depart_payment_status, "field 'tvDepartPaymentStatus'");
    target.tvDepartPaymentStatus = (TextView) finder.castView(view, R.id.tv_depart_payment_status, "field 'tvDepartPaymentStatus'");
    view = finder.findRequiredView(source, R.id.tv_depart_pnr, "field 'tvDepartPnr'");
    target.tvDepartPnr = (TextView) finder.castView(view, R.id.tv_depart_pnr, "field 'tvDepartPnr'");
    view = finder.findRequiredView(source, R.id.tv_ordernumber, "field 'tvOrderNumber'");
    target.tvOrderNumber = (TextView) finder.castView(view, R.id.tv_ordernumber, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_value_adult, "field 'tvValueAdult'");
    target.tvValueAdult = (TextView) finder.castView(view, R.id.tv_value_adult, "field 'tvValueAdult'");
    view = finder.findRequiredView(source, R.id.tv_value_child, "field 'tvValueChild'");
    target.tvValueChild = (TextView) finder.castView(view, R.id.tv_value_child, "field 'tvValueChild'");
    view = finder.findRequiredView(source, R.id.tv_value_infant, "field 'tvValueInfant'");
    target.tvValueInfant = (TextView) finder.castView(view, R.id.tv_value_infant, "field 'tvValueInfant'");
    // The progress view is required, not optional, because the activity starts and stops it around
    // the detail request.
    view = finder.findRequiredView(source, R.id.v_progress, "field 'progressView'");
    target.progressView = (MyProgressView) finder.castView(view, R.id.v_progress, "field 'progressView'");
    // The field name is spelled "linPassanger" in the activity, and the string must match it for
    // error messages to point at the right field.
    view = finder.findRequiredView(source, R.id.lin_passenger, "field 'linPassanger'");
    target.linPassanger = (LinearLayout) finder.castView(view, R.id.lin_passenger, "field 'linPassanger'");
    view = finder.findRequiredView(source, R.id.lin_eticket_button, "field 'linEticketButton'");
    target.linEticketButton = (LinearLayout) finder.castView(view, R.id.lin_eticket_button, "field 'linEticketButton'");
    view = finder.findRequiredView(source, R.id.lin_receipt_button, "field 'linReceiptButton'");
    target.linReceiptButton = (LinearLayout) finder.castView(view, R.id.lin_receipt_button, "field 'linReceiptButton'");
  }

  /**
   * unbind nulls each field bound above and in the same order, so a new bound field needs a
   * matching line here.
   */
  @Override public void unbind(T target) {
    target.mViewFlightDetailView = null;
    target.tvGuestName = null;
    target.tvBookingDate = null;
    target.tvPaymentMethod = null;
    target.tvPaymentStatus = null;
    target.tvDepartDate = null;
    target.tvDepartPaymentStatus = null;
    target.tvDepartPnr = null;
    target.tvOrderNumber = null;
    target.tvValueAdult = null;
    target.tvValueChild = null;
    target.tvValueInfant = null;
    target.progressView = null;
    target.linPassanger = null;
    target.linEticketButton = null;
    target.linReceiptButton = null;
  }
}
