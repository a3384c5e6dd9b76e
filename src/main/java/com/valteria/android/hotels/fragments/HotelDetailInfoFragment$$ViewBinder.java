/*
 * Connects HotelDetailInfoFragment's view fields and click handlers to the views in its layout,
 * and disconnects the fields again. bind walks a fixed list of ids: each is looked up with
 * findRequiredView and cast to the type of the matching field on target. Four ids
 * (btn_hotel_loadmore, btn_change_date, btn_hotel_rating_pg, btn_hotel_rating_ta) also get
 * debouncing click listeners that call the fragment's handler methods. unbind sets the fields back
 * to null. bind must run before any of these fields is read, and a single missing or mistyped view
 * makes it throw.
 */
package com.valteria.android.hotels.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

/**
 * The bound on T lets one binder serve HotelDetailInfoFragment and its subclasses; fields and
 * handlers are reached directly on target from this class, so they cannot be private.
 */
public class HotelDetailInfoFragment$$ViewBinder<T extends HotelDetailInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is handed to finder untouched, and the finder decides how ids are looked up in it;
   * target is final so the anonymous listeners below can capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so a listener has to be attached before the next
    // findRequiredView overwrites it.
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text only names
    // the field in that error; because lookups run in order, a failure leaves earlier fields
    // assigned and later ones unset.
    view = finder.findRequiredView(source, R.id.my_progress, "field 'mProgressView'");
    // castView casts to the declared type of mProgressView, so a layout view of another type fails
    // here rather than at its first use.
    target.mProgressView = finder.castView(view, R.id.my_progress, "field 'mProgressView'");
    view = finder.findRequiredView(source, R.id.tv_hotel_name, "field 'mTvHotelName'");
    target.mTvHotelName = finder.castView(view, R.id.tv_hotel_name, "field 'mTvHotelName'");
    view = finder.findRequiredView(source, R.id.itv_hotel_star, "field 'mItvHotelStar'");
    target.mItvHotelStar = finder.castView(view, R.id.itv_hotel_star, "field 'mItvHotelStar'");
    // The _pg and _ta ids each have a small field here and _large and _count fields further down;
    // every id must name its own view for each field to get a distinct one.
    view = finder.findRequiredView(source, R.id.tv_hotel_rating_pg, "field 'mTvHotelRatingPg'");
    target.mTvHotelRatingPg = finder.castView(view, R.id.tv_hotel_rating_pg, "field 'mTvHotelRatingPg'");
    view = finder.findRequiredView(source, R.id.tv_hotel_rating_ta, "field 'mTvHotelRatingTa'");
    target.mTvHotelRatingTa = finder.castView(view, R.id.tv_hotel_rating_ta, "field 'mTvHotelRatingTa'");
    view = finder.findRequiredView(source, R.id.vp_hotel_photo, "field 'mVpHotelPhoto'");
    target.mVpHotelPhoto = finder.castView(view, R.id.vp_hotel_photo, "field 'mVpHotelPhoto'");
    view = finder.findRequiredView(source, R.id.content_root, "field 'mContentRoot'");
    target.mContentRoot = finder.castView(view, R.id.content_root, "field 'mContentRoot'");
    view = finder.findRequiredView(source, R.id.tv_hotel_night_room, "field 'mTvHotelNightRoom'");
    target.mTvHotelNightRoom = finder.castView(view, R.id.tv_hotel_night_room, "field 'mTvHotelNightRoom'");
    view = finder.findRequiredView(source, R.id.tv_hotel_date_range, "field 'mTvHotelDateRange'");
    target.mTvHotelDateRange = finder.castView(view, R.id.tv_hotel_date_range, "field 'mTvHotelDateRange'");
    // From here on, ids must exist in the same layout as the ones above, since all are searched in
    // the one source.
    view = finder.findRequiredView(source, R.id.tv_hotel_rating_pg_large, "field 'mTvHotelRatingPgLarge'");
    target.mTvHotelRatingPgLarge = finder.castView(view, R.id.tv_hotel_rating_pg_large, "field 'mTvHotelRatingPgLarge'");
    view = finder.findRequiredView(source, R.id.tv_no_review, "field 'mTvNoReview'");
    target.mTvNoReview = finder.castView(view, R.id.tv_no_review, "field 'mTvNoReview'");
    view = finder.findRequiredView(source, R.id.tv_hotel_rating_pg_count, "field 'mTvHotelRatingPgCount'");
    target.mTvHotelRatingPgCount = finder.castView(view, R.id.tv_hotel_rating_pg_count, "field 'mTvHotelRatingPgCount'");
    view = finder.findRequiredView(source, R.id.tv_hotel_rating_ta_large, "field 'mTvHotelRatingTaLarge'");
    target.mTvHotelRatingTaLarge = finder.castView(view, R.id.tv_hotel_rating_ta_large, "field 'mTvHotelRatingTaLarge'");
    view = finder.findRequiredView(source, R.id.tv_hotel_rating_ta_count, "field 'mTvHotelRatingTaCount'");
    target.mTvHotelRatingTaCount = finder.castView(view, R.id.tv_hotel_rating_ta_count, "field 'mTvHotelRatingTaCount'");
    // Description, address, additional info, check-in and check-out fields are bound in sequence;
    // a missing id throws in the same way as above.
    view = finder.findRequiredView(source, R.id.tv_hotel_desc, "field 'mTvHotelDesc'");
    target.mTvHotelDesc = finder.castView(view, R.id.tv_hotel_desc, "field 'mTvHotelDesc'");
    view = finder.findRequiredView(source, R.id.tv_hotel_address, "field 'mTvHotelAddress'");
    target.mTvHotelAddress = finder.castView(view, R.id.tv_hotel_address, "field 'mTvHotelAddress'");
    view = finder.findRequiredView(source, R.id.tv_hotel_additional_info, "field 'mTvHotelAdditionalInfo'");
    target.mTvHotelAdditionalInfo = finder.castView(view, R.id.tv_hotel_additional_info, "field 'mTvHotelAdditionalInfo'");
    view = finder.findRequiredView(source, R.id.tv_hotel_checkin, "field 'mTvHotelCheckin'");
    target.mTvHotelCheckin = finder.castView(view, R.id.tv_hotel_checkin, "field 'mTvHotelCheckin'");
    view = finder.findRequiredView(source, R.id.tv_hotel_checkout, "field 'mTvHotelCheckout'");
    target.mTvHotelCheckout = finder.castView(view, R.id.tv_hotel_checkout, "field 'mTvHotelCheckout'");
    // This description names both the field and onClickLoadMore because the one view backs a field
    // and a click handler; the castView message on the next line names only the field.
    view = finder.findRequiredView(source, R.id.btn_hotel_loadmore, "field 'mBtnHotelLoadmore' and method 'onClickLoadMore'");
    target.mBtnHotelLoadmore = finder.castView(view, R.id.btn_hotel_loadmore, "field 'mBtnHotelLoadmore'");
    // Attached to view while it still holds btn_hotel_loadmore; placing it after the next lookup
    // would attach it to tv_title_hotel_additional_info instead.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // p0 is the clicked view, passed to the handler unchanged.
          target.onClickLoadMore(p0);
        }
      });
    // These four fields carry no m prefix; the binding works by the field names exactly as
    // written, and the quoted text only affects error messages.
    view = finder.findRequiredView(source, R.id.tv_title_hotel_additional_info, "field 'titleHotelAdditionalInfo'");
    target.titleHotelAdditionalInfo = finder.castView(view, R.id.tv_title_hotel_additional_info, "field 'titleHotelAdditionalInfo'");
    view = finder.findRequiredView(source, R.id.lin_hotel_additional_info, "field 'linHotelAdditionalInfo'");
    target.linHotelAdditionalInfo = finder.castView(view, R.id.lin_hotel_additional_info, "field 'linHotelAdditionalInfo'");
    view = finder.findRequiredView(source, R.id.lin_facility, "field 'linFacility'");
    target.linFacility = finder.castView(view, R.id.lin_facility, "field 'linFacility'");
    view = finder.findRequiredView(source, R.id.lin_facility_detail, "field 'linFacilityDetail'");
    target.linFacilityDetail = finder.castView(view, R.id.lin_facility_detail, "field 'linFacilityDetail'");
    // The room layout and the four facility group layouts are each bound to their own id.
    view = finder.findRequiredView(source, R.id.layout_hotel_room, "field 'mLayoutHotelRoom'");
    target.mLayoutHotelRoom = finder.castView(view, R.id.layout_hotel_room, "field 'mLayoutHotelRoom'");
    view = finder.findRequiredView(source, R.id.layout_hotel_facility_hotel, "field 'mLayoutFacilityHotel'");
    target.mLayoutFacilityHotel = finder.castView(view, R.id.layout_hotel_facility_hotel, "field 'mLayoutFacilityHotel'");
    view = finder.findRequiredView(source, R.id.layout_hotel_facility_sport, "field 'mLayoutFacilitySport'");
    target.mLayoutFacilitySport = finder.castView(view, R.id.layout_hotel_facility_sport, "field 'mLayoutFacilitySport'");
    view = finder.findRequiredView(source, R.id.layout_hotel_facility_internet, "field 'mLayoutFacilityInternet'");
    target.mLayoutFacilityInternet = finder.castView(view, R.id.layout_hotel_facility_internet, "field 'mLayoutFacilityInternet'");
    view = finder.findRequiredView(source, R.id.layout_hotel_facility_room, "field 'mLayoutFacilityRoom'");
    target.mLayoutFacilityRoom = finder.castView(view, R.id.layout_hotel_facility_room, "field 'mLayoutFacilityRoom'");
    // Rating display fields: one shared large rating field, then a large layout for each of the
    // _pg and _ta sources.
    view = finder.findRequiredView(source, R.id.tv_rating_large, "field 'mTvRatingLarge'");
    target.mTvRatingLarge = finder.castView(view, R.id.tv_rating_large, "field 'mTvRatingLarge'");
    view = finder.findRequiredView(source, R.id.layout_rating_pg_large, "field 'mLayoutRatingPgLarge'");
    target.mLayoutRatingPgLarge = finder.castView(view, R.id.layout_rating_pg_large, "field 'mLayoutRatingPgLarge'");
    view = finder.findRequiredView(source, R.id.layout_rating_ta_large, "field 'mLayoutRatingTaLarge'");
    target.mLayoutRatingTaLarge = finder.castView(view, R.id.layout_rating_ta_large, "field 'mLayoutRatingTaLarge'");
    // Seven facility icons follow (wifi, bar, food, park, service, spa, swimming pool), then seven
    // _detail icons and seven _detail texts in the same order; a facility added to one group needs
    // an entry in each group and in unbind.
    view = finder.findRequiredView(source, R.id.iv_facility_wifi, "field 'ivFacilityWifi'");
    target.ivFacilityWifi = finder.castView(view, R.id.iv_facility_wifi, "field 'ivFacilityWifi'");
    view = finder.findRequiredView(source, R.id.iv_facility_bar, "field 'ivFacilityBar'");
    target.ivFacilityBar = finder.castView(view, R.id.iv_facility_bar, "field 'ivFacilityBar'");
    view = finder.findRequiredView(source, R.id.iv_facility_food, "field 'ivFacilityFood'");
    target.ivFacilityFood = finder.castView(view, R.id.iv_facility_food, "field 'ivFacilityFood'");
    view = finder.findRequiredView(source, R.id.iv_facility_park, "field 'ivFacilityPark'");
    target.ivFacilityPark = finder.castView(view, R.id.iv_facility_park, "field 'ivFacilityPark'");
    view = finder.findRequiredView(source, R.id.iv_facility_service, "field 'ivFacilityService'");
    target.ivFacilityService = finder.castView(view, R.id.iv_facility_service, "field 'ivFacilityService'");
    view = finder.findRequiredView(source, R.id.iv_facility_spa, "field 'ivFacilitySpa'");
    target.ivFacilitySpa = finder.castView(view, R.id.iv_facility_spa, "field 'ivFacilitySpa'");
    // The id here is spelled iv_facility_swimingpool, unlike iv_facility_swimmingpool_detail
    // below, so the layout must use this exact spelling for the lookup to succeed.
    view = finder.findRequiredView(source, R.id.iv_facility_swimingpool, "field 'ivFacilitySwimmingpool'");
    target.ivFacilitySwimmingpool = finder.castView(view, R.id.iv_facility_swimingpool, "field 'ivFacilitySwimmingpool'");
    // Detail icons mirror the list above one for one.
    view = finder.findRequiredView(source, R.id.iv_facility_wifi_detail, "field 'ivFacilityWifiDetail'");
    target.ivFacilityWifiDetail = finder.castView(view, R.id.iv_facility_wifi_detail, "field 'ivFacilityWifiDetail'");
    view = finder.findRequiredView(source, R.id.iv_facility_bar_detail, "field 'ivFacilityBarDetail'");
    target.ivFacilityBarDetail = finder.castView(view, R.id.iv_facility_bar_detail, "field 'ivFacilityBarDetail'");
    view = finder.findRequiredView(source, R.id.iv_facility_food_detail, "field 'ivFacilityFoodDetail'");
    target.ivFacilityFoodDetail = finder.castView(view, R.id.iv_facility_food_detail, "field 'ivFacilityFoodDetail'");
    view = finder.findRequiredView(source, R.id.iv_facility_park_detail, "field 'ivFacilityParkDetail'");
    target.ivFacilityParkDetail = finder.castView(view, R.id.iv_facility_park_detail, "field 'ivFacilityParkDetail'");
    view = finder.findRequiredView(source, R.id.iv_facility_service_detail, "field 'ivFacilityServiceDetail'");
    target.ivFacilityServiceDetail = finder.castView(view, R.id.iv_facility_service_detail, "field 'ivFacilityServiceDetail'");
    view = finder.findRequiredView(source, R.id.iv_facility_spa_detail, "field 'ivFacilitySpaDetail'");
    target.ivFacilitySpaDetail = finder.castView(view, R.id.iv_facility_spa_detail, "field 'ivFacilitySpaDetail'");
    view = finder.findRequiredView(source, R.id.iv_facility_swimmingpool_detail, "field 'ivFacilitySwimmingpoolDetail'");
    target.ivFacilitySwimmingpoolDetail = finder.castView(view, R.id.iv_facility_swimmingpool_detail, "field 'ivFacilitySwimmingpoolDetail'");
    // Detail texts mirror the same seven facilities in the same order.
    view = finder.findRequiredView(source, R.id.tv_facility_wifi_detail, "field 'tvFacilityWifiDetail'");
    target.tvFacilityWifiDetail = finder.castView(view, R.id.tv_facility_wifi_detail, "field 'tvFacilityWifiDetail'");
    view = finder.findRequiredView(source, R.id.tv_facility_bar_detail, "field 'tvFacilityBarDetail'");
    target.tvFacilityBarDetail = finder.castView(view, R.id.tv_facility_bar_detail, "field 'tvFacilityBarDetail'");
    view = finder.findRequiredView(source, R.id.tv_facility_food_detail, "field 'tvFacilityFoodDetail'");
    target.tvFacilityFoodDetail = finder.castView(view, R.id.tv_facility_food_detail, "field 'tvFacilityFoodDetail'");
    view = finder.findRequiredView(source, R.id.tv_facility_park_detail, "field 'tvFacilityParkDetail'");
    target.tvFacilityParkDetail = finder.castView(view, R.id.tv_facility_park_detail, "field 'tvFacilityParkDetail'");
    view = finder.findRequiredView(source, R.id.tv_facility_service_detail, "field 'tvFacilityServiceDetail'");
    target.tvFacilityServiceDetail = finder.castView(view, R.id.tv_facility_service_detail, "field 'tvFacilityServiceDetail'");
    view = finder.findRequiredView(source, R.id.tv_facility_spa_detail, "field 'tvFacilitySpaDetail'");
    target.tvFacilitySpaDetail = finder.castView(view, R.id.tv_facility_spa_detail, "field 'tvFacilitySpaDetail'");
    view = finder.findRequiredView(source, R.id.tv_facility_swimmingpool_detail, "field 'tvFacilitySwimmingpoolDetail'");
    target.tvFacilitySwimmingpoolDetail = finder.castView(view, R.id.tv_facility_swimmingpool_detail, "field 'tvFacilitySwimmingpoolDetail'");
    // btn_change_date has a handler but no field, so the description names only the method and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_change_date, "method 'onClickChangeDate'");
    // Shares the same flag as the other debouncing listeners, so a tap here right after another
    // debounced tap, before the posted task runs, is dropped.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickChangeDate(p0);
        }
      });
    // Handler-only binding like btn_change_date; onClickRatingPegi receives the clicked view.
    view = finder.findRequiredView(source, R.id.btn_hotel_rating_pg, "method 'onClickRatingPegi'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickRatingPegi(p0);
        }
      });
    // Last lookup in bind; if any earlier lookup throws, this listener and the two before it are
    // never attached.
    view = finder.findRequiredView(source, R.id.btn_hotel_rating_ta, "method 'onClickRatingTa'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickRatingTa(p0);
        }
      });
  }

  /**
   * Nulls every field that bind assigns, in the same order, but leaves the four click listeners on
   * their views; those listeners hold target until the views themselves are released.
   */
  @Override public void unbind(T target) {
    // After this, any read of these fields in the fragment gets null until bind runs again.
    target.mProgressView = null;
    target.mTvHotelName = null;
    target.mItvHotelStar = null;
    target.mTvHotelRatingPg = null;
    target.mTvHotelRatingTa = null;
    target.mVpHotelPhoto = null;
    target.mContentRoot = null;
    target.mTvHotelNightRoom = null;
    target.mTvHotelDateRange = null;
    target.mTvHotelRatingPgLarge = null;
    target.mTvNoReview = null;
    target.mTvHotelRatingPgCount = null;
    target.mTvHotelRatingTaLarge = null;
    target.mTvHotelRatingTaCount = null;
    target.mTvHotelDesc = null;
    target.mTvHotelAddress = null;
    target.mTvHotelAdditionalInfo = null;
    target.mTvHotelCheckin = null;
    target.mTvHotelCheckout = null;
    // The field is cleared, but its view keeps the onClickLoadMore listener set in bind.
    target.mBtnHotelLoadmore = null;
    target.titleHotelAdditionalInfo = null;
    target.linHotelAdditionalInfo = null;
    target.linFacility = null;
    target.linFacilityDetail = null;
    target.mLayoutHotelRoom = null;
    target.mLayoutFacilityHotel = null;
    target.mLayoutFacilitySport = null;
    target.mLayoutFacilityInternet = null;
    target.mLayoutFacilityRoom = null;
    target.mTvRatingLarge = null;
    target.mLayoutRatingPgLarge = null;
    target.mLayoutRatingTaLarge = null;
    // Facility icons, detail icons and detail texts are cleared in the same three groups and order
    // as in bind.
    target.ivFacilityWifi = null;
    target.ivFacilityBar = null;
    target.ivFacilityFood = null;
    target.ivFacilityPark = null;
    target.ivFacilityService = null;
    target.ivFacilitySpa = null;
    target.ivFacilitySwimmingpool = null;
    target.ivFacilityWifiDetail = null;
    target.ivFacilityBarDetail = null;
    target.ivFacilityFoodDetail = null;
    target.ivFacilityParkDetail = null;
    target.ivFacilityServiceDetail = null;
    target.ivFacilitySpaDetail = null;
    target.ivFacilitySwimmingpoolDetail = null;
    target.tvFacilityWifiDetail = null;
    target.tvFacilityBarDetail = null;
    target.tvFacilityFoodDetail = null;
    target.tvFacilityParkDetail = null;
    target.tvFacilityServiceDetail = null;
    target.tvFacilitySpaDetail = null;
    // A field added to bind without a matching line here would keep its view referenced after
    // unbind.
    target.tvFacilitySwimmingpoolDetail = null;
  }
}
