/*
 * Binds the bank-transfer confirmation screen's views through ButterKnife. bind looks up each
 * required view by id and casts it into the matching field of the target activity. It also wires
 * the confirm button to btnConfirm through a debouncing click listener. unbind later clears the
 * four view fields so the activity stops referencing them.
 */
package com.valteria.android.payment.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class FlightPaymentConfirmATMActivity$$ViewBinder<T extends com.valteria.android.payment.activities.FlightPaymentConfirmATMActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in ButterKnife's error when the id is missing from
    // the layout or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.ed_name_sender, "field 'edNameSender'");
    target.edNameSender = finder.castView(view, R.id.ed_name_sender, "field 'edNameSender'");
    view = finder.findRequiredView(source, R.id.ed_bank_sender, "field 'edBankSender'");
    target.edBankSender = finder.castView(view, R.id.ed_bank_sender, "field 'edBankSender'");
    view = finder.findRequiredView(source, R.id.ed_total_payment, "field 'edTotalPayment'");
    target.edTotalPayment = finder.castView(view, R.id.ed_total_payment, "field 'edTotalPayment'");
    view = finder.findRequiredView(source, R.id.btn_bank_destination, "field 'btnBankDestination'");
    target.btnBankDestination = finder.castView(view, R.id.btn_bank_destination, "field 'btnBankDestination'");
    // The confirm button is never stored in a field; only its listener holds target, and
    // DebouncingOnClickListener filters rapid repeated clicks before calling btnConfirm.
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.btnConfirm(p0);
      }
    });
  }

  /**
   * Only the four bound fields are nulled; the click listener stays attached to the confirm button
   * view.
   */
  @Override public void unbind(T target) {
    target.edNameSender = null;
    target.edBankSender = null;
    target.edTotalPayment = null;
    target.btnBankDestination = null;
  }
}
