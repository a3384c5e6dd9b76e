/*
 * Binds the email field of a ForgotPassFragment and routes taps on btn_forgotpass to
 * OnClickBtnNextStep through a DebouncingOnClickListener, which drops taps that follow too
 * closely. unbind clears only etEmail; the click listener stays on the button.
 */
package com.valteria.android.history.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class ForgotPassFragment$$ViewBinder<T extends ForgotPassFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
    // The description names the target method, so a missing button is reported by that method.
    view = finder.findRequiredView(source, R.id.btn_forgotpass, "method 'OnClickBtnNextStep'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnClickBtnNextStep();
        }
      });
  }

  @Override public void unbind(T target) {
    target.etEmail = null;
  }
}
