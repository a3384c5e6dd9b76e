/*
 * Connects the activity's ten annotated view fields to its layout and later detaches them. bind
 * looks each id up in source with findRequiredView, then castView assigns the view to the field
 * with that field's declared type; unbind sets the same ten fields back to null. bind must run
 * after the layout has been set, because every lookup is required, and the activity must not read
 * these fields after unbind.
 */
package com.valteria.android.payment.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class FlightPaymentFinishKlikBCAActivity$$ViewBinder<T extends com.valteria.android.payment.activities.FlightPaymentFinishKlikBCAActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls reuses the one local view. The quoted text names the target field, and
   * ButterKnife puts it in its error when the id is absent or the view has another type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time_countdown, "field 'tvTimeCountdown'");
    target.tvTimeCountdown = finder.castView(view, R.id.tv_time_countdown, "field 'tvTimeCountdown'");
    view = finder.findRequiredView(source, R.id.tv_time_warning, "field 'tvTimeWarning'");
    target.tvTimeWarning = finder.castView(view, R.id.tv_time_warning, "field 'tvTimeWarning'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_subtitle, "field 'tvToolbarSubTitle'");
    target.tvToolbarSubTitle = finder.castView(view, R.id.tv_toolbar_subtitle, "field 'tvToolbarSubTitle'");
    view = finder.findRequiredView(source, R.id.tv_klikbca_info, "field 'tvKlikBcaInfo'");
    target.tvKlikBcaInfo = finder.castView(view, R.id.tv_klikbca_info, "field 'tvKlikBcaInfo'");
    view = finder.findRequiredView(source, R.id.et_payment_method, "field 'etPaymentMethod'");
    target.etPaymentMethod = finder.castView(view, R.id.et_payment_method, "field 'etPaymentMethod'");
    view = finder.findRequiredView(source, R.id.et_total_payment, "field 'etTotalPayment'");
    target.etTotalPayment = finder.castView(view, R.id.et_total_payment, "field 'etTotalPayment'");
    view = finder.findRequiredView(source, R.id.et_ordernumber, "field 'etOrderNumber'");
    target.etOrderNumber = finder.castView(view, R.id.et_ordernumber, "field 'etOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_time_limit, "field 'tvTimeLimit'");
    target.tvTimeLimit = finder.castView(view, R.id.tv_time_limit, "field 'tvTimeLimit'");
    // The first lookup that fails stops binding, so the earliest missing id in this order is the
    // one reported.
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  /**
   * Dropping the references lets the views be collected along with the layout; any later access to
   * these fields sees null.
   */
  @Override public void unbind(T target) {
    target.tvTimeCountdown = null;
    target.tvTimeWarning = null;
    target.tvToolbarTitle = null;
    target.tvToolbarSubTitle = null;
    target.tvKlikBcaInfo = null;
    target.etPaymentMethod = null;
    target.etTotalPayment = null;
    target.etOrderNumber = null;
    target.tvTimeLimit = null;
    target.webView = null;
  }
}
