/*
 * Fills a hotel autocomplete row holder with its type label, current-location icon and suggestion
 * label when bound, and clears all three fields on unbind.
 */
package com.valteria.android.hotels.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class HotelAutocompleteAdapter$ViewHolder$$ViewBinder<T extends HotelAutocompleteAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The tv_code view goes into tvType, so layout ids and field names differ here.
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_code, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.iv_mylocation, "field 'ivMylocation'");
    // No castView is needed here because ivMylocation is declared as a plain View.
    target.ivMylocation = view;
    view = finder.findRequiredView(source, R.id.tv_airport, "field 'tvLabel'");
    target.tvLabel = finder.castView(view, R.id.tv_airport, "field 'tvLabel'");
  }

  @Override public void unbind(T target) {
    target.tvType = null;
    target.ivMylocation = null;
    target.tvLabel = null;
  }
}
