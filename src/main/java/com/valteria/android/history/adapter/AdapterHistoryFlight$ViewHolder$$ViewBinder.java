/*
 * Binds the seven row views of an AdapterHistoryFlight.ViewHolder. Each id is looked up in the
 * source view and cast to the type of the holder's field, and unbind clears those same fields. If
 * the row layout lacks any of these ids, or holds a view of another type, binding fails and the
 * error names the quoted field.
 */
package com.valteria.android.history.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class AdapterHistoryFlight$ViewHolder$$ViewBinder<T extends com.valteria.android.history.adapter.AdapterHistoryFlight.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_title2, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.tv_from_value, "field 'tvFromValue'");
    target.tvFromValue = finder.castView(view, R.id.tv_from_value, "field 'tvFromValue'");
    view = finder.findRequiredView(source, R.id.tv_to_value, "field 'tvToValue'");
    target.tvToValue = finder.castView(view, R.id.tv_to_value, "field 'tvToValue'");
    view = finder.findRequiredView(source, R.id.tv_status_payment, "field 'tvStatusPayment'");
    target.tvStatusPayment = finder.castView(view, R.id.tv_status_payment, "field 'tvStatusPayment'");
    // lin_return_history is the only view here that is not a TextView; it is cast to LinearLayout.
    view = finder.findRequiredView(source, R.id.lin_return_history, "field 'linReturnHistory'");
    target.linReturnHistory = finder.castView(view, R.id.lin_return_history, "field 'linReturnHistory'");
    view = finder.findRequiredView(source, R.id.tv_to_title, "field 'tvToTitle'");
    target.tvToTitle = finder.castView(view, R.id.tv_to_title, "field 'tvToTitle'");
  }

  /**
   * Mirrors bind field for field, so each new binding needs a matching reset here.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvTitle2 = null;
    target.tvFromValue = null;
    target.tvToValue = null;
    target.tvStatusPayment = null;
    target.linReturnHistory = null;
    target.tvToTitle = null;
  }
}
