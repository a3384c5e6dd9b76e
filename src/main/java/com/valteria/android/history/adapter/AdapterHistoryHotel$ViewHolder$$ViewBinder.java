/*
 * Binds the five TextViews of an AdapterHistoryHotel.ViewHolder from its row view and clears them
 * on unbind. Each id is required and cast to TextView. A row layout that lacks one, or holds
 * another view type, fails during binding and the error names the field.
 */
package com.valteria.android.history.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class AdapterHistoryHotel$ViewHolder$$ViewBinder<T extends com.valteria.android.history.adapter.AdapterHistoryHotel.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_from_value, "field 'tvFromValue'");
    target.tvFromValue = finder.castView(view, R.id.tv_from_value, "field 'tvFromValue'");
    view = finder.findRequiredView(source, R.id.tv_to_value, "field 'tvToValue'");
    target.tvToValue = finder.castView(view, R.id.tv_to_value, "field 'tvToValue'");
    view = finder.findRequiredView(source, R.id.tv_status_payment, "field 'tvStatusPayment'");
    target.tvStatusPayment = finder.castView(view, R.id.tv_status_payment, "field 'tvStatusPayment'");
    // The tv_ordernumber id fills the field spelled tvOderNumber, and both sides must keep that
    // spelling.
    view = finder.findRequiredView(source, R.id.tv_ordernumber, "field 'tvOderNumber'");
    target.tvOderNumber = finder.castView(view, R.id.tv_ordernumber, "field 'tvOderNumber'");
  }

  /**
   * Resets exactly the fields that bind set.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvFromValue = null;
    target.tvToValue = null;
    target.tvStatusPayment = null;
    target.tvOderNumber = null;
  }
}
