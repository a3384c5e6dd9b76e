/*
 * Wires the hotel summary views of HotelDetailMapFragment. bind looks up each view by its id in
 * source through the ButterKnife finder and stores it in the matching field of target, and unbind
 * clears those same fields. Every lookup is required, so binding fails if the layout lacks any of
 * the fourteen ids, and the quoted field name appears in the error.
 */
package com.valteria.android.hotels.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;

/**
 * T is bounded by HotelDetailMapFragment so that the package-visible fields can be assigned
 * directly on target.
 */
public class HotelDetailMapFragment$$ViewBinder<T extends HotelDetailMapFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. In each pair, the first call finds the view, then
    // castView checks it against the field's type, with the same id and description for its error
    // message.
    View view;
    view = finder.findRequiredView(source, R.id.layout_hotel, "field 'layoutHotel'");
    target.layoutHotel = finder.castView(view, R.id.layout_hotel, "field 'layoutHotel'");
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
    // layoutPriceOld is stored as found, with no castView call, so no type check is made for this
    // one field.
    target.layoutPriceOld = view;
    view = finder.findRequiredView(source, R.id.tv_price_old, "field 'tvPriceOld'");
    target.tvPriceOld = finder.castView(view, R.id.tv_price_old, "field 'tvPriceOld'");
    view = finder.findRequiredView(source, R.id.tv_rating_ta, "field 'tvRatingTA'");
    target.tvRatingTA = finder.castView(view, R.id.tv_rating_ta, "field 'tvRatingTA'");
    view = finder.findRequiredView(source, R.id.iv_rating_ta, "field 'ivRatingTA'");
    target.ivRatingTA = finder.castView(view, R.id.iv_rating_ta, "field 'ivRatingTA'");
    view = finder.findRequiredView(source, R.id.tv_rating_pg, "field 'tvRatingPG'");
    target.tvRatingPG = finder.castView(view, R.id.tv_rating_pg, "field 'tvRatingPG'");
    view = finder.findRequiredView(source, R.id.layout_rating_pg, "field 'layoutRatingPg'");
    target.layoutRatingPg = finder.castView(view, R.id.layout_rating_pg, "field 'layoutRatingPg'");
    view = finder.findRequiredView(source, R.id.layout_rating_ta, "field 'layoutRatingTa'");
    target.layoutRatingTa = finder.castView(view, R.id.layout_rating_ta, "field 'layoutRatingTa'");
    view = finder.findRequiredView(source, R.id.tv_hotel_star, "field 'tvHotelStar'");
    target.tvHotelStar = finder.castView(view, R.id.tv_hotel_star, "field 'tvHotelStar'");
  }

  @Override
  public void unbind(T target) {
    // Every field that bind filled is set back to null, one for one, so the fragment keeps no view
    // references after unbinding.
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
    target.layoutRatingPg = null;
    target.layoutRatingTa = null;
    target.tvHotelStar = null;
  }
}
