/*
 * Connects HotelRoomDetailActivity to its layout. bind looks up each required view by id in
 * source, casts it to the type of the target field and stores it, then wires the booking button to
 * OnClickBooking; unbind clears the fields again. bind must run after the layout is set, because
 * every lookup is required.
 */
package com.valteria.android.hotels.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class HotelRoomDetailActivity$$ViewBinder<T extends com.valteria.android.hotels.activities.HotelRoomDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field in that error. castView fails the same way when the view's class does not
    // match the field type, and each pair of lines below follows this pattern.
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'mToolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_subtitle, "field 'mToolbarSubtitle'");
    target.mToolbarSubtitle = finder.castView(view, R.id.tv_toolbar_subtitle, "field 'mToolbarSubtitle'");
    view = finder.findRequiredView(source, R.id.tv_room_price, "field 'mTvRoomPrice'");
    target.mTvRoomPrice = finder.castView(view, R.id.tv_room_price, "field 'mTvRoomPrice'");
    view = finder.findRequiredView(source, R.id.iv_price_deal, "field 'ivPriceDeal'");
    target.ivPriceDeal = finder.castView(view, R.id.iv_price_deal, "field 'ivPriceDeal'");
    view = finder.findRequiredView(source, R.id.tv_room_oldprice, "field 'mTvRoomOldPrice'");
    target.mTvRoomOldPrice = finder.castView(view, R.id.tv_room_oldprice, "field 'mTvRoomOldPrice'");
    view = finder.findRequiredView(source, R.id.sp_room_count, "field 'mSpRoomCount'");
    target.mSpRoomCount = finder.castView(view, R.id.sp_room_count, "field 'mSpRoomCount'");
    view = finder.findRequiredView(source, R.id.tv_room_discount, "field 'mTvRoomDiscount'");
    target.mTvRoomDiscount = finder.castView(view, R.id.tv_room_discount, "field 'mTvRoomDiscount'");
    view = finder.findRequiredView(source, R.id.tv_room_available, "field 'mTvRoomAvailable'");
    target.mTvRoomAvailable = finder.castView(view, R.id.tv_room_available, "field 'mTvRoomAvailable'");
    view = finder.findRequiredView(source, R.id.vp_room_photo, "field 'mVpRoomPhoto'");
    target.mVpRoomPhoto = finder.castView(view, R.id.vp_room_photo, "field 'mVpRoomPhoto'");
    view = finder.findRequiredView(source, R.id.tv_room_plan, "field 'mTvRoomPlan'");
    target.mTvRoomPlan = finder.castView(view, R.id.tv_room_plan, "field 'mTvRoomPlan'");
    view = finder.findRequiredView(source, R.id.tv_room_desc, "field 'mTvRoomDesc'");
    target.mTvRoomDesc = finder.castView(view, R.id.tv_room_desc, "field 'mTvRoomDesc'");
    view = finder.findRequiredView(source, R.id.tv_room_breakfast, "field 'mTvRoomBreakfast'");
    target.mTvRoomBreakfast = finder.castView(view, R.id.tv_room_breakfast, "field 'mTvRoomBreakfast'");
    view = finder.findRequiredView(source, R.id.tv_room_info, "field 'mTvRoomInfo'");
    target.mTvRoomInfo = finder.castView(view, R.id.tv_room_info, "field 'mTvRoomInfo'");
    view = finder.findRequiredView(source, R.id.tv_room_checkin, "field 'mTvRoomCheckin'");
    target.mTvRoomCheckin = finder.castView(view, R.id.tv_room_checkin, "field 'mTvRoomCheckin'");
    view = finder.findRequiredView(source, R.id.tv_room_checkout, "field 'mTvRoomCheckout'");
    target.mTvRoomCheckout = finder.castView(view, R.id.tv_room_checkout, "field 'mTvRoomCheckout'");
    view = finder.findRequiredView(source, R.id.tv_room_maxperson, "field 'mTvRoomMaxPerson'");
    target.mTvRoomMaxPerson = finder.castView(view, R.id.tv_room_maxperson, "field 'mTvRoomMaxPerson'");
    view = finder.findRequiredView(source, R.id.tv_room_facility, "field 'mTvRoomFacility'");
    target.mTvRoomFacility = finder.castView(view, R.id.tv_room_facility, "field 'mTvRoomFacility'");
    // The booking button is looked up only to attach a listener and is kept in no field, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_room_book, "method 'OnClickBooking'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The clicked view p0 is ignored; OnClickBooking reads the room count from mSpRoomCount
          // instead.
          target.OnClickBooking();
        }
      });
  }

  /**
   * Nulls every bound field so the activity no longer holds views from the layout, while the click
   * listener set in bind stays on the button.
   */
  @Override public void unbind(T target) {
    target.mToolbarTitle = null;
    target.mToolbarSubtitle = null;
    target.mTvRoomPrice = null;
    target.ivPriceDeal = null;
    target.mTvRoomOldPrice = null;
    target.mSpRoomCount = null;
    target.mTvRoomDiscount = null;
    target.mTvRoomAvailable = null;
    target.mVpRoomPhoto = null;
    target.mTvRoomPlan = null;
    target.mTvRoomDesc = null;
    target.mTvRoomBreakfast = null;
    target.mTvRoomInfo = null;
    target.mTvRoomCheckin = null;
    target.mTvRoomCheckout = null;
    target.mTvRoomMaxPerson = null;
    target.mTvRoomFacility = null;
  }
}
