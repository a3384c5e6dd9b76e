/*
 * Connects TrainListFragment to its inflated layout. bind looks up eight required views by id,
 * casts them into the fragment's fields, sends clicks on four sort buttons to onClickSort, and
 * collects four more views into the ivSorts list. unbind clears every stored reference. bind must
 * run before the fragment reads these fields.
 */
package com.valteria.android.trains.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class TrainListFragment$$ViewBinder<T extends TrainListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, so the
    // layout must contain every id used here.
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.v_progress, "field 'progressView'");
    target.progressView = finder.castView(view, R.id.v_progress, "field 'progressView'");
    view = finder.findRequiredView(source, R.id.layout_train_prev, "field 'layoutTrainPrev'");
    target.layoutTrainPrev = finder.castView(view, R.id.layout_train_prev, "field 'layoutTrainPrev'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.lin_progress, "field 'linProgress'");
    target.linProgress = finder.castView(view, R.id.lin_progress, "field 'linProgress'");
    view = finder.findRequiredView(source, R.id.tv_status_progress, "field 'tvStatusProgress'");
    target.tvStatusProgress = finder.castView(view, R.id.tv_status_progress, "field 'tvStatusProgress'");
    view = finder.findRequiredView(source, R.id.lin_empty, "field 'linEmpty'");
    target.linEmpty = finder.castView(view, R.id.lin_empty, "field 'linEmpty'");
    // All four sort buttons share onClickSort. Each call is given the tapped view as p0, which is
    // the only thing that distinguishes the four calls.
    view = finder.findRequiredView(source, R.id.btn_sort_price, "method 'onClickSort'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickSort(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_sort_depart, "method 'onClickSort'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickSort(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_sort_arrive, "method 'onClickSort'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickSort(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_sort_duration, "method 'onClickSort'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickSort(p0);
        }
      });
    // The four views are listed in price, depart, arrive, duration order, matching the order of
    // the sort buttons wired above.
    target.ivSorts = ButterKnife.Finder.listOf(
        finder.<View>findRequiredView(source, R.id.iv_sort_price, "field 'ivSorts'"),
        finder.<View>findRequiredView(source, R.id.iv_sort_depart, "field 'ivSorts'"),
        finder.<View>findRequiredView(source, R.id.iv_sort_arrive, "field 'ivSorts'"),
        finder.<View>findRequiredView(source, R.id.iv_sort_duration, "field 'ivSorts'"));
  }

  @Override
  public void unbind(T target) {
    // Only the references are cleared; the click listeners remain set on the views themselves.
    target.swipeRefresh = null;
    target.recyclerView = null;
    target.progressView = null;
    target.layoutTrainPrev = null;
    target.progressBar = null;
    target.linProgress = null;
    target.tvStatusProgress = null;
    target.linEmpty = null;
    target.ivSorts = null;
  }
}
