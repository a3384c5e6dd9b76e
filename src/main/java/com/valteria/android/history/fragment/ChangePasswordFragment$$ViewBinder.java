/*
 * Binds a ChangePasswordFragment to its inflated layout. bind finds the old, new and confirmation
 * password views by id and stores them in the fragment's fields. It also puts a debounced click
 * listener on the save button that calls SaveChangeProfil. unbind nulls the three view fields, but
 * the listener stays on the button view.
 */
package com.valteria.android.history.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class ChangePasswordFragment$$ViewBinder<T extends ChangePasswordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing, so the layout
    // must contain every id used here.
    view = finder.findRequiredView(source, R.id.et_old_password, "field 'etOldPassword'");
    target.etOldPassword = finder.castView(view, R.id.et_old_password, "field 'etOldPassword'");
    view = finder.findRequiredView(source, R.id.et_new_password, "field 'etNewPassword'");
    target.etNewPassword = finder.castView(view, R.id.et_new_password, "field 'etNewPassword'");
    view = finder.findRequiredView(source, R.id.et_new_password_confirm, "field 'etNewPasswordConfirm'");
    target.etNewPasswordConfirm = finder.castView(view, R.id.et_new_password_confirm, "field 'etNewPasswordConfirm'");
    view = finder.findRequiredView(source, R.id.btnSave, "method 'SaveChangeProfil'");
    // The debounced listener ignores a second tap that arrives within the same frame, which keeps
    // a double tap from sending two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.SaveChangeProfil();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etNewPasswordConfirm = null;
  }
}
