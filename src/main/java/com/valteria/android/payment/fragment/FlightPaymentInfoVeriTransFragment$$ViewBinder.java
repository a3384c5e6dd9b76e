/*
 * Connects the payment fragment's view fields to the views with matching ids in its inflated
 * layout, and sends clicks on the next button to the fragment's OnClickBtnNext. bind looks up each
 * id as required and passes a label naming the field or method, so a missing view can be reported
 * by name. unbind clears the same twelve fields so the fragment keeps no views after teardown.
 */
package com.valteria.android.payment.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class FlightPaymentInfoVeriTransFragment$$ViewBinder<T extends FlightPaymentInfoVeriTransFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_credit_card, "field 'etCreditCard'");
    // castView converts the found view to the type of the target field, so each field's declared
    // type in the fragment must match the widget in the layout; etAddress is declared there as a
    // Button.
    target.etCreditCard = finder.castView(view, R.id.et_credit_card, "field 'etCreditCard'");
    view = finder.findRequiredView(source, R.id.spn_month, "field 'spnMonth'");
    target.spnMonth = finder.castView(view, R.id.spn_month, "field 'spnMonth'");
    view = finder.findRequiredView(source, R.id.spn_year, "field 'spnYear'");
    target.spnYear = finder.castView(view, R.id.spn_year, "field 'spnYear'");
    view = finder.findRequiredView(source, R.id.et_vcc, "field 'etVCC'");
    target.etVCC = finder.castView(view, R.id.et_vcc, "field 'etVCC'");
    view = finder.findRequiredView(source, R.id.et_first_name, "field 'etFirstName'");
    target.etFirstName = finder.castView(view, R.id.et_first_name, "field 'etFirstName'");
    view = finder.findRequiredView(source, R.id.et_last_name, "field 'etLastName'");
    target.etLastName = finder.castView(view, R.id.et_last_name, "field 'etLastName'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.et_pos, "field 'etPos'");
    target.etPos = finder.castView(view, R.id.et_pos, "field 'etPos'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_city, "field 'etCity'");
    target.etCity = finder.castView(view, R.id.et_city, "field 'etCity'");
    view = finder.findRequiredView(source, R.id.tv_tos, "field 'tv_tos'");
    target.tv_tos = finder.castView(view, R.id.tv_tos, "field 'tv_tos'");
    // The next button has no field; it is looked up only to attach the click handler.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'OnClickBtnNext'");
    // ButterKnife's debouncing listener ignores further clicks until the first one has been
    // dispatched, which limits double taps on the next button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickBtnNext(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etCreditCard = null;
    target.spnMonth = null;
    target.spnYear = null;
    target.etVCC = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etAddress = null;
    target.etEmail = null;
    target.etPos = null;
    target.etPhone = null;
    target.etCity = null;
    target.tv_tos = null;
  }
}
