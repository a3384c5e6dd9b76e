/*
 * Binds LoginFragment's annotated fields to views in its layout. bind looks up each id as a
 * required view and casts it into the matching field, then puts a debouncing click listener on the
 * login button that calls OnClickBtnNextStep. unbind sets the five view fields back to null, but
 * it leaves the button's click listener in place.
 */
package com.valteria.android.history.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class LoginFragment$$ViewBinder<T extends com.valteria.android.history.fragment.LoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from source, so
    // the layout must contain every one of these views.
    view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.tv_forgot_password, "field 'tvForgotPassword'");
    target.tvForgotPassword = finder.castView(view, R.id.tv_forgot_password, "field 'tvForgotPassword'");
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    view = finder.findRequiredView(source, R.id.btn_facebook, "field 'fbLoginButton'");
    target.fbLoginButton = finder.castView(view, R.id.btn_facebook, "field 'fbLoginButton'");
    view = finder.findRequiredView(source, R.id.btn_login, "method 'OnClickBtnNextStep'");
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // quick double tap starts one login attempt.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClickBtnNextStep();
        }
      });
  }

  @Override public void unbind(T target) {
    target.etEmail = null;
    target.etPassword = null;
    target.tvForgotPassword = null;
    target.tvRegister = null;
    target.fbLoginButton = null;
  }
}
