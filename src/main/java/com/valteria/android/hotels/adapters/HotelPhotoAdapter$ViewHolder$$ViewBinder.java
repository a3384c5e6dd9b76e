/*
 * Fills a HotelPhotoAdapter.ViewHolder's ivPhoto with the view whose id is R.id.iv_photo in the
 * source, failing if it is absent or of another type, and sets it back to null on unbind.
 */
package com.valteria.android.hotels.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class HotelPhotoAdapter$ViewHolder$$ViewBinder<T extends HotelPhotoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
  }

  @Override public void unbind(T target) {
    target.ivPhoto = null;
  }
}
