/*
 * Copies the view with id view_pager from the layout into the activity's mViewPager on bind, and
 * clears that reference on unbind; findRequiredView throws if the layout lacks that view.
 */
package com.valteria.android.hotels.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class HotelPhotoViewPagerActivity$$ViewBinder<T extends com.valteria.android.hotels.activities.HotelPhotoViewPagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
  }
}
