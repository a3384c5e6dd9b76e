/*
 * Binds the change-email screen's two EditText fields and connects its save button to
 * SaveChangeEmail through ButterKnife. unbind clears the two fields only.
 */
package com.valteria.android.history.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class ChangeEmailFragment$$ViewBinder<T extends ChangeEmailFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ed_new_email, "field 'etNewEmail'");
        target.etNewEmail = (EditText) finder.castView(view, R.id.ed_new_email, "field 'etNewEmail'");
        view = (View) finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
        target.etPassword = (EditText) finder.castView(view, R.id.et_password, "field 'etPassword'");

        // The button has no field. Its view is looked up only to attach the click handler, and
        // "method 'SaveChangeEmail'" names the target in ButterKnife's error message if the id is
        // absent.
        view = (View) finder.findRequiredView(source, R.id.btn_edit_email, "method 'SaveChangeEmail'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled.
        // Rapid repeat taps therefore start a single request rather than several.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.SaveChangeEmail();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the two fields are cleared here. The click listener set on the button in bind is
        // left in place.
        target.etNewEmail = null;
        target.etPassword = null;
    }
}
