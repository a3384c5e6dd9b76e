/*
 * Binds the three text views of the credit-card confirmation fragment from the inflated layout by
 * resource id and clears them again on unbind. Each lookup fails through the Finder if the view is
 * missing.
 */
package com.valteria.android.trains.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class TrainPaymentFinalCreditFragment$$ViewBinder<T extends TrainPaymentFinalCreditFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is first required by id and then cast to the field's type, with the field name
   * passed for error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_payment_method, "field 'etPaymentMethod'");
    target.etPaymentMethod = finder.castView(view, R.id.et_payment_method, "field 'etPaymentMethod'");
    view = finder.findRequiredView(source, R.id.et_ordernumber, "field 'etOrderNumber'");
    target.etOrderNumber = finder.castView(view, R.id.et_ordernumber, "field 'etOrderNumber'");
    view = finder.findRequiredView(source, R.id.et_total_payment, "field 'etTotalPayment'");
    target.etTotalPayment = finder.castView(view, R.id.et_total_payment, "field 'etTotalPayment'");
  }

  /**
   * Nulls every bound field so the fragment keeps no references to released views.
   */
  @Override public void unbind(T target) {
    target.etPaymentMethod = null;
    target.etOrderNumber = null;
    target.etTotalPayment = null;
  }
}
