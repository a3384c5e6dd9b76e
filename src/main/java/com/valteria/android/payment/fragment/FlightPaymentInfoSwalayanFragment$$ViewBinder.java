/*
 * Binds the fragment's views for ButterKnife. bind looks up each required view in source by
 * resource id, casts it, and stores it in the matching target field. It also wires the next button
 * to the target's click handler. unbind clears those fields so the fragment stops holding the
 * views.
 */
package com.valteria.android.payment.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class FlightPaymentInfoSwalayanFragment$$ViewBinder<T extends FlightPaymentInfoSwalayanFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the given description when the layout lacks the id, so each
    // string names the field or method that id was meant to fill.
    View view;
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
    view = finder.findRequiredView(source, R.id.tv_tos, "field 'tv_tos'");
    target.tv_tos = finder.castView(view, R.id.tv_tos, "field 'tv_tos'");
    view = finder.findRequiredView(source, R.id.btn_next, "method 'OnClickBtnNext'");
    // The debouncing listener drops taps that come too close together and passes the tapped view
    // on, so OnClickBtnNext can anchor its snackbar on the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickBtnNext(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are cleared here; the click listener stays set on the button view.
    target.etAccountName = null;
    target.tvInfoPaymentOne = null;
    target.tvInfoPaymentTwo = null;
    target.tvInfoPaymentThree = null;
    target.tvInfoPaymentFour = null;
    target.tv_tos = null;
  }
}
