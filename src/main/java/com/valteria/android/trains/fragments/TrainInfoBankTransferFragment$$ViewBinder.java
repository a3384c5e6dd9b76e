/*
 * Connects the fragment's annotated view fields to views in its inflated layout and wires the next
 * button's click to the fragment. bind looks up each view by id, casts it to the field's declared
 * type and stores it on the target. unbind clears those same fields so the fragment keeps no view
 * references once its view is gone. The two methods must list the same fields, and bind must run
 * before any fragment code reads them.
 */
package com.valteria.android.trains.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

/**
 * Generic over the fragment type so the bound fields and OnClickNext are reached directly on the
 * target, which is why those members must stay non-private for this class to compile.
 */
public class TrainInfoBankTransferFragment$$ViewBinder<T extends TrainInfoBankTransferFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its message when the id is absent from
    // source, so a layout missing any of these ids breaks binding instead of leaving a null field.
    // castView likewise reports a view whose class does not match the field.
    view = finder.findRequiredView(source, R.id.tv_account_name, "field 'tvAccountName'");
    target.tvAccountName = finder.castView(view, R.id.tv_account_name, "field 'tvAccountName'");
    view = finder.findRequiredView(source, R.id.et_account_name, "field 'etAccountName'");
    target.etAccountName = finder.castView(view, R.id.et_account_name, "field 'etAccountName'");
    view = finder.findRequiredView(source, R.id.info_payment_one, "field 'tvInfoPaymentOne'");
    target.tvInfoPaymentOne = finder.castView(view, R.id.info_payment_one, "field 'tvInfoPaymentOne'");
    view = finder.findRequiredView(source, R.id.info_payment_two, "field 'tvInfoPaymentTwo'");
    target.tvInfoPaymentTwo = finder.castView(view, R.id.info_payment_two, "field 'tvInfoPaymentTwo'");
    view = finder.findRequiredView(source, R.id.info_payment_three, "field 'tvInfoPaymentThree'");
    target.tvInfoPaymentThree = finder.castView(view, R.id.info_payment_three, "field 'tvInfoPaymentThree'");
    view = finder.findRequiredView(source, R.id.info_payment_four, "field 'tvInfoPaymentFour'");
    target.tvInfoPaymentFour = finder.castView(view, R.id.info_payment_four, "field 'tvInfoPaymentFour'");
    view = finder.findRequiredView(source, R.id.lin_atm_transfer, "field 'linATMTransfer'");
    target.linATMTransfer = finder.castView(view, R.id.lin_atm_transfer, "field 'linATMTransfer'");
    view = finder.findRequiredView(source, R.id.tv_title_atm_transfer, "field 'tvTitleAtmTrans'");
    target.tvTitleAtmTrans = finder.castView(view, R.id.tv_title_atm_transfer, "field 'tvTitleAtmTrans'");
    view = finder.findRequiredView(source, R.id.lin_logo_atm_transfer, "field 'linLogoAtmTrans'");
    target.linLogoAtmTrans = finder.castView(view, R.id.lin_logo_atm_transfer, "field 'linLogoAtmTrans'");
    view = finder.findRequiredView(source, R.id.atm_bii, "field 'bii'");
    target.bii = finder.castView(view, R.id.atm_bii, "field 'bii'");
    view = finder.findRequiredView(source, R.id.atm_permata, "field 'permata'");
    target.permata = finder.castView(view, R.id.atm_permata, "field 'permata'");
    view = finder.findRequiredView(source, R.id.lin_bank_transfer, "field 'linBankTransfer'");
    target.linBankTransfer = finder.castView(view, R.id.lin_bank_transfer, "field 'linBankTransfer'");
    view = finder.findRequiredView(source, R.id.bii_info, "field 'tvBiiInfo'");
    target.tvBiiInfo = finder.castView(view, R.id.bii_info, "field 'tvBiiInfo'");
    view = finder.findRequiredView(source, R.id.tv_info_atm, "field 'tvInfoAtm'");
    target.tvInfoAtm = finder.castView(view, R.id.tv_info_atm, "field 'tvInfoAtm'");
    view = finder.findRequiredView(source, R.id.lin_bca_form, "field 'linBcaForm'");
    target.linBcaForm = finder.castView(view, R.id.lin_bca_form, "field 'linBcaForm'");
    view = finder.findRequiredView(source, R.id.et_first_name, "field 'etFirstName'");
    target.etFirstName = finder.castView(view, R.id.et_first_name, "field 'etFirstName'");
    view = finder.findRequiredView(source, R.id.et_last_name, "field 'etLastName'");
    target.etLastName = finder.castView(view, R.id.et_last_name, "field 'etLastName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'et_email'");
    target.et_email = finder.castView(view, R.id.et_email, "field 'et_email'");
    // The next button is looked up only to attach a listener. No field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'OnClickNext'");
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // next main-thread pass, so a quick double tap reaches OnClickNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnClickNext(p0);
      }
    });
  }

  /**
   * Nulls the nineteen fields set in bind, in the same order. The click listener on the next
   * button stays attached to that view.
   */
  @Override
  public void unbind(T target) {
    target.tvAccountName = null;
    target.etAccountName = null;
    target.tvInfoPaymentOne = null;
    target.tvInfoPaymentTwo = null;
    target.tvInfoPaymentThree = null;
    target.tvInfoPaymentFour = null;
    target.linATMTransfer = null;
    target.tvTitleAtmTrans = null;
    target.linLogoAtmTrans = null;
    target.bii = null;
    target.permata = null;
    target.linBankTransfer = null;
    target.tvBiiInfo = null;
    target.tvInfoAtm = null;
    target.linBcaForm = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etPhone = null;
    target.et_email = null;
  }
}
