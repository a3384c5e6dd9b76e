/*
 * Connects the five toolbar and summary views of FlightPaymentFinishVeritransActivity to their
 * layout ids and hooks the back button to its handler. bind must run after the content view is
 * set, because it looks each view up in the source. unbind clears the five view fields, so they
 * must not be used after that call.
 */
package com.valteria.android.payment.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class FlightPaymentFinishVeritransActivity$$ViewBinder<T extends FlightPaymentFinishVeritransActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required, so an id missing from the layout throws, and the quoted
   * field name appears in that error. The view is then cast to the field's declared type and
   * assigned straight into the activity's package-visible field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_subtitle, "field 'tvToolbarSubTitle'");
    target.tvToolbarSubTitle = finder.castView(view, R.id.tv_toolbar_subtitle, "field 'tvToolbarSubTitle'");
    view = finder.findRequiredView(source, R.id.et_ordernumber, "field 'etOrderNumber'");
    target.etOrderNumber = finder.castView(view, R.id.et_ordernumber, "field 'etOrderNumber'");
    view = finder.findRequiredView(source, R.id.et_payment_method, "field 'etPaymentMethod'");
    target.etPaymentMethod = finder.castView(view, R.id.et_payment_method, "field 'etPaymentMethod'");
    view = finder.findRequiredView(source, R.id.et_total_payment, "field 'etTotalPayment'");
    target.etTotalPayment = finder.castView(view, R.id.et_total_payment, "field 'etTotalPayment'");
    // The back button gets a debouncing listener, so several taps in quick succession produce only
    // one OnClickBack call.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'OnClickBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClickBack();
        }
      });
  }

  /**
   * Only the five view fields are nulled. The click listener set on the back button is not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.tvToolbarTitle = null;
    target.tvToolbarSubTitle = null;
    target.etOrderNumber = null;
    target.etPaymentMethod = null;
    target.etTotalPayment = null;
  }
}
