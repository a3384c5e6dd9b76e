/*
 * Copies views from an inflated layout into the matching fields of a HotelPaymentFinishVTActivity
 * and clears those fields again. bind looks up each view by its resource id, casts it to the
 * field's type and stores it on the target. It also attaches one click listener to the confirm
 * button. unbind sets every field that bind filled back to null. bind must run after the layout is
 * in place, and unbind must run before the target's views are used again.
 */
package com.valteria.android.hotels.payment.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class HotelPaymentFinishVTActivity$$ViewBinder<T extends com.valteria.android.hotels.payment.activities.HotelPaymentFinishVTActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each field follows the same two steps: findRequiredView gets the view from source, and
   * castView converts it to the declared field type. The quoted text names the field and any click
   * methods, so a failure message can point to the exact binding. The local view variable is
   * reused for every lookup. Its value only matters until the next assignment, except for the
   * confirm button, which gets a listener straight after its cast.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup means a layout without tv_time_countdown fails here with an exception
    // naming the field, instead of leaving a null field. Every binding below follows this rule.
    view = finder.findRequiredView(source, R.id.tv_time_countdown, "field 'tvTimeCountdown'");
    // castView fails if the view found under the id is not the field's declared type, so changing
    // a widget class in the layout means changing the field type as well.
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
    view = finder.findRequiredView(source, R.id.atm_bca1, "field 'atmBCA1'");
    target.atmBCA1 = finder.castView(view, R.id.atm_bca1, "field 'atmBCA1'");
    view = finder.findRequiredView(source, R.id.atm_bca2, "field 'atmBCA2'");
    target.atmBCA2 = finder.castView(view, R.id.atm_bca2, "field 'atmBCA2'");
    view = finder.findRequiredView(source, R.id.atm_bca3, "field 'atmBCA3'");
    target.atmBCA3 = finder.castView(view, R.id.atm_bca3, "field 'atmBCA3'");
    view = finder.findRequiredView(source, R.id.atm_bca4, "field 'atmBCA4'");
    target.atmBCA4 = finder.castView(view, R.id.atm_bca4, "field 'atmBCA4'");
    view = finder.findRequiredView(source, R.id.atm_bca5, "field 'atmBCA5'");
    target.atmBCA5 = finder.castView(view, R.id.atm_bca5, "field 'atmBCA5'");
    view = finder.findRequiredView(source, R.id.atm_bca, "field 'atmBCA'");
    target.atmBCA = finder.castView(view, R.id.atm_bca, "field 'atmBCA'");
    view = finder.findRequiredView(source, R.id.atm_alto, "field 'atmAlto'");
    target.atmAlto = finder.castView(view, R.id.atm_alto, "field 'atmAlto'");
    view = finder.findRequiredView(source, R.id.atm_bii, "field 'atmPermata'");
    target.atmPermata = finder.castView(view, R.id.atm_bii, "field 'atmPermata'");
    view = finder.findRequiredView(source, R.id.atm_mandiri, "field 'atmMandiri'");
    target.atmMandiri = finder.castView(view, R.id.atm_mandiri, "field 'atmMandiri'");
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
    // This description names the field and both click methods because the same view serves all
    // three bindings. If the button is missing, the message lists everything that depends on it.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm', method 'OnClickButtonConfirm', and method 'OnClikReservation'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // A debouncing listener ignores repeat taps that arrive within its short window, so a double
    // tap does not open two reservation pages. Each accepted tap calls OnClickButtonConfirm first
    // and then OnClikReservation, in that order.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnClickButtonConfirm();
          target.OnClikReservation();
        }
      });
    // The layout id lin_vt_bca and the field name linVtTransfer do not match. The binding follows
    // the id, so renaming either one means editing this pair.
    view = finder.findRequiredView(source, R.id.lin_vt_bca, "field 'linVtTransfer'");
    target.linVtTransfer = finder.castView(view, R.id.lin_vt_bca, "field 'linVtTransfer'");
    view = finder.findRequiredView(source, R.id.tv_titl_code_bank, "field 'tvTitleCodeBank'");
    target.tvTitleCodeBank = finder.castView(view, R.id.tv_titl_code_bank, "field 'tvTitleCodeBank'");
  }

  /**
   * Clears the same fields that bind set, which drops the target's references to its views. Any
   * code that touches these fields after unbind gets null. A field added to bind needs a matching
   * line here.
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
    target.atmBCA1 = null;
    target.atmBCA2 = null;
    target.atmBCA3 = null;
    target.atmBCA4 = null;
    target.atmBCA5 = null;
    target.atmBCA = null;
    target.atmAlto = null;
    target.atmPermata = null;
    target.atmMandiri = null;
    target.linAtmTransfer = null;
    target.linBankName = null;
    target.linCabang = null;
    target.linAtsName = null;
    target.linCodeBank = null;
    target.tvTimeLimit = null;
    target.tvTimeLimitInfo = null;
    target.btnConfirm = null;
    target.linVtTransfer = null;
    target.tvTitleCodeBank = null;
  }
}
