/*
 * Binds the four form views of TrainPaymentConfirmBankActivity to its fields and routes clicks on
 * the confirm button to btnConfirm. Every lookup is required, so a layout missing any of these ids
 * fails during bind instead of leaving a field null.
 */
package com.valteria.android.trains.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class TrainPaymentConfirmBankActivity$$ViewBinder<T extends com.valteria.android.trains.activities.TrainPaymentConfirmBankActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ed_name_sender, "field 'edNameSender'");
    target.edNameSender = finder.castView(view, R.id.ed_name_sender, "field 'edNameSender'");
    view = finder.findRequiredView(source, R.id.ed_bank_sender, "field 'edBankSender'");
    target.edBankSender = finder.castView(view, R.id.ed_bank_sender, "field 'edBankSender'");
    view = finder.findRequiredView(source, R.id.ed_total_payment, "field 'edTotalPayment'");
    target.edTotalPayment = finder.castView(view, R.id.ed_total_payment, "field 'edTotalPayment'");
    view = finder.findRequiredView(source, R.id.btn_bank_destination, "field 'btnBankDestination'");
    target.btnBankDestination = finder.castView(view, R.id.btn_bank_destination, "field 'btnBankDestination'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'btnConfirm'");
    // A debouncing listener, so a second tap that arrives right after the first is ignored rather
    // than sending the confirmation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.btnConfirm(
          p0
        );
      }
    });
  }

  /**
   * The confirm button's click listener stays on the view. Only the four field references are
   * cleared.
   */
  @Override public void unbind(T target) {
    target.edNameSender = null;
    target.edBankSender = null;
    target.edTotalPayment = null;
    target.btnBankDestination = null;
  }
}
