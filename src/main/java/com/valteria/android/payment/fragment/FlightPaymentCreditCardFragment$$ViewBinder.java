/*
 * Connects the credit card payment fragment to its layout. Bind looks up eleven text fields by id
 * and stores them on the fragment. It then attaches a debounced click listener to the payment
 * button that calls the fragment's OnClickBtnPayment. Unbind clears the eleven stored fields,
 * while the button itself is never kept in a field.
 */
package com.valteria.android.payment.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class FlightPaymentCreditCardFragment$$ViewBinder<T extends FlightPaymentCreditCardFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout lacking any of these ids fails at bind time. The quoted
    // text identifies the field in that failure.
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.et_first_name, "field 'etFirstName'");
    target.etFirstName = finder.castView(view, R.id.et_first_name, "field 'etFirstName'");
    view = finder.findRequiredView(source, R.id.et_last_name, "field 'etLastName'");
    target.etLastName = finder.castView(view, R.id.et_last_name, "field 'etLastName'");
    view = finder.findRequiredView(source, R.id.et_number_cc, "field 'etNumberCC'");
    target.etNumberCC = finder.castView(view, R.id.et_number_cc, "field 'etNumberCC'");
    view = finder.findRequiredView(source, R.id.et_verify_code, "field 'etVerifyCode'");
    target.etVerifyCode = finder.castView(view, R.id.et_verify_code, "field 'etVerifyCode'");
    view = finder.findRequiredView(source, R.id.et_city, "field 'etCity'");
    target.etCity = finder.castView(view, R.id.et_city, "field 'etCity'");
    view = finder.findRequiredView(source, R.id.et_pos, "field 'etPos'");
    target.etPos = finder.castView(view, R.id.et_pos, "field 'etPos'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    // The layout id et_month feeds the field etExMonth, and et_year feeds etExYear on the next
    // pair of lines, so the id and field names differ.
    view = finder.findRequiredView(source, R.id.et_month, "field 'etExMonth'");
    target.etExMonth = finder.castView(view, R.id.et_month, "field 'etExMonth'");
    view = finder.findRequiredView(source, R.id.et_year, "field 'etExYear'");
    target.etExYear = finder.castView(view, R.id.et_year, "field 'etExYear'");
    // The payment button is looked up only to receive a listener. The description names the method
    // rather than a field.
    view = finder.findRequiredView(source, R.id.btn_payment, "method 'OnClickBtnPayment'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one is released, so a
    // rapid double tap triggers the payment handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClickBtnPayment();
        }
      });
  }

  /**
   * Only the eleven text fields are cleared. The listener set on the payment button stays attached
   * to that view.
   */
  @Override public void unbind(T target) {
    target.etAddress = null;
    target.etEmail = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etNumberCC = null;
    target.etVerifyCode = null;
    target.etCity = null;
    target.etPos = null;
    target.etPhone = null;
    target.etExMonth = null;
    target.etExYear = null;
  }
}
