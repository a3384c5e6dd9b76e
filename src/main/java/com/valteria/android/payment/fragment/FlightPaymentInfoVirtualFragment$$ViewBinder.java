/*
 * Wires a fragment's layout views into its fields and routes taps on the next button to the
 * fragment. bind runs first: each of the 13 fields is looked up by its resource id and cast to the
 * field's type. unbind later clears those same fields so the fragment holds no views once its
 * layout is gone.
 */
package com.valteria.android.payment.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class FlightPaymentInfoVirtualFragment$$ViewBinder<T extends FlightPaymentInfoVirtualFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call is given a description of the field it fills, so a layout that
   * lacks one of these ids makes binding fail with an error naming that field rather than leaving
   * the field null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls follows the same pattern: find the view by id, then castView converts it
    // to the field's declared type (EditText, TextView, LinearLayout or ImageView) before the
    // assignment.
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
    // The next button is not stored in any field; it is looked up only so it can be given a click
    // listener.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'OnClickBtnNext'");
    // The debouncing listener drops rapid repeat taps and forwards the accepted click with its
    // view to OnClickBtnNext, where the submission starts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickBtnNext(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields that bind assigned, one for one. Any field added to bind needs a
   * matching line here.
   */
  @Override
  public void unbind(T target) {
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
