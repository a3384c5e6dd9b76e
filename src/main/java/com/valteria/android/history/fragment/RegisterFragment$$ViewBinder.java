/*
 * Connects the register screen's layout to RegisterFragment. bind looks up each required view by
 * resource id, casts it into the matching fragment field and wires the register button to the
 * fragment's submit handler, while unbind clears the same fields. bind must run before the
 * fragment touches any of these fields, and after unbind they are null.
 */
package com.valteria.android.history.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.login.widget.LoginButton;
import com.valteria.android.R;

// Generated code from Butter Knife. Do not modify!
public class RegisterFragment$$ViewBinder<T extends com.valteria.android.history.fragment.RegisterFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair looks the view up by id, failing with the quoted field description if the layout
    // lacks it, then casts it to the field's declared type; the id et_full_name feeds the field
    // etFirstName.
    view = finder.findRequiredView(source, R.id.et_full_name, "field 'etFirstName'");
    target.etFirstName = finder.castView(view, R.id.et_full_name, "field 'etFirstName'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.et_password_confirm, "field 'etPasswordConfirm'");
    target.etPasswordConfirm = finder.castView(view, R.id.et_password_confirm, "field 'etPasswordConfirm'");
    view = finder.findRequiredView(source, R.id.btn_facebook, "field 'fbLoginButton'");
    target.fbLoginButton = finder.castView(view, R.id.btn_facebook, "field 'fbLoginButton'");
    view = finder.findRequiredView(source, R.id.tv_tos, "field 'tv_tos'");
    target.tv_tos = finder.castView(view, R.id.tv_tos, "field 'tv_tos'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    // The register button is both stored and given a debouncing click listener, so rapid repeated
    // taps are collapsed before OnClickBtnNextStep runs; the description names both uses in the
    // error raised if the view is missing.
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'OnClickBtnNextStep'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClickBtnNextStep();
        }
      });
  }

  /**
   * Clears every field set in bind so the fragment holds no views after this; the click listener
   * set in bind is not removed from the button.
   */
  @Override public void unbind(T target) {
    target.etFirstName = null;
    target.etEmail = null;
    target.etPassword = null;
    target.etPasswordConfirm = null;
    target.fbLoginButton = null;
    target.tv_tos = null;
    target.tvLogin = null;
    target.btnRegister = null;
  }
}
