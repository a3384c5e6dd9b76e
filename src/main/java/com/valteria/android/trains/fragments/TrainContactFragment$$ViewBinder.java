/*
 * Binds TrainContactFragment's views for ButterKnife. bind looks up each required view by resource
 * id in the source and casts it into the matching field of the target, then wires the order button
 * to OnClickBtnNextStep. unbind nulls those fields again so the target keeps no view references
 * after teardown.
 */
package com.valteria.android.trains.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class TrainContactFragment$$ViewBinder<T extends TrainContactFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted field name when the id is missing, so every id listed
    // here must exist in the layout the target uses.
    view = finder.findRequiredView(source, R.id.btn_title, "field 'btnTitle'");
    target.btnTitle = finder.castView(view, R.id.btn_title, "field 'btnTitle'");
    view = finder.findRequiredView(source, R.id.et_first_name, "field 'etFirstName'");
    target.etFirstName = finder.castView(view, R.id.et_first_name, "field 'etFirstName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.lin_member_login, "field 'linMemberLogin'");
    target.linMemberLogin = finder.castView(view, R.id.lin_member_login, "field 'linMemberLogin'");
    view = finder.findRequiredView(source, R.id.lin_member_logout, "field 'linMemberLogout'");
    target.linMemberLogout = finder.castView(view, R.id.lin_member_logout, "field 'linMemberLogout'");
    view = finder.findRequiredView(source, R.id.tv_logout_message, "field 'tvLogoutMessage'");
    target.tvLogoutMessage = finder.castView(view, R.id.tv_logout_message, "field 'tvLogoutMessage'");
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout'");
    target.tvLogout = finder.castView(view, R.id.tv_logout, "field 'tvLogout'");
    view = finder.findRequiredView(source, R.id.btn_order, "method 'OnClickBtnNextStep'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap calls OnClickBtnNextStep once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickBtnNextStep();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the eight field references are reset here; the click listener set on the order button
    // is left in place.
    target.btnTitle = null;
    target.etFirstName = null;
    target.etPhone = null;
    target.etEmail = null;
    target.linMemberLogin = null;
    target.linMemberLogout = null;
    target.tvLogoutMessage = null;
    target.tvLogout = null;
  }
}
