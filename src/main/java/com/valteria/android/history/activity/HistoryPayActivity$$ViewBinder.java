/*
 * Copies the two toolbar TextViews of HistoryPayActivity from the given source into its fields,
 * and clears them again on unbind. Each lookup is required, so a layout lacking either id fails
 * during binding rather than later.
 */
package com.valteria.android.history.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class HistoryPayActivity$$ViewBinder<T extends com.valteria.android.history.activity.HistoryPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_subtitle, "field 'tvToolbarSubtitle'");
    target.tvToolbarSubtitle = finder.castView(view, R.id.tv_toolbar_subtitle, "field 'tvToolbarSubtitle'");
  }

  /**
   * Nulls the view fields so the activity no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvToolbarTitle = null;
    target.tvToolbarSubtitle = null;
  }
}
