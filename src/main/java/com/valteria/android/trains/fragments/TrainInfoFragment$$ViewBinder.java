/*
 * Connects a TrainInfoFragment to its inflated layout. bind looks up three required views by ID,
 * casts them into the fragment's fields and wires the order button to the fragment's order
 * handler. unbind clears those fields so the fragment no longer holds the views, and bind must run
 * before the fragment reads them.
 */
package com.valteria.android.trains.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class TrainInfoFragment$$ViewBinder<T extends TrainInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_departure, "field 'mViewTrainDepart'");
    target.mViewTrainDepart = finder.castView(view, R.id.view_departure, "field 'mViewTrainDepart'");
    view = finder.findRequiredView(source, R.id.view_arrival, "field 'mViewTrainReturn'");
    target.mViewTrainReturn = finder.castView(view, R.id.view_arrival, "field 'mViewTrainReturn'");
    view = finder.findRequiredView(source, R.id.tv_total_payment, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_payment, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.btn_order, "method 'OnClickTrainInfoBtnOrder'");
    // Each tap that passes the debounce is forwarded to OnClickTrainInfoBtnOrder. The button is
    // never stored in a field, so unbind does not touch its listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClickTrainInfoBtnOrder();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mViewTrainDepart = null;
    target.mViewTrainReturn = null;
    target.tvTotalPrice = null;
  }
}
