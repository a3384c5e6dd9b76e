/*
 * Connects HotelMapFragment's hotel summary card to its views. bind finds each required id in the
 * source, casts it to the matching field's type and assigns it. No click handlers are wired.
 * unbind nulls each of the fourteen fields that bind sets, so the fragment keeps no references to
 * the old view tree.
 */
package com.valteria.android.hotels.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class HotelMapFragment$$ViewBinder<T extends com.valteria.android.hotels.fragments.HotelMapFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, and castView throws when the view's type
    // does not fit the field. Both use the quoted field text in the error, so layout and fields
    // must stay in step.
    view = finder.findRequiredView(source, R.id.layout_hotel, "field 'layoutHotel'");
    target.layoutHotel = finder.castView(view, R.id.layout_hotel, "field 'layoutHotel'");
    // The id name differs from the field name; the quoted text names the field, which is what
    // appears in any error.
    view = finder.findRequiredView(source, R.id.tv_hotel_discount, "field 'tvDiscount'");
    target.tvDiscount = finder.castView(view, R.id.tv_hotel_discount, "field 'tvDiscount'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_hotel_name, "field 'tvHotelName'");
    target.tvHotelName = finder.castView(view, R.id.tv_hotel_name, "field 'tvHotelName'");
    view = finder.findRequiredView(source, R.id.tv_hotel_city, "field 'tvHotelCity'");
    target.tvHotelCity = finder.castView(view, R.id.tv_hotel_city, "field 'tvHotelCity'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.layout_price_old, "field 'layoutPriceOld'");
    // Assigned without castView, so this field must accept a plain View, such as a View-typed
    // field.
    target.layoutPriceOld = view;
    view = finder.findRequiredView(source, R.id.tv_price_old, "field 'tvPriceOld'");
    target.tvPriceOld = finder.castView(view, R.id.tv_price_old, "field 'tvPriceOld'");
    // The TA and PG ratings each have a text view, a container layout and, for TA, an image view,
    // bound separately here.
    view = finder.findRequiredView(source, R.id.tv_rating_ta, "field 'tvRatingTA'");
    target.tvRatingTA = finder.castView(view, R.id.tv_rating_ta, "field 'tvRatingTA'");
    view = finder.findRequiredView(source, R.id.iv_rating_ta, "field 'ivRatingTA'");
    target.ivRatingTA = finder.castView(view, R.id.iv_rating_ta, "field 'ivRatingTA'");
    view = finder.findRequiredView(source, R.id.tv_rating_pg, "field 'tvRatingPG'");
    target.tvRatingPG = finder.castView(view, R.id.tv_rating_pg, "field 'tvRatingPG'");
    view = finder.findRequiredView(source, R.id.tv_hotel_star, "field 'tvHotelStar'");
    target.tvHotelStar = finder.castView(view, R.id.tv_hotel_star, "field 'tvHotelStar'");
    view = finder.findRequiredView(source, R.id.layout_rating_pg, "field 'layoutRatingPg'");
    target.layoutRatingPg = finder.castView(view, R.id.layout_rating_pg, "field 'layoutRatingPg'");
    view = finder.findRequiredView(source, R.id.layout_rating_ta, "field 'layoutRatingTa'");
    target.layoutRatingTa = finder.castView(view, R.id.layout_rating_ta, "field 'layoutRatingTa'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is nulled here; a field added to bind must also be cleared
    // here, or it keeps its view alive after unbind.
    target.layoutHotel = null;
    target.tvDiscount = null;
    target.ivImage = null;
    target.tvHotelName = null;
    target.tvHotelCity = null;
    target.tvPrice = null;
    target.layoutPriceOld = null;
    target.tvPriceOld = null;
    target.tvRatingTA = null;
    target.ivRatingTA = null;
    target.tvRatingPG = null;
    target.tvHotelStar = null;
    target.layoutRatingPg = null;
    target.layoutRatingTa = null;
  }
}
