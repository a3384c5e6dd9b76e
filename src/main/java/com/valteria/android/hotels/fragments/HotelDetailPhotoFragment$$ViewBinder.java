/*
 * Binds the single required RecyclerView with id recycler_view into the recyclerView field of a
 * HotelDetailPhotoFragment, and unbind sets that field back to null.
 */
package com.valteria.android.hotels.fragments;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class HotelDetailPhotoFragment$$ViewBinder<T extends HotelDetailPhotoFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
