/*
 * Binds the payment-finish screen's views into the activity's fields and connects its confirm
 * button, then clears those fields on unbind. bind looks up each view by resource id inside the
 * given source, casts it to the field's declared type and assigns it. unbind sets the same thirty
 * fields back to null. The confirm button gets one debounced listener that calls two activity
 * methods in a fixed order, so both run on every accepted click.
 */
package com.valteria.android.hotels.payment.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;
import com.valteria.android.payment.views.PaymentHowToView;

/**
 * The type parameter accepts the activity or any subclass of it, so one binder serves both.
 */
public class HotelPaymentFinishATMActivity$$ViewBinder<T extends HotelPaymentFinishATMActivity> implements ViewBinder<T> {
  /**
   * source is the object the views are searched in, usually the activity or its root view; each
   * lookup must succeed or binding stops with an error naming the field given in the description
   * string.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each cast result goes straight into the target, so
    // this local only ever holds the latest view.
    View view;
    // Each pair finds the view first and then casts it, so a view whose type does not match the
    // field fails at the cast step, not at the lookup step.
    view = finder.findRequiredView(source, R.id.tv_time_countdown, "field 'tvTimeCountdown'");
    target.tvTimeCountdown = finder.castView(view, R.id.tv_time_countdown, "field 'tvTimeCountdown'");
    view = finder.findRequiredView(source, R.id.tv_time_warning, "field 'tvTimeWarning'");
    target.tvTimeWarning = finder.castView(view, R.id.tv_time_warning, "field 'tvTimeWarning'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.tv_bank_kcp, "field 'tvBankKcp'");
    target.tvBankKcp = finder.castView(view, R.id.tv_bank_kcp, "field 'tvBankKcp'");
    view = finder.findRequiredView(source, R.id.tv_account_bank, "field 'tvAccountBank'");
    target.tvAccountBank = finder.castView(view, R.id.tv_account_bank, "field 'tvAccountBank'");
    view = finder.findRequiredView(source, R.id.tv_account_number, "field 'tvAccountNumber'");
    target.tvAccountNumber = finder.castView(view, R.id.tv_account_number, "field 'tvAccountNumber'");
    view = finder.findRequiredView(source, R.id.tv_amount_payment, "field 'tvAmmountPayment'");
    target.tvAmmountPayment = finder.castView(view, R.id.tv_amount_payment, "field 'tvAmmountPayment'");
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
    view = finder.findRequiredView(source, R.id.tv_code_bank, "field 'tvBankCode'");
    target.tvBankCode = finder.castView(view, R.id.tv_code_bank, "field 'tvBankCode'");
    // These four ids are cast to the custom PaymentHowToView type rather than a platform widget,
    // so the layout must use that view class at these ids.
    view = finder.findRequiredView(source, R.id.atm_bca, "field 'atmBCA'");
    target.atmBCA = finder.castView(view, R.id.atm_bca, "field 'atmBCA'");
    view = finder.findRequiredView(source, R.id.atm_alto, "field 'atmAlto'");
    target.atmAlto = finder.castView(view, R.id.atm_alto, "field 'atmAlto'");
    view = finder.findRequiredView(source, R.id.atm_bii, "field 'atmBii'");
    target.atmBii = finder.castView(view, R.id.atm_bii, "field 'atmBii'");
    view = finder.findRequiredView(source, R.id.atm_mandiri, "field 'atmMandiri'");
    target.atmMandiri = finder.castView(view, R.id.atm_mandiri, "field 'atmMandiri'");
    // The five LinearLayout groups bound here are the containers the activity shows or hides as a
    // whole.
    view = finder.findRequiredView(source, R.id.lin_atm_transfer, "field 'linAtmTransfer'");
    target.linAtmTransfer = finder.castView(view, R.id.lin_atm_transfer, "field 'linAtmTransfer'");
    view = finder.findRequiredView(source, R.id.lin_bank_name, "field 'linBankName'");
    target.linBankName = finder.castView(view, R.id.lin_bank_name, "field 'linBankName'");
    view = finder.findRequiredView(source, R.id.lin_cabang, "field 'linCabang'");
    target.linCabang = finder.castView(view, R.id.lin_cabang, "field 'linCabang'");
    view = finder.findRequiredView(source, R.id.lin_ats_name, "field 'linAtsName'");
    target.linAtsName = finder.castView(view, R.id.lin_ats_name, "field 'linAtsName'");
    view = finder.findRequiredView(source, R.id.lin_code_bank, "field 'linCodeBank'");
    target.linCodeBank = finder.castView(view, R.id.lin_code_bank, "field 'linCodeBank'");
    view = finder.findRequiredView(source, R.id.tv_time_limit, "field 'tvTimeLimit'");
    target.tvTimeLimit = finder.castView(view, R.id.tv_time_limit, "field 'tvTimeLimit'");
    view = finder.findRequiredView(source, R.id.tv_limit_info_time_payment, "field 'tvTimeLimitInfo'");
    target.tvTimeLimitInfo = finder.castView(view, R.id.tv_limit_info_time_payment, "field 'tvTimeLimitInfo'");
    // The description names the field and both methods because all three are tied to the same id;
    // it is only used in the error text when the view is missing.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm', method 'OnClickButtonConfirm', and method 'OnClikReservation'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a quick double tap runs doClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // OnClickButtonConfirm runs before OnClikReservation on the same click; changing this
          // order changes which activity code sees the click first.
          target.OnClickButtonConfirm();
          target.OnClikReservation();
        }
      });
  }

  /**
   * Nulls every field set in bind, so the activity no longer holds references to the views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTimeCountdown = null;
    target.tvTimeWarning = null;
    target.tvBankName = null;
    target.tvBankKcp = null;
    target.tvAccountBank = null;
    target.tvAccountNumber = null;
    target.tvAmmountPayment = null;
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
    target.tvBankCode = null;
    target.atmBCA = null;
    target.atmAlto = null;
    target.atmBii = null;
    target.atmMandiri = null;
    target.linAtmTransfer = null;
    target.linBankName = null;
    target.linCabang = null;
    target.linAtsName = null;
    target.linCodeBank = null;
    target.tvTimeLimit = null;
    target.tvTimeLimitInfo = null;
    target.btnConfirm = null;
  }
}
