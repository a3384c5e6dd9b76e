/*
 * Binds the fragment's mLayoutRoot field to the LinearLayout with id layout_root, and sets it back
 * to null on unbind so the fragment stops holding the view.
 */
package com.valteria.android.history.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class HistoryMenuFragment$$ViewBinder<T extends com.valteria.android.history.fragment.HistoryMenuFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming mLayoutRoot if the layout has no layout_root
    // view.
    view = finder.findRequiredView(source, R.id.layout_root, "field 'mLayoutRoot'");
    target.mLayoutRoot = finder.castView(view, R.id.layout_root, "field 'mLayoutRoot'");
  }

  @Override
  public void unbind(T target) {
    target.mLayoutRoot = null;
  }
}
