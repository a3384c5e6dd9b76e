/*
 * Connects HotelPaymentLoginActivity to its layout. bind finds each required view in source, casts
 * it into the matching target field, and attaches click listeners that call OnLogin and
 * forgotPassword. unbind clears the three view fields.
 */
package com.valteria.android.hotels.payment.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class HotelPaymentLoginActivity$$ViewBinder<T extends HotelPaymentLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.login_error, "field 'tvLoginError'");
    target.tvLoginError = finder.castView(view, R.id.login_error, "field 'tvLoginError'");
    view = finder.findRequiredView(source, R.id.btn_login, "method 'OnLogin'");
    // DebouncingOnClickListener ignores a click that arrives before its re-enable, which is posted
    // to the view, has run. A fast double tap therefore calls OnLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forgot_password, "method 'forgotPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.forgotPassword();
      }
    });
  }

  /**
   * Only the fields are cleared here. The click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.etEmail = null;
    target.etPassword = null;
    target.tvLoginError = null;
  }
}
