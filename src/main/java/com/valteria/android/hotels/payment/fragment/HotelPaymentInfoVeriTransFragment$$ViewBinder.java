/*
 * Binds the payment form's views to the fragment's fields and wires its next button. bind looks up
 * each required view in the source by resource ID, casts it to the field's declared type and
 * assigns it, then installs a click listener that forwards to OnClickBtnNext. unbind clears the
 * fields again. bind must run before the fragment touches any of these fields, and after unbind
 * they are null.
 */
package com.valteria.android.hotels.payment.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class HotelPaymentInfoVeriTransFragment$$ViewBinder<T extends com.valteria.android.hotels.payment.fragment.HotelPaymentInfoVeriTransFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an exception if the ID is missing from the layout, and
   * the quoted description names the field in that error. A layout change that drops any of these
   * views breaks binding at runtime, not at compile time.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_credit_card, "field 'etCreditCard'");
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
    view = finder.findRequiredView(source, R.id.btn_next, "method 'OnClickBtnNext'");
    // DebouncingOnClickListener drops clicks that arrive too quickly after one it has already
    // handled, so a fast double tap on next triggers only one submission attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClickBtnNext(p0);
      }
    });
  }

  /**
   * Only the view fields are nulled here. The click listener set on btn_next stays on that view
   * and still holds a reference to the target.
   */
  @Override public void unbind(T target) {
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
