/*
 * Binds mLayoutRoot to the LinearLayout with id layout_root, failing when that view is missing or
 * not a LinearLayout, and nulls the field on unbind so no stale view is kept.
 */
package com.valteria.android.main.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class MainFragment$$ViewBinder<T extends MainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_root, "field 'mLayoutRoot'");
    target.mLayoutRoot = finder.<LinearLayout>castView(view, R.id.layout_root, "field 'mLayoutRoot'");
  }

  @Override
  public void unbind(T target) {
    target.mLayoutRoot = null;
  }
}
