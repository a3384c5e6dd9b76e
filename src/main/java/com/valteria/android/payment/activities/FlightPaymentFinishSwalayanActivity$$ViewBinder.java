/*
 * Copies views from an inflated layout into the activity's annotated fields and clears them again.
 * bind looks up each id through the ButterKnife finder, and castView converts the view to the
 * field's declared type. The quoted field description names the field in the error the finder
 * raises when the view is absent. unbind sets the same eleven fields back to null so that the
 * activity no longer holds its views.
 */
package com.valteria.android.payment.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;

/**
 * The type parameter lets this binder fill subclasses of the activity, because it only touches the
 * package-visible fields declared there.
 */
public class FlightPaymentFinishSwalayanActivity$$ViewBinder<T extends FlightPaymentFinishSwalayanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches, normally the activity itself. Each lookup and cast
   * happens in pairs, and every id is required, so a layout lacking any one of them fails at bind
   * time rather than leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time_countdown, "field 'tvTimeCountdown'");
    target.tvTimeCountdown = finder.castView(view, R.id.tv_time_countdown, "field 'tvTimeCountdown'");
    view = finder.findRequiredView(source, R.id.tv_time_warning, "field 'tvTimeWarning'");
    target.tvTimeWarning = finder.castView(view, R.id.tv_time_warning, "field 'tvTimeWarning'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.et_ordernumber, "field 'etOrderNumber'");
    target.etOrderNumber = finder.castView(view, R.id.et_ordernumber, "field 'etOrderNumber'");
    view = finder.findRequiredView(source, R.id.et_payment_method, "field 'etPaymentMethod'");
    target.etPaymentMethod = finder.castView(view, R.id.et_payment_method, "field 'etPaymentMethod'");
    view = finder.findRequiredView(source, R.id.et_total_payment, "field 'etTotalPayment'");
    target.etTotalPayment = finder.castView(view, R.id.et_total_payment, "field 'etTotalPayment'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_subtitle, "field 'tvToolbarSubTitle'");
    target.tvToolbarSubTitle = finder.castView(view, R.id.tv_toolbar_subtitle, "field 'tvToolbarSubTitle'");
    view = finder.findRequiredView(source, R.id.tv_time_limit, "field 'tvTimeLimit'");
    target.tvTimeLimit = finder.castView(view, R.id.tv_time_limit, "field 'tvTimeLimit'");
    view = finder.findRequiredView(source, R.id.tv_limit_info_time_payment, "field 'tvTimeLimitInfo'");
    target.tvTimeLimitInfo = finder.castView(view, R.id.tv_limit_info_time_payment, "field 'tvTimeLimitInfo'");
    view = finder.findRequiredView(source, R.id.tv_how_to, "field 'tvHowTo'");
    target.tvHowTo = finder.castView(view, R.id.tv_how_to, "field 'tvHowTo'");
  }

  /**
   * The fields are released one by one in the order they were bound. After this call any code
   * touching them would see null.
   */
  @Override public void unbind(T target) {
    target.tvTimeCountdown = null;
    target.tvTimeWarning = null;
    target.tvBankName = null;
    target.etOrderNumber = null;
    target.etPaymentMethod = null;
    target.etTotalPayment = null;
    target.tvToolbarTitle = null;
    target.tvToolbarSubTitle = null;
    target.tvTimeLimit = null;
    target.tvTimeLimitInfo = null;
    target.tvHowTo = null;
  }
}
