/*
 * Connects a FlightListFragment to the views of its layout through ButterKnife's Finder. bind
 * looks up each view by resource id in source, casts it to the type of the matching field on
 * target, and attaches click listeners to the views whose taps the fragment handles. The previous
 * flight's number and the four sort buttons forward taps to onClickChangeDepartFlight and
 * onClickSort, and the four sort icons are gathered into one list. bind has to run before the
 * fragment reads these fields; unbind sets them back to null but leaves the listeners on the
 * views.
 */
package com.valteria.android.flights.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class FlightListFragment$$ViewBinder<T extends FlightListFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports an error if no view with this id exists under source, and the
    // quoted text names the field in that error; castView likewise reports it if the view is not
    // of the field's type.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.v_progress, "field 'progressView'");
    target.progressView = finder.castView(view, R.id.v_progress, "field 'progressView'");
    view = finder.findRequiredView(source, R.id.layout_flight_prev, "field 'layoutFlightPrev'");
    target.layoutFlightPrev = finder.castView(view, R.id.layout_flight_prev, "field 'layoutFlightPrev'");
    view = finder.findRequiredView(source, R.id.tv_airport_name_prev, "field 'tvAirportNamePrev'");
    target.tvAirportNamePrev = finder.castView(view, R.id.tv_airport_name_prev, "field 'tvAirportNamePrev'");
    // This view is both a stored field and a click target, so one lookup feeds both and the
    // description names both.
    view = finder.findRequiredView(source, R.id.tv_flight_number_prev, "field 'tvFlightNumberPrev' and method 'onClickChangeDepartFlight'");
    target.tvFlightNumberPrev = finder.castView(view, R.id.tv_flight_number_prev, "field 'tvFlightNumberPrev'");
    // The debouncing listener drops a further click that arrives before the first has been let
    // through again, so a quick double tap calls the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickChangeDepartFlight(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.lin_progress, "field 'linProgress'");
    target.linProgress = finder.castView(view, R.id.lin_progress, "field 'linProgress'");
    view = finder.findRequiredView(source, R.id.tv_status_progress, "field 'tvStatusProgress'");
    target.tvStatusProgress = finder.castView(view, R.id.tv_status_progress, "field 'tvStatusProgress'");
    // The four sort buttons are not kept in fields and all call onClickSort with the tapped view,
    // so that method has to tell them apart by the view it receives.
    view = finder.findRequiredView(source, R.id.btn_sort_price, "method 'onClickSort'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickSort(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_sort_depart, "method 'onClickSort'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickSort(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_sort_arrive, "method 'onClickSort'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickSort(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_sort_duration, "method 'onClickSort'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickSort(p0);
        }
      });
    // The icons are listed in the same order as the sort buttons above: price at index 0, depart
    // 1, arrive 2, duration 3.
    target.ivSorts = Finder.listOf(
      finder.<ImageView>findRequiredView(source, R.id.iv_sort_price, "field 'ivSorts'"), 
      finder.<ImageView>findRequiredView(source, R.id.iv_sort_depart, "field 'ivSorts'"), 
      finder.<ImageView>findRequiredView(source, R.id.iv_sort_arrive, "field 'ivSorts'"), 
      finder.<ImageView>findRequiredView(source, R.id.iv_sort_duration, "field 'ivSorts'"));
  }

  /**
   * Clears every field set in bind, including ivSorts, so the fragment no longer holds references
   * to these views.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.progressView = null;
    target.layoutFlightPrev = null;
    target.tvAirportNamePrev = null;
    target.tvFlightNumberPrev = null;
    target.progressBar = null;
    target.linProgress = null;
    target.tvStatusProgress = null;
    target.ivSorts = null;
  }
}
