/*
 * Binds the required TabLayout with id tablayout_review into mTabLayoutReview of a
 * HotelDetailReviewFragment, and unbind clears that field so the fragment drops its reference.
 */
package com.valteria.android.hotels.fragments;

import com.google.android.material.tabs.TabLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class HotelDetailReviewFragment$$ViewBinder<T extends HotelDetailReviewFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tablayout_review, "field 'mTabLayoutReview'");
    target.mTabLayoutReview = finder.castView(view, R.id.tablayout_review, "field 'mTabLayoutReview'");
  }

  @Override
  public void unbind(T target) {
    target.mTabLayoutReview = null;
  }
}
