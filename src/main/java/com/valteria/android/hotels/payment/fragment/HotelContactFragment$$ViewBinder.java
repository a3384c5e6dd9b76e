/*
 * Wires the views of the hotel contact form into a HotelContactFragment and releases them again.
 * bind looks up each view by resource id in the source, casts it to the type of the matching field
 * and stores it on the target. Three of these views also get debounced click listeners that call
 * the fragment's OnClickLogin, OnClickSpecialRequest and OnClickNext handlers. unbind clears the
 * same thirty fields that bind sets, so bind must run before the fragment touches any of them.
 */
package com.valteria.android.hotels.payment.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

// Generated code from Butter Knife. Do not modify!
public class HotelContactFragment$$ViewBinder<T extends HotelContactFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view here is required: findRequiredView fails with the quoted description when an id is
   * absent from the source, so a layout that drops one of these ids stops binding instead of
   * leaving a null field. The local view variable is reused for each lookup, and each listener is
   * attached right after its lookup, while view still refers to that button.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_hotel, "field 'tvHotel'");
    // castView converts the found View to the declared field type, here TextView, and a widget of
    // another class makes the cast fail with the field name in its message.
    target.tvHotel = finder.castView(view, R.id.tv_hotel, "field 'tvHotel'");
    view = finder.findRequiredView(source, R.id.lin_rating, "field 'linRating'");
    target.linRating = finder.castView(view, R.id.lin_rating, "field 'linRating'");
    view = finder.findRequiredView(source, R.id.tv_checkin, "field 'tvCheckin'");
    target.tvCheckin = finder.castView(view, R.id.tv_checkin, "field 'tvCheckin'");
    view = finder.findRequiredView(source, R.id.tv_checkout, "field 'tvCheckout'");
    target.tvCheckout = finder.castView(view, R.id.tv_checkout, "field 'tvCheckout'");
    view = finder.findRequiredView(source, R.id.tv_range_day, "field 'tvRangeDay'");
    target.tvRangeDay = finder.castView(view, R.id.tv_range_day, "field 'tvRangeDay'");
    view = finder.findRequiredView(source, R.id.tv_room_available, "field 'tvRoomAvailable'");
    target.tvRoomAvailable = finder.castView(view, R.id.tv_room_available, "field 'tvRoomAvailable'");
    // btn_login is both a bound field and a click source, which is why its lookup description
    // names the field and the method together.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_logn' and method 'OnClickLogin'");
    target.btn_logn = finder.castView(view, R.id.btn_login, "field 'btn_logn'");
    // The debouncing listener keeps a quick double tap from calling the handler twice; the View
    // argument is ignored because OnClickLogin takes no parameters.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClickLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_name_guest, "field 'etNameGuest'");
    target.etNameGuest = finder.castView(view, R.id.et_name_guest, "field 'etNameGuest'");
    // The whole special-request row serves as the toggle, and its clicks go to
    // OnClickSpecialRequest, which expands or collapses linSpecialRequest.
    view = finder.findRequiredView(source, R.id.btn_special_request, "field 'btnSpecialRequest' and method 'OnClickSpecialRequest'");
    target.btnSpecialRequest = finder.castView(view, R.id.btn_special_request, "field 'btnSpecialRequest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClickSpecialRequest();
      }
    });
    view = finder.findRequiredView(source, R.id.lin_special_request, "field 'linSpecialRequest'");
    target.linSpecialRequest = finder.castView(view, R.id.lin_special_request, "field 'linSpecialRequest'");
    view = finder.findRequiredView(source, R.id.lin_disclaimer, "field 'linDisclaimer'");
    target.linDisclaimer = finder.castView(view, R.id.lin_disclaimer, "field 'linDisclaimer'");
    view = finder.findRequiredView(source, R.id.arrow, "field 'arrow'");
    target.arrow = finder.castView(view, R.id.arrow, "field 'arrow'");
    view = finder.findRequiredView(source, R.id.chk_holiday, "field 'chkHoliday'");
    target.chkHoliday = finder.castView(view, R.id.chk_holiday, "field 'chkHoliday'");
    view = finder.findRequiredView(source, R.id.chk_business, "field 'chkBusiness'");
    target.chkBusiness = finder.castView(view, R.id.chk_business, "field 'chkBusiness'");
    view = finder.findRequiredView(source, R.id.chk_smoking_area, "field 'chkSmookingArea'");
    target.chkSmookingArea = finder.castView(view, R.id.chk_smoking_area, "field 'chkSmookingArea'");
    view = finder.findRequiredView(source, R.id.chk_hight_floor, "field 'chkHightFloor'");
    target.chkHightFloor = finder.castView(view, R.id.chk_hight_floor, "field 'chkHightFloor'");
    view = finder.findRequiredView(source, R.id.chk_extra_bed, "field 'chkExtraBed'");
    target.chkExtraBed = finder.castView(view, R.id.chk_extra_bed, "field 'chkExtraBed'");
    view = finder.findRequiredView(source, R.id.chk_late_checkin, "field 'chkLateCheckin'");
    target.chkLateCheckin = finder.castView(view, R.id.chk_late_checkin, "field 'chkLateCheckin'");
    view = finder.findRequiredView(source, R.id.chk_early_checkin, "field 'chkEarlyCheckin'");
    target.chkEarlyCheckin = finder.castView(view, R.id.chk_early_checkin, "field 'chkEarlyCheckin'");
    view = finder.findRequiredView(source, R.id.chk_big_bed, "field 'chkBigBed'");
    target.chkBigBed = finder.castView(view, R.id.chk_big_bed, "field 'chkBigBed'");
    view = finder.findRequiredView(source, R.id.chk_twin_bed, "field 'chkTwinBed'");
    target.chkTwinBed = finder.castView(view, R.id.chk_twin_bed, "field 'chkTwinBed'");
    view = finder.findRequiredView(source, R.id.chk_transfer_airport, "field 'chkTransferAirport'");
    target.chkTransferAirport = finder.castView(view, R.id.chk_transfer_airport, "field 'chkTransferAirport'");
    view = finder.findRequiredView(source, R.id.et_schadule, "field 'etSchadule'");
    target.etSchadule = finder.castView(view, R.id.et_schadule, "field 'etSchadule'");
    view = finder.findRequiredView(source, R.id.et_name_desc, "field 'etNameDesc'");
    target.etNameDesc = finder.castView(view, R.id.et_name_desc, "field 'etNameDesc'");
    view = finder.findRequiredView(source, R.id.line_button, "field 'linButton'");
    // linButton is declared as a plain View, so no cast is needed and the found view is stored
    // directly.
    target.linButton = view;
    view = finder.findRequiredView(source, R.id.tv_title_disclaimer, "field 'tvDisclaimerTitle'");
    target.tvDisclaimerTitle = finder.castView(view, R.id.tv_title_disclaimer, "field 'tvDisclaimerTitle'");
    view = finder.findRequiredView(source, R.id.tv_content_disclaimer, "field 'tvDisclaimerContent'");
    target.tvDisclaimerContent = finder.castView(view, R.id.tv_content_disclaimer, "field 'tvDisclaimerContent'");
    view = finder.findRequiredView(source, R.id.stars, "field 'stars'");
    target.stars = finder.castView(view, R.id.stars, "field 'stars'");
    // btn_next has no field, so only its listener is set. The clicked view is passed on because
    // OnClickNext anchors its snackbar to it.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'OnClickNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClickNext(p0);
      }
    });
  }

  /**
   * Nulls every field that bind set so the views can be released; the click listeners stay on the
   * views themselves and are not removed here.
   */
  @Override public void unbind(T target) {
    target.tvHotel = null;
    target.linRating = null;
    target.tvCheckin = null;
    target.tvCheckout = null;
    target.tvRangeDay = null;
    target.tvRoomAvailable = null;
    target.btn_logn = null;
    target.etEmail = null;
    target.etPhone = null;
    target.etNameGuest = null;
    target.btnSpecialRequest = null;
    target.linSpecialRequest = null;
    target.linDisclaimer = null;
    target.arrow = null;
    target.chkHoliday = null;
    target.chkBusiness = null;
    target.chkSmookingArea = null;
    target.chkHightFloor = null;
    target.chkExtraBed = null;
    target.chkLateCheckin = null;
    target.chkEarlyCheckin = null;
    target.chkBigBed = null;
    target.chkTwinBed = null;
    target.chkTransferAirport = null;
    target.etSchadule = null;
    target.etNameDesc = null;
    target.linButton = null;
    target.tvDisclaimerTitle = null;
    target.tvDisclaimerContent = null;
    target.stars = null;
  }
}
