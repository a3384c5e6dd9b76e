/*
 * Generated binder that fills the fragment's three view fields from the inflated layout and wires
 * the order button. Each lookup is required, so a missing id fails during bind, and unbind clears
 * the fields again.
 */
package com.valteria.android.trains.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class TrainFormPassengerFragment$$ViewBinder<T extends com.valteria.android.trains.fragments.TrainFormPassengerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lin_passenger, "field 'linPassenger'");
    target.linPassenger = finder.castView(view, R.id.lin_passenger, "field 'linPassenger'");
    view = finder.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'OnClickOrder'");
    target.btnOrder = finder.castView(view, R.id.btn_order, "field 'btnOrder'");
    // The debouncing listener passes on one click at a time to OnClickOrder, which drops rapid
    // repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_baggage_info, "field 'tvBagInfo'");
    target.tvBagInfo = finder.castView(view, R.id.tv_baggage_info, "field 'tvBagInfo'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields means the fragment must not use these views after unbind.
    target.linPassenger = null;
    target.btnOrder = null;
    target.tvBagInfo = null;
  }
}
