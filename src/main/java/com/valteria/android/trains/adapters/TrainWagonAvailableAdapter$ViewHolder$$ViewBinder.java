/*
 * Connects the four views of a wagon row (the container, the class label, the free-seat count and
 * the check mark) to the holder's fields by id, and nulls them on unbind. A missing or wrongly
 * typed view fails in bind, with the quoted field name in the message.
 */
package com.valteria.android.trains.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class TrainWagonAvailableAdapter$ViewHolder$$ViewBinder<T extends com.valteria.android.trains.adapters.TrainWagonAvailableAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lin_wagon, "field 'lin_wagon'");
    target.lin_wagon = finder.castView(view, R.id.lin_wagon, "field 'lin_wagon'");
    view = finder.findRequiredView(source, R.id.tv_train_class, "field 'tv_train_class'");
    target.tv_train_class = finder.castView(view, R.id.tv_train_class, "field 'tv_train_class'");
    // The field tv_available_seat is bound to the id availableSeat, so the field name and the id
    // do not match.
    view = finder.findRequiredView(source, R.id.availableSeat, "field 'tv_available_seat'");
    target.tv_available_seat = finder.castView(view, R.id.availableSeat, "field 'tv_available_seat'");
    view = finder.findRequiredView(source, R.id.checkWagon, "field 'checkWagon'");
    target.checkWagon = finder.castView(view, R.id.checkWagon, "field 'checkWagon'");
  }

  @Override public void unbind(T target) {
    target.lin_wagon = null;
    target.tv_train_class = null;
    target.tv_available_seat = null;
    target.checkWagon = null;
  }
}
