/*
 * Connects HotelPaymentATMFragment to its layout. bind finds nine required views in source and
 * casts each into the matching target field. It then makes the next button call OnClickBtnNext
 * with the clicked view. unbind clears those nine fields.
 */
package com.valteria.android.hotels.payment.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class HotelPaymentATMFragment$$ViewBinder<T extends HotelPaymentATMFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found in source, and the description string names
    // the field in that error.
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
    view = finder.findRequiredView(source, R.id.lin_bank_transfer, "field 'linBankTransfer'");
    target.linBankTransfer = finder.castView(view, R.id.lin_bank_transfer, "field 'linBankTransfer'");
    view = finder.findRequiredView(source, R.id.bii_info, "field 'tvBiiInfo'");
    target.tvBiiInfo = finder.castView(view, R.id.bii_info, "field 'tvBiiInfo'");
    view = finder.findRequiredView(source, R.id.tv_info_atm, "field 'tvInfoAtm'");
    target.tvInfoAtm = finder.castView(view, R.id.tv_info_atm, "field 'tvInfoAtm'");
    // btn_next has no field. Its view is looked up only to attach the listener.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'OnClickBtnNext'");
    // The debouncing listener drops a second click that comes before its re-enable runs, so a
    // double tap does not start two submissions. The clicked view is passed on so the fragment can
    // anchor its snackbar to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClickBtnNext(p0);
      }
    });
  }

  /**
   * The click listener on btn_next is not removed here; only the view fields are set to null.
   */
  @Override public void unbind(T target) {
    target.etAccountName = null;
    target.tvInfoPaymentOne = null;
    target.tvInfoPaymentTwo = null;
    target.tvInfoPaymentThree = null;
    target.tvInfoPaymentFour = null;
    target.linATMTransfer = null;
    target.linBankTransfer = null;
    target.tvBiiInfo = null;
    target.tvInfoAtm = null;
  }
}
