/*
 * Generated ButterKnife binder that wires the eight view fields of
 * TrainPaymentFinalKlikBcaFragment to their layout views and clears them again. bind looks up each
 * view by resource id in the source and casts it onto the matching target field. unbind drops
 * those references, so a binding lives from bind until unbind.
 */
package com.valteria.android.trains.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;

/**
 * The type parameter lets subclasses of the fragment reuse the same field wiring.
 */
public class TrainPaymentFinalKlikBcaFragment$$ViewBinder<T extends com.valteria.android.trains.fragments.TrainPaymentFinalKlikBcaFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on a missing id rather than returning null, and the quoted field name
    // is used in that failure message, so each id must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_time_countdown, "field 'tvTimeCountdown'");
    // castView converts the found view to the field's declared type, TextView or EditText, using
    // the same id and name for its error message.
    target.tvTimeCountdown = finder.castView(view, R.id.tv_time_countdown, "field 'tvTimeCountdown'");
    view = finder.findRequiredView(source, R.id.tv_time_warning, "field 'tvTimeWarning'");
    target.tvTimeWarning = finder.castView(view, R.id.tv_time_warning, "field 'tvTimeWarning'");
    view = finder.findRequiredView(source, R.id.et_ordernumber, "field 'etOrderNumber'");
    target.etOrderNumber = finder.castView(view, R.id.et_ordernumber, "field 'etOrderNumber'");
    view = finder.findRequiredView(source, R.id.et_payment_method, "field 'etPaymentMethod'");
    target.etPaymentMethod = finder.castView(view, R.id.et_payment_method, "field 'etPaymentMethod'");
    view = finder.findRequiredView(source, R.id.et_total_payment, "field 'etTotalPayment'");
    target.etTotalPayment = finder.castView(view, R.id.et_total_payment, "field 'etTotalPayment'");
    view = finder.findRequiredView(source, R.id.tv_time_limit, "field 'tvTimeLimit'");
    target.tvTimeLimit = finder.castView(view, R.id.tv_time_limit, "field 'tvTimeLimit'");
    view = finder.findRequiredView(source, R.id.tv_limit_info_time_payment, "field 'tvTimeLimitInfo'");
    target.tvTimeLimitInfo = finder.castView(view, R.id.tv_limit_info_time_payment, "field 'tvTimeLimitInfo'");
    view = finder.findRequiredView(source, R.id.tv_how_to, "field 'tvHowTo'");
    target.tvHowTo = finder.castView(view, R.id.tv_how_to, "field 'tvHowTo'");
  }

  /**
   * Nulling every field lets the views be released once the fragment no longer uses them; bind
   * must run again before the fields are read.
   */
  @Override
  public void unbind(T target) {
    target.tvTimeCountdown = null;
    target.tvTimeWarning = null;
    target.etOrderNumber = null;
    target.etPaymentMethod = null;
    target.etTotalPayment = null;
    target.tvTimeLimit = null;
    target.tvTimeLimitInfo = null;
    target.tvHowTo = null;
  }
}
