/*
 * Connects the fragment's four view fields to the views with matching ids in the given source, and
 * sends taps on the redeem button to the fragment's voucher handler; unbind clears the same four
 * fields. Every lookup is required, so bind fails on a layout that lacks any of these ids.
 */
package com.valteria.android.payment.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class FlightPaymentMethodFragment$$ViewBinder<T extends com.valteria.android.payment.fragment.FlightPaymentMethodFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field and appears only in the error raised when the view is absent
    // or has the wrong type.
    view = finder.findRequiredView(source, R.id.list_payment, "field 'linPaymentMethod'");
    target.linPaymentMethod = finder.castView(view, R.id.list_payment, "field 'linPaymentMethod'");
    view = finder.findRequiredView(source, R.id.et_voucher, "field 'etVoucher'");
    target.etVoucher = finder.castView(view, R.id.et_voucher, "field 'etVoucher'");
    view = finder.findRequiredView(source, R.id.tv_voucher_success, "field 'tvVoucherSuccess'");
    target.tvVoucherSuccess = finder.castView(view, R.id.tv_voucher_success, "field 'tvVoucherSuccess'");
    view = finder.findRequiredView(source, R.id.btn_redeem, "field 'btnRedeem' and method 'OnClickBtnRadeem'");
    target.btnRedeem = finder.castView(view, R.id.btn_redeem, "field 'btnRedeem'");
    // A burst of rapid taps reaches the handler once, so one burst starts at most one redeem
    // request.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClickBtnRadeem();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.linPaymentMethod = null;
    target.etVoucher = null;
    target.tvVoucherSuccess = null;
    target.btnRedeem = null;
  }
}
