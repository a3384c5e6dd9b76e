/*
 * Binds a CreatePasswordFragment to its layout. bind finds the new-password and confirmation views
 * by id, stores them in the fragment, and puts a debounced click listener on the save button that
 * calls SaveChangeProfil. unbind nulls only the two view fields, while the button keeps its
 * listener.
 */
package com.valteria.android.history.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class CreatePasswordFragment$$ViewBinder<T extends CreatePasswordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both lookups are required, so a layout lacking either id fails binding with the quoted field
    // description.
    view = finder.findRequiredView(source, R.id.et_new_password, "field 'etNewPassword'");
    target.etNewPassword = finder.castView(view, R.id.et_new_password, "field 'etNewPassword'");
    view = finder.findRequiredView(source, R.id.et_new_password_confirm, "field 'etNewPasswordConfirm'");
    target.etNewPasswordConfirm = finder.castView(view, R.id.et_new_password_confirm, "field 'etNewPasswordConfirm'");
    view = finder.findRequiredView(source, R.id.btnSave, "method 'SaveChangeProfil'");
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
    target.etNewPassword = null;
    target.etNewPasswordConfirm = null;
  }
}
