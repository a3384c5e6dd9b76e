/*
 * Connects a HotelListFragment to its inflated views. bind looks up each required id in the
 * source, stores the recycler and the bottom progress container in the target's fields, and
 * attaches debouncing click listeners that forward taps on the change-date, sort and filter
 * buttons to the target's handlers. unbind clears only the two field references, leaving the
 * listeners on the views.
 */
package com.valteria.android.hotels.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class HotelListFragment$$ViewBinder<T extends com.valteria.android.hotels.fragments.HotelListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, using the quoted text in its
    // message, so every id here must exist in the fragment layout.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.layout_progress_bottom, "field 'layoutProgressBottom'");
    target.layoutProgressBottom = finder.castView(view, R.id.layout_progress_bottom, "field 'layoutProgressBottom'");
    view = finder.findRequiredView(source, R.id.btn_change_date, "method 'onClickChangeDate'");
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangeDate(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sort, "method 'onClickSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSort(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_filter, "method 'onClickFilter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the bound fields are nulled; the click listeners stay attached to the old views.
    target.recyclerView = null;
    target.layoutProgressBottom = null;
  }
}
