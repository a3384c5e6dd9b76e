/*
 * Binds the ATM payment-info screen's views to the activity's fields and wires its next button, so
 * the activity can use its views once the layout is set. bind() must run before any bound field is
 * read. unbind() clears the view fields after that.
 */
package com.valteria.android.payment.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

// Generated code from Butter Knife. Do not modify!
public class FlightPaymentInfoATMActivity$$ViewBinder<T extends FlightPaymentInfoATMActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id in the source and cast to the field's type. The quoted
   * description is used only in the error message when a required view is missing from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_account_name, "field 'etAccountName'");
    target.etAccountName = finder.castView(view, R.id.et_account_name, "field 'etAccountName'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_subtitle, "field 'tvSubtitle'");
    target.tvSubtitle = finder.castView(view, R.id.tv_toolbar_subtitle, "field 'tvSubtitle'");
    view = finder.findRequiredView(source, R.id.info_payment_one, "field 'tvInfoPaymentOne'");
    target.tvInfoPaymentOne = finder.castView(view, R.id.info_payment_one, "field 'tvInfoPaymentOne'");
    view = finder.findRequiredView(source, R.id.info_payment_two, "field 'tvInfoPaymentTwo'");
    target.tvInfoPaymentTwo = finder.castView(view, R.id.info_payment_two, "field 'tvInfoPaymentTwo'");
    view = finder.findRequiredView(source, R.id.info_payment_three, "field 'tvInfoPaymentThree'");
    target.tvInfoPaymentThree = finder.castView(view, R.id.info_payment_three, "field 'tvInfoPaymentThree'");
    view = finder.findRequiredView(source, R.id.info_payment_four, "field 'tvInfoPaymentFour'");
    target.tvInfoPaymentFour = finder.castView(view, R.id.info_payment_four, "field 'tvInfoPaymentFour'");
    // The button has no field. It is only looked up to attach a debouncing listener, which drops
    // repeated clicks that arrive too close together and forwards the rest to OnClickBtnNext.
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
   * Only the fields are set to null, so the activity stops holding its views. The click listener
   * set in bind stays attached to the button.
   */
  @Override public void unbind(T target) {
    target.etAccountName = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvInfoPaymentOne = null;
    target.tvInfoPaymentTwo = null;
    target.tvInfoPaymentThree = null;
    target.tvInfoPaymentFour = null;
  }
}
