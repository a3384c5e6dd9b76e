/*
 * Binds the KlikBCA payment fragment's five info text views and three input fields, and routes the
 * next button's clicks to OnSubmitPayment. bind finds each view by id under the source and casts
 * it to the field's type; unbind nulls those same eight fields. Each lookup is required, so a
 * layout missing any of these ids fails at bind time.
 */
package com.valteria.android.hotels.payment.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class HotelPaymentKlikBCAFragment$$ViewBinder<T extends com.valteria.android.hotels.payment.fragment.HotelPaymentKlikBCAFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup; every view is stored in its field before the next lookup.
    View view;
    view = finder.findRequiredView(source, R.id.info_payment_one, "field 'tvInfoPaymentOne'");
    target.tvInfoPaymentOne = finder.castView(view, R.id.info_payment_one, "field 'tvInfoPaymentOne'");
    view = finder.findRequiredView(source, R.id.info_payment_two, "field 'tvInfoPaymentTwo'");
    target.tvInfoPaymentTwo = finder.castView(view, R.id.info_payment_two, "field 'tvInfoPaymentTwo'");
    view = finder.findRequiredView(source, R.id.info_payment_three, "field 'tvInfoPaymentThree'");
    target.tvInfoPaymentThree = finder.castView(view, R.id.info_payment_three, "field 'tvInfoPaymentThree'");
    view = finder.findRequiredView(source, R.id.info_payment_four, "field 'tvInfoPaymentFour'");
    target.tvInfoPaymentFour = finder.castView(view, R.id.info_payment_four, "field 'tvInfoPaymentFour'");
    view = finder.findRequiredView(source, R.id.info_payment_five, "field 'tvInfoPaymentFive'");
    target.tvInfoPaymentFive = finder.castView(view, R.id.info_payment_five, "field 'tvInfoPaymentFive'");
    // The three input fields bound here are the ones the fragment checks in isValidForm: the name,
    // the user ID and its confirmation.
    view = finder.findRequiredView(source, R.id.et_account_name, "field 'etAccountName'");
    target.etAccountName = finder.castView(view, R.id.et_account_name, "field 'etAccountName'");
    view = finder.findRequiredView(source, R.id.et_account_user_id, "field 'etAccountUserId'");
    target.etAccountUserId = finder.castView(view, R.id.et_account_user_id, "field 'etAccountUserId'");
    view = finder.findRequiredView(source, R.id.et_account_confirm_user_id, "field 'etAccountConfirmUserID'");
    target.etAccountConfirmUserID = finder.castView(view, R.id.et_account_confirm_user_id, "field 'etAccountConfirmUserID'");
    // The button gets no field; it exists after bind only through the listener attached below.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'OnSubmitPayment'");
    // The debouncing listener drops a repeat tap that lands before the first is handled, so one
    // quick double tap sends one payment request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSubmitPayment(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the eight bound fields; the button's listener is left in place and keeps a reference
    // to the fragment.
    target.tvInfoPaymentOne = null;
    target.tvInfoPaymentTwo = null;
    target.tvInfoPaymentThree = null;
    target.tvInfoPaymentFour = null;
    target.tvInfoPaymentFive = null;
    target.etAccountName = null;
    target.etAccountUserId = null;
    target.etAccountConfirmUserID = null;
  }
}
