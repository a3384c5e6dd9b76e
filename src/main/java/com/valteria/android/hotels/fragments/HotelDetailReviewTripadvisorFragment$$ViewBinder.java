/*
 * Looks up the web view and the no-review text view in the given source, stores them in the
 * fragment's two fields, and sets both fields back to null on unbind.
 */
package com.valteria.android.hotels.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class HotelDetailReviewTripadvisorFragment$$ViewBinder<T extends com.valteria.android.hotels.fragments.HotelDetailReviewTripadvisorFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source, and the quoted field name labels
    // that failure.
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.tv_no_review, "field 'tvNoReview'");
    target.tvNoReview = finder.castView(view, R.id.tv_no_review, "field 'tvNoReview'");
  }

  @Override public void unbind(T target) {
    target.mWebView = null;
    target.tvNoReview = null;
  }
}
