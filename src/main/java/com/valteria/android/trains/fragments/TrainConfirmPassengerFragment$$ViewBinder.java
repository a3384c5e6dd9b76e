/*
 * Connects TrainConfirmPassengerFragment to its layout through ButterKnife: bind looks up five
 * required views by id, casts them into the fragment's fields and wires the payment button, while
 * unbind clears those fields. bind must run on the inflated layout before the fragment reads the
 * fields.
 */
package com.valteria.android.trains.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class TrainConfirmPassengerFragment$$ViewBinder<T extends com.valteria.android.trains.fragments.TrainConfirmPassengerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, naming the field from the string
    // in its message; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.view_departure, "field 'mViewTrainDepart'");
    target.mViewTrainDepart = finder.castView(view, R.id.view_departure, "field 'mViewTrainDepart'");
    view = finder.findRequiredView(source, R.id.view_arrival, "field 'mViewTrainReturn'");
    target.mViewTrainReturn = finder.castView(view, R.id.view_arrival, "field 'mViewTrainReturn'");
    view = finder.findRequiredView(source, R.id.view_seat_departure, "field 'mViewTrainPassengerDepart'");
    target.mViewTrainPassengerDepart = finder.castView(view, R.id.view_seat_departure, "field 'mViewTrainPassengerDepart'");
    view = finder.findRequiredView(source, R.id.view_seat_arrival, "field 'mViewTrainPassengerReturn'");
    target.mViewTrainPassengerReturn = finder.castView(view, R.id.view_seat_arrival, "field 'mViewTrainPassengerReturn'");
    view = finder.findRequiredView(source, R.id.lin_passenger, "field 'linPassenger'");
    target.linPassenger = finder.castView(view, R.id.lin_passenger, "field 'linPassenger'");
    view = finder.findRequiredView(source, R.id.btn_next_payment, "method 'onClickPayment' and method 'onClickNextPayment'");
    // Rapid repeat taps are ignored; each accepted tap runs onClickPayment first and then
    // onClickNextPayment, the two methods annotated with this button's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickPayment();
        target.onClickNextPayment();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the five view fields are cleared; the listener set on the payment button stays on that
    // view.
    target.mViewTrainDepart = null;
    target.mViewTrainReturn = null;
    target.mViewTrainPassengerDepart = null;
    target.mViewTrainPassengerReturn = null;
    target.linPassenger = null;
  }
}
