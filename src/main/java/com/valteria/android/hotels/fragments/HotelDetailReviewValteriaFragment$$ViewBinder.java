/*
 * Looks up the review screen's views in source and stores them in the fragment. There are seven
 * single views: name, address, rating, count, star icon text, review container and comment
 * progress view. There are also two lists of eight views each, one of TextViews and one of
 * ProgressBars, taken in id order from 1 to 8. Each lookup fails if its id is missing from source,
 * and castView fails if the view is not of the field's type. unbind sets all nine fields back to
 * null.
 */
package com.valteria.android.hotels.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class HotelDetailReviewValteriaFragment$$ViewBinder<T extends com.valteria.android.hotels.fragments.HotelDetailReviewValteriaFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_hotel_review_name, "field 'tvHotelName'");
    // castView casts to the field's declared type, and a mismatch fails with the quoted field
    // label.
    target.tvHotelName = finder.castView(view, R.id.tv_hotel_review_name, "field 'tvHotelName'");
    view = finder.findRequiredView(source, R.id.tv_hotel_review_address, "field 'tvHotelAddress'");
    target.tvHotelAddress = finder.castView(view, R.id.tv_hotel_review_address, "field 'tvHotelAddress'");
    view = finder.findRequiredView(source, R.id.tv_hotel_review_rating, "field 'tvHotelRating'");
    target.tvHotelRating = finder.castView(view, R.id.tv_hotel_review_rating, "field 'tvHotelRating'");
    view = finder.findRequiredView(source, R.id.tv_hotel_review_count, "field 'tvHotelCount'");
    target.tvHotelCount = finder.castView(view, R.id.tv_hotel_review_count, "field 'tvHotelCount'");
    view = finder.findRequiredView(source, R.id.itv_hotel_review_star, "field 'itvHotelStar'");
    target.itvHotelStar = finder.castView(view, R.id.itv_hotel_review_star, "field 'itvHotelStar'");
    view = finder.findRequiredView(source, R.id.layout_review, "field 'layoutReview'");
    target.layoutReview = finder.castView(view, R.id.layout_review, "field 'layoutReview'");
    view = finder.findRequiredView(source, R.id.progress_comment, "field 'progressComment'");
    target.progressComment = finder.castView(view, R.id.progress_comment, "field 'progressComment'");
    // Index 0 holds tv_hotel_review_1 and index 7 holds tv_hotel_review_8. The fragment depends on
    // this order to match averageCategory1 through averageCategory8 to their labels.
    target.tvHotelReviews = ButterKnife.Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.tv_hotel_review_1, "field 'tvHotelReviews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_hotel_review_2, "field 'tvHotelReviews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_hotel_review_3, "field 'tvHotelReviews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_hotel_review_4, "field 'tvHotelReviews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_hotel_review_5, "field 'tvHotelReviews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_hotel_review_6, "field 'tvHotelReviews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_hotel_review_7, "field 'tvHotelReviews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_hotel_review_8, "field 'tvHotelReviews'")
    );
    // The bars use the same id order, so bar i sits beside label i in tvHotelReviews.
    target.pbHotelReviews = ButterKnife.Finder.listOf(
        finder.<ProgressBar>findRequiredView(source, R.id.pb_hotel_review_1, "field 'pbHotelReviews'"),
        finder.<ProgressBar>findRequiredView(source, R.id.pb_hotel_review_2, "field 'pbHotelReviews'"),
        finder.<ProgressBar>findRequiredView(source, R.id.pb_hotel_review_3, "field 'pbHotelReviews'"),
        finder.<ProgressBar>findRequiredView(source, R.id.pb_hotel_review_4, "field 'pbHotelReviews'"),
        finder.<ProgressBar>findRequiredView(source, R.id.pb_hotel_review_5, "field 'pbHotelReviews'"),
        finder.<ProgressBar>findRequiredView(source, R.id.pb_hotel_review_6, "field 'pbHotelReviews'"),
        finder.<ProgressBar>findRequiredView(source, R.id.pb_hotel_review_7, "field 'pbHotelReviews'"),
        finder.<ProgressBar>findRequiredView(source, R.id.pb_hotel_review_8, "field 'pbHotelReviews'")
    );
  }

  /**
   * Only the fragment's references are cleared, and the views themselves are left unchanged.
   */
  @Override public void unbind(T target) {
    target.tvHotelName = null;
    target.tvHotelAddress = null;
    target.tvHotelRating = null;
    target.tvHotelCount = null;
    target.itvHotelStar = null;
    target.layoutReview = null;
    target.progressComment = null;
    target.tvHotelReviews = null;
    target.pbHotelReviews = null;
  }
}
