/*
 * Binds the ATM confirmation fragment's sender name, sender bank and total payment text fields and
 * its bank-destination button to views found under the given source. Unbind then clears those same
 * four references.
 */
package com.valteria.android.payment.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class FlightPaymentConfirmATMFragment$$ViewBinder<T extends FlightPaymentConfirmATMFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the source. The quoted text names the field
    // so a failure points at the right binding.
    view = finder.findRequiredView(source, R.id.ed_name_sender, "field 'edNameSender'");
    target.edNameSender = finder.castView(view, R.id.ed_name_sender, "field 'edNameSender'");
    view = finder.findRequiredView(source, R.id.ed_bank_sender, "field 'edBankSender'");
    target.edBankSender = finder.castView(view, R.id.ed_bank_sender, "field 'edBankSender'");
    view = finder.findRequiredView(source, R.id.ed_total_payment, "field 'edTotalPayment'");
    target.edTotalPayment = finder.castView(view, R.id.ed_total_payment, "field 'edTotalPayment'");
    view = finder.findRequiredView(source, R.id.btn_bank_destination, "field 'btnBankDestination'");
    target.btnBankDestination = finder.castView(view, R.id.btn_bank_destination, "field 'btnBankDestination'");
  }

  /**
   * Nulling each field leaves the fragment holding no view references once the bindings are
   * released.
   */
  @Override public void unbind(T target) {
    target.edNameSender = null;
    target.edBankSender = null;
    target.edTotalPayment = null;
    target.btnBankDestination = null;
  }
}
