/*
 * Binds four views from the inflated layout onto TrainListActivity's fields and clears them again
 * on unbind. For each id, bind looks up the view through the finder, which fails with the quoted
 * field description if the view is missing, and then casts it to the field's type.
 */
package com.valteria.android.trains.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class TrainListActivity$$ViewBinder<T extends com.valteria.android.trains.activities.TrainListActivity> implements ButterKnife.ViewBinder<T> {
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
   * Clears only the references set in bind, so the activity no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.progressView = null;
    target.tvToolbarTitle = null;
    target.tvToolbarSubtitle = null;
    target.drawerFilterLayout = null;
  }
}
