/*
 * Connects HotelPaymentVTFragment's layout to its fields. bind looks up each view id in the
 * source, casts the view to the field's type and stores it on the target, then sends clicks on the
 * next button to the fragment's OnClickBtnNext. unbind undoes the field assignments by setting
 * them to null, so bind must run before the fields are used and unbind after the view is gone.
 * Because the binder writes the fields directly, they must stay non-private and in this package.
 */
package com.valteria.android.hotels.payment.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class HotelPaymentVTFragment$$ViewBinder<T extends HotelPaymentVTFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with an error that quotes the field description when the id is
    // missing from the layout. Every id here must therefore exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.et_vt_first_name, "field 'etFirstName'");
    target.etFirstName = finder.castView(view, R.id.et_vt_first_name, "field 'etFirstName'");
    view = finder.findRequiredView(source, R.id.et_vt_last_name, "field 'etLastName'");
    target.etLastName = finder.castView(view, R.id.et_vt_last_name, "field 'etLastName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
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
    view = finder.findRequiredView(source, R.id.lin_bank_transfer, "field 'linBankTransfer'");
    target.linBankTransfer = finder.castView(view, R.id.lin_bank_transfer, "field 'linBankTransfer'");
    view = finder.findRequiredView(source, R.id.bii_info, "field 'tvBiiInfo'");
    target.tvBiiInfo = finder.castView(view, R.id.bii_info, "field 'tvBiiInfo'");
    view = finder.findRequiredView(source, R.id.tv_info_atm, "field 'tvInfoAtm'");
    target.tvInfoAtm = finder.castView(view, R.id.tv_info_atm, "field 'tvInfoAtm'");
    view = finder.findRequiredView(source, R.id.iv_bankdynamic, "field 'ivBank'");
    target.ivBank = finder.castView(view, R.id.iv_bankdynamic, "field 'ivBank'");
    // The button is not kept in a field; only its listener is set. The debouncing listener drops a
    // repeat click that arrives right after one already handled, which keeps a double tap from
    // starting two submissions.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'OnClickBtnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClickBtnNext(p0);
      }
    });
  }

  /**
   * Clears only the thirteen view fields. The click listener stays attached to the next button's
   * view.
   */
  @Override public void unbind(T target) {
    target.etFirstName = null;
    target.etLastName = null;
    target.etPhone = null;
    target.etEmail = null;
    target.tvInfoPaymentOne = null;
    target.tvInfoPaymentTwo = null;
    target.tvInfoPaymentThree = null;
    target.tvInfoPaymentFour = null;
    target.linATMTransfer = null;
    target.linBankTransfer = null;
    target.tvBiiInfo = null;
    target.tvInfoAtm = null;
    target.ivBank = null;
  }
}
