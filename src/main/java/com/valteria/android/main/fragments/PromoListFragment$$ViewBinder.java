/*
 * Binds mRecyclerView to the RecyclerView with id recycler_view, failing when the view is missing
 * or of another type, and nulls the field on unbind so the fragment keeps no detached view.
 */
package com.valteria.android.main.fragments;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class PromoListFragment$$ViewBinder<T extends PromoListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.<RecyclerView>castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
