/*
 * Connects the contact form's views to the fields of a FlightContactFragment and wires its order
 * button to the fragment's next-step handler. bind looks up each view by resource id in the given
 * source, casts it to the field's type and assigns it. unbind later nulls the same thirteen
 * fields, so the fragment holds no view references once its layout is gone. bind must run before
 * any of those fields are read.
 */
package com.valteria.android.flights.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.IconTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class FlightContactFragment$$ViewBinder<T extends com.valteria.android.flights.fragments.FlightContactFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required: findRequiredView fails, quoting the field description, when
    // the id is absent from source, and castView fails the same way when the view is not of the
    // field's type.
    view = finder.findRequiredView(source, R.id.btn_title, "field 'btnTitle'");
    target.btnTitle = finder.castView(view, R.id.btn_title, "field 'btnTitle'");
    view = finder.findRequiredView(source, R.id.et_first_name, "field 'etFirstName'");
    target.etFirstName = finder.castView(view, R.id.et_first_name, "field 'etFirstName'");
    view = finder.findRequiredView(source, R.id.et_last_name, "field 'etLastName'");
    target.etLastName = finder.castView(view, R.id.et_last_name, "field 'etLastName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.chk_email, "field 'chkEmail'");
    target.chkEmail = finder.castView(view, R.id.chk_email, "field 'chkEmail'");
    view = finder.findRequiredView(source, R.id.chk_first_name, "field 'chkFirstName'");
    target.chkFirstName = finder.castView(view, R.id.chk_first_name, "field 'chkFirstName'");
    view = finder.findRequiredView(source, R.id.chk_last_name, "field 'chkLastName'");
    target.chkLastName = finder.castView(view, R.id.chk_last_name, "field 'chkLastName'");
    view = finder.findRequiredView(source, R.id.chk_phone, "field 'chkPhone'");
    target.chkPhone = finder.castView(view, R.id.chk_phone, "field 'chkPhone'");
    view = finder.findRequiredView(source, R.id.lin_member_login, "field 'linMemberLogin'");
    target.linMemberLogin = finder.castView(view, R.id.lin_member_login, "field 'linMemberLogin'");
    view = finder.findRequiredView(source, R.id.lin_member_logout, "field 'linMemberLogout'");
    target.linMemberLogout = finder.castView(view, R.id.lin_member_logout, "field 'linMemberLogout'");
    view = finder.findRequiredView(source, R.id.tv_logout_message, "field 'tvLogoutMessage'");
    target.tvLogoutMessage = finder.castView(view, R.id.tv_logout_message, "field 'tvLogoutMessage'");
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout'");
    target.tvLogout = finder.castView(view, R.id.tv_logout, "field 'tvLogout'");
    // The order button is looked up only to attach its click handler; no field keeps it, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_order, "method 'OnClickBtnNextStep'");
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after a
    // click, so a fast double tap reaches OnClickBtnNextStep once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        final View p0
      ) {
        target.OnClickBtnNextStep();
      }
    });
  }

  /**
   * Clears exactly the fields bind assigned; the click listener stays attached to the order
   * button's view.
   */
  @Override public void unbind(final T target) {
    target.btnTitle = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etPhone = null;
    target.etEmail = null;
    target.chkEmail = null;
    target.chkFirstName = null;
    target.chkLastName = null;
    target.chkPhone = null;
    target.linMemberLogin = null;
    target.linMemberLogout = null;
    target.tvLogoutMessage = null;
    target.tvLogout = null;
  }
}
