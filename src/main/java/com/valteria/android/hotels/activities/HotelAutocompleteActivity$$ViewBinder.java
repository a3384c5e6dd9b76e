/*
 * bind looks up three views by id and assigns them to HotelAutocompleteActivity's fields; unbind
 * sets the same fields back to null so the activity stops referencing those views.
 */
package com.valteria.android.hotels.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class HotelAutocompleteActivity$$ViewBinder<T extends HotelAutocompleteActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error ButterKnife raises when the required
    // view is absent.
    view = finder.findRequiredView(source, R.id.list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.etSearch = null;
  }
}
