/*
 * Connects the activity's layout views to its fields and the confirm button's click to
 * OnClickButtonConfirm, then clears those fields again. bind looks up each layout id in the
 * source, casts the view to the field's declared type and stores it on the target. unbind sets the
 * same fields back to null. The fields therefore hold views only between a bind call and the
 * matching unbind, and code that runs outside that window sees nulls.
 */
package com.valteria.android.payment.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

/**
 * The type parameter lets the binder serve the activity or any subclass of it, because it writes
 * only fields declared on the activity itself.
 */
public class FlightPaymentFinishVTActivity$$ViewBinder<T extends FlightPaymentFinishVTActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view follows the same pattern: findRequiredView locates the id in the source, and
   * castView converts the view to the field's type. A missing id or a wrong view type stops
   * binding with an exception whose message carries the quoted field description. The finder hides
   * whether the source is an activity or a view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run strictly in this order, so if one view is missing, binding stops there and every
    // field after it stays unset.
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
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_subtitle, "field 'tvToolbarSubTitle'");
    target.tvToolbarSubTitle = finder.castView(view, R.id.tv_toolbar_subtitle, "field 'tvToolbarSubTitle'");
    view = finder.findRequiredView(source, R.id.tv_code_bank, "field 'tvBankCode'");
    target.tvBankCode = finder.castView(view, R.id.tv_code_bank, "field 'tvBankCode'");
    view = finder.findRequiredView(source, R.id.atm_bca, "field 'atmBCA'");
    target.atmBCA = finder.castView(view, R.id.atm_bca, "field 'atmBCA'");
    view = finder.findRequiredView(source, R.id.atm_alto, "field 'atmAlto'");
    target.atmAlto = finder.castView(view, R.id.atm_alto, "field 'atmAlto'");
    // The layout id and the field name differ here. The lookup uses only the id, so renaming the
    // field does not change which view it receives.
    view = finder.findRequiredView(source, R.id.atm_bii, "field 'atmPermata'");
    target.atmPermata = finder.castView(view, R.id.atm_bii, "field 'atmPermata'");
    view = finder.findRequiredView(source, R.id.atm_mandiri, "field 'atmMandiri'");
    target.atmMandiri = finder.castView(view, R.id.atm_mandiri, "field 'atmMandiri'");
    view = finder.findRequiredView(source, R.id.lin_atm_transfer, "field 'linAtmTransfer'");
    target.linAtmTransfer = finder.castView(view, R.id.lin_atm_transfer, "field 'linAtmTransfer'");
    view = finder.findRequiredView(source, R.id.lin_vt_bca, "field 'linVtTransfer'");
    target.linVtTransfer = finder.castView(view, R.id.lin_vt_bca, "field 'linVtTransfer'");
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
    // One lookup serves both the field and the click handler, so its description names both for
    // the error message.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'OnClickButtonConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // The debouncing listener disables itself and every other debouncing listener until a reset it
    // posts to the main thread has run. A quick double tap is therefore handled as one click
    // rather than opening the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The clicked view is not passed on, because OnClickButtonConfirm takes no arguments.
        target.OnClickButtonConfirm();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titl_code_bank, "field 'tvTitleCodeBank'");
    target.tvTitleCodeBank = finder.castView(view, R.id.tv_titl_code_bank, "field 'tvTitleCodeBank'");
  }

  /**
   * Every field set in bind is nulled here, in the same order, so the activity stops referencing
   * its views. The click listener stays attached to the button view itself, not to the activity.
   */
  @Override
  public void unbind(T target) {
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
    target.tvToolbarTitle = null;
    target.tvToolbarSubTitle = null;
    target.tvBankCode = null;
    target.atmBCA = null;
    target.atmAlto = null;
    target.atmPermata = null;
    target.atmMandiri = null;
    target.linAtmTransfer = null;
    target.linVtTransfer = null;
    target.atmBCA1 = null;
    target.atmBCA2 = null;
    target.atmBCA3 = null;
    target.atmBCA4 = null;
    target.atmBCA5 = null;
    target.linBankName = null;
    target.linCabang = null;
    target.linAtsName = null;
    target.linCodeBank = null;
    target.tvTimeLimit = null;
    target.btnConfirm = null;
    target.tvTitleCodeBank = null;
  }
}
