/*
 * Binds the confirmation screen's views and clicks. Two text views and the confirm button are
 * assigned to fields, the confirm button runs OnClickBtnNextStep2 and the resend text runs
 * OnClickBtnNextStep. Both clicks go through DebouncingOnClickListener, which ignores taps
 * arriving in quick succession.
 */
package com.valteria.android.history.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class VerifyFragment$$ViewBinder<T extends VerifyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_guest_name, "field 'tvGuestName'");
    target.tvGuestName = (TextView) finder.castView(view, R.id.tv_guest_name, "field 'tvGuestName'");
    view = (View) finder.findRequiredView(source, R.id.tv_email_account, "field 'tvEmailAccount'");
    target.tvEmailAccount = (TextView) finder.castView(view, R.id.tv_email_account, "field 'tvEmailAccount'");
    view = (View) finder.findRequiredView(source, R.id.btn_konfirmasi_email, "field 'btnConfirm' and method 'OnClickBtnNextStep2'");
    target.btnConfirm = (Button) finder.castView(view, R.id.btn_konfirmasi_email, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClickBtnNextStep2();
      }
    });
    // The resend view has no field, so it is looked up only to attach its click listener.
    view = (View) finder.findRequiredView(source, R.id.tv_resend_email, "method 'OnClickBtnNextStep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClickBtnNextStep();
      }
    });
  }

  /**
   * The click listeners stay on the views; only the three fields are cleared.
   */
  @Override public void unbind(T target) {
    target.tvGuestName = null;
    target.tvEmailAccount = null;
    target.btnConfirm = null;
  }
}
