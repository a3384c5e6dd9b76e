/*
 * Binds the sixteen views of a hotel result row into HotelListAdapter.ViewHolder and releases them
 * again. Each view is required, so a layout missing any of these ids fails at bind time, and the
 * quoted field name appears in that error. Views whose field is a plain View are assigned
 * directly, and all others are cast to the field's declared type. unbind sets every one of these
 * fields to null.
 */
package com.valteria.android.hotels.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class HotelListAdapter$ViewHolder$$ViewBinder<T extends HotelListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    // ivImage is the target that Picasso loads the hotel picture into.
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_hotel_name, "field 'tvHotelName'");
    target.tvHotelName = finder.castView(view, R.id.tv_hotel_name, "field 'tvHotelName'");
    view = finder.findRequiredView(source, R.id.tv_hotel_city, "field 'tvHotelCity'");
    target.tvHotelCity = finder.castView(view, R.id.tv_hotel_city, "field 'tvHotelCity'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.layout_price_old, "field 'layoutPriceOld'");
    // layoutPriceOld is declared as View, so no cast is needed.
    target.layoutPriceOld = view;
    view = finder.findRequiredView(source, R.id.tv_price_old, "field 'tvPriceOld'");
    target.tvPriceOld = finder.castView(view, R.id.tv_price_old, "field 'tvPriceOld'");
    view = finder.findRequiredView(source, R.id.layout_rating_ta, "field 'layoutRatingTa'");
    // Both rating containers are cast to ViewGroup to match their field type, so the layout must
    // use a ViewGroup for these ids.
    target.layoutRatingTa = finder.castView(view, R.id.layout_rating_ta, "field 'layoutRatingTa'");
    view = finder.findRequiredView(source, R.id.tv_rating_ta, "field 'tvRatingTA'");
    target.tvRatingTA = finder.castView(view, R.id.tv_rating_ta, "field 'tvRatingTA'");
    view = finder.findRequiredView(source, R.id.iv_rating_ta, "field 'ivRatingTA'");
    target.ivRatingTA = finder.castView(view, R.id.iv_rating_ta, "field 'ivRatingTA'");
    view = finder.findRequiredView(source, R.id.layout_rating_pg, "field 'layoutRatingPg'");
    target.layoutRatingPg = finder.castView(view, R.id.layout_rating_pg, "field 'layoutRatingPg'");
    view = finder.findRequiredView(source, R.id.tv_rating_pg, "field 'tvRatingPG'");
    target.tvRatingPG = finder.castView(view, R.id.tv_rating_pg, "field 'tvRatingPG'");
    view = finder.findRequiredView(source, R.id.tv_hotel_star, "field 'tvHotelStar'");
    // tvHotelStar receives the icon-token star string that the adapter builds from the hotel
    // grade.
    target.tvHotelStar = finder.castView(view, R.id.tv_hotel_star, "field 'tvHotelStar'");
    view = finder.findRequiredView(source, R.id.tv_hotel_discount, "field 'tvHotelDiscount'");
    target.tvHotelDiscount = finder.castView(view, R.id.tv_hotel_discount, "field 'tvHotelDiscount'");
    // linHotelList and linRoot are cast to LinearLayout; a different widget type under these ids
    // makes the cast fail.
    view = finder.findRequiredView(source, R.id.lin_hotel_list, "field 'linHotelList'");
    target.linHotelList = finder.castView(view, R.id.lin_hotel_list, "field 'linHotelList'");
    view = finder.findRequiredView(source, R.id.iv_price_deal, "field 'ivPriceDeal'");
    target.ivPriceDeal = finder.castView(view, R.id.iv_price_deal, "field 'ivPriceDeal'");
    view = finder.findRequiredView(source, R.id.lin_adapter_root, "field 'linRoot'");
    target.linRoot = finder.castView(view, R.id.lin_adapter_root, "field 'linRoot'");
  }

  @Override public void unbind(T target) {
    // rootView is set by the holder's constructor, not here, so unbind leaves it in place.
    target.ivImage = null;
    target.tvHotelName = null;
    target.tvHotelCity = null;
    target.tvPrice = null;
    target.layoutPriceOld = null;
    target.tvPriceOld = null;
    target.layoutRatingTa = null;
    target.tvRatingTA = null;
    target.ivRatingTA = null;
    target.layoutRatingPg = null;
    target.tvRatingPG = null;
    target.tvHotelStar = null;
    target.tvHotelDiscount = null;
    target.linHotelList = null;
    target.ivPriceDeal = null;
    target.linRoot = null;
  }
}
