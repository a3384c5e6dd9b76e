/*
 * Binds the payment fragment's five info texts and three account inputs to their layout ids, and
 * routes taps on the next button to the fragment's OnClickBtnNext. bind must run after the view
 * exists, because every lookup is required and fails when an id is absent. unbind clears the same
 * eight fields so the fragment holds no views after teardown.
 */
package com.valteria.android.payment.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class FlightPaymentInfoKlikBCAFragment$$ViewBinder<T extends com.valteria.android.payment.fragment.FlightPaymentInfoKlikBCAFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up once and then cast to the field's declared type, so a layout id
   * pointing at a view of another kind fails here, not on first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.et_account_name, "field 'etAccountName'");
    target.etAccountName = finder.castView(view, R.id.et_account_name, "field 'etAccountName'");
    view = finder.findRequiredView(source, R.id.et_account_user_id, "field 'etAccountUserId'");
    target.etAccountUserId = finder.castView(view, R.id.et_account_user_id, "field 'etAccountUserId'");
    view = finder.findRequiredView(source, R.id.et_account_confirm_user_id, "field 'etAccountConfirmUserID'");
    target.etAccountConfirmUserID = finder.castView(view, R.id.et_account_confirm_user_id, "field 'etAccountConfirmUserID'");
    // The button is not kept in a field, so unbind leaves it alone. The debouncing listener drops
    // repeated taps that arrive in quick succession, which keeps a double tap from sending two
    // payment submits.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'OnClickBtnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.OnClickBtnNext(p0);
      }
    });
  }

  /**
   * Only the eight bound fields are cleared; the click listener stays on the button view.
   */
  @Override public void unbind(T target) {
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
