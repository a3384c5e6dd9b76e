/*
 * Binds the views of the ATM payment-finish layout to the fields of TrainPaymentFinalATMFragment
 * and attaches its confirm click handler, and unbind clears the same fields. bind finds each id in
 * source, casts the view to the field's declared type and stores it on the target. The confirm
 * button is both stored and given a listener. unbind sets each of those fields back to null, so
 * the fragment keeps no view references once it has been unbound.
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
import com.valteria.android.payment.views.PaymentHowToView;

/**
 * The type parameter is bounded by the fragment class, so the field writes below compile against
 * its package-visible fields. This is why those fields can't be made private.
 */
public class TrainPaymentFinalATMFragment$$ViewBinder<T extends com.valteria.android.trains.fragments.TrainPaymentFinalATMFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which raises an error quoting the description string when
   * the id is absent from source. castView fails when the view is not the field's type. Every id
   * listed here must therefore exist in the inflated layout with a matching view class, or binding
   * stops at the first mismatch.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every lookup. Only the button's lookup needs it
    // afterwards, to attach the listener.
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
    view = finder.findRequiredView(source, R.id.tv_code_bank, "field 'tvBankCode'");
    target.tvBankCode = finder.castView(view, R.id.tv_code_bank, "field 'tvBankCode'");
    view = finder.findRequiredView(source, R.id.tv_titl_code_bank, "field 'tvTitleCodeBank'");
    target.tvTitleCodeBank = finder.castView(view, R.id.tv_titl_code_bank, "field 'tvTitleCodeBank'");
    view = finder.findRequiredView(source, R.id.atm_bca, "field 'atmBCA'");
    target.atmBCA = finder.castView(view, R.id.atm_bca, "field 'atmBCA'");
    view = finder.findRequiredView(source, R.id.atm_alto, "field 'atmAlto'");
    target.atmAlto = finder.castView(view, R.id.atm_alto, "field 'atmAlto'");
    view = finder.findRequiredView(source, R.id.atm_bii, "field 'atmBii'");
    target.atmBii = finder.castView(view, R.id.atm_bii, "field 'atmBii'");
    view = finder.findRequiredView(source, R.id.atm_permata, "field 'atmPermata'");
    target.atmPermata = finder.castView(view, R.id.atm_permata, "field 'atmPermata'");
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
    // This description names both the field and the handler method because one view backs both.
    // The listener below is attached to this same found view.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'OnClickConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // DebouncingOnClickListener swallows rapid repeat taps, so a quick double tap starts
    // OnClickConfirm, and with it the confirm screen, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClickConfirm();
      }
    });
  }

  /**
   * Nulls exactly the fields assigned in bind. The click listener stays on the button view itself
   * and is not removed here.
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
    target.tvBankCode = null;
    target.tvTitleCodeBank = null;
    target.atmBCA = null;
    target.atmAlto = null;
    target.atmBii = null;
    target.atmPermata = null;
    target.atmMandiri = null;
    target.linAtmTransfer = null;
    target.linBankName = null;
    target.linCabang = null;
    target.linAtsName = null;
    target.linCodeBank = null;
    target.tvTimeLimit = null;
    target.btnConfirm = null;
  }
}
