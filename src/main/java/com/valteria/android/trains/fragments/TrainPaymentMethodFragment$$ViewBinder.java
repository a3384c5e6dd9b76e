/*
 * Copies the view with id list_payment from the inflated layout into the fragment's
 * linPaymentMethod field, and clears that field on unbind; findRequiredView fails if the layout
 * lacks that id.
 */
package com.valteria.android.trains.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.valteria.android.R;

// Generated code from Butter Knife. Do not modify!
public class TrainPaymentMethodFragment$$ViewBinder<T extends com.valteria.android.trains.fragments.TrainPaymentMethodFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_payment, "field 'linPaymentMethod'");
    target.linPaymentMethod = finder.castView(view, R.id.list_payment, "field 'linPaymentMethod'");
  }

  @Override public void unbind(T target) {
    target.linPaymentMethod = null;
  }
}
