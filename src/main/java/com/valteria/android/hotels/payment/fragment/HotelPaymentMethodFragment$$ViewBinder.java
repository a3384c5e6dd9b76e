/*
 * Connects the payment fragment's four fields to views in its layout, following ButterKnife's
 * generated binder pattern. bind finds each view by resource ID and casts it to its field's type,
 * and unbind clears the same fields so the fragment stops holding those views.
 */
package com.valteria.android.hotels.payment.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class HotelPaymentMethodFragment$$ViewBinder<T extends HotelPaymentMethodFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the ID is absent, so a
    // missing view surfaces at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.list_payment, "field 'linPaymentMethod'");
    target.linPaymentMethod = finder.castView(view, R.id.list_payment, "field 'linPaymentMethod'");
    view = finder.findRequiredView(source, R.id.et_voucher, "field 'etVoucher'");
    target.etVoucher = finder.castView(view, R.id.et_voucher, "field 'etVoucher'");
    view = finder.findRequiredView(source, R.id.tv_voucher_success, "field 'tvVoucherSuccess'");
    target.tvVoucherSuccess = finder.castView(view, R.id.tv_voucher_success, "field 'tvVoucherSuccess'");
    view = finder.findRequiredView(source, R.id.btn_redeem, "field 'btnRedeem'");
    target.btnRedeem = finder.castView(view, R.id.btn_redeem, "field 'btnRedeem'");
  }

  @Override public void unbind(T target) {
    target.linPaymentMethod = null;
    target.etVoucher = null;
    target.tvVoucherSuccess = null;
    target.btnRedeem = null;
  }
}
