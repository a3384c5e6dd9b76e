/*
 * Copies four views of the hotel list screen into fields of a HotelListActivity, and clears them
 * again. For each field, bind looks up the view by id in the source, casts it to the field's type
 * and assigns it. The quoted field name goes into the error raised when a required view is
 * missing.
 */
package com.valteria.android.hotels.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class HotelListActivity$$ViewBinder<T extends HotelListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.v_progress, "field 'progressView'");
    target.progressView = finder.castView(view, R.id.v_progress, "field 'progressView'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_subtitle, "field 'tvToolbarSubtitle'");
    target.tvToolbarSubtitle = finder.castView(view, R.id.tv_toolbar_subtitle, "field 'tvToolbarSubtitle'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerFilterLayout'");
    target.drawerFilterLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerFilterLayout'");
  }

  /**
   * Nulls the same four fields that bind set, so the target no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.progressView = null;
    target.tvToolbarTitle = null;
    target.tvToolbarSubtitle = null;
    target.drawerFilterLayout = null;
  }
}
