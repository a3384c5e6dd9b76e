/*
 * Connects each annotated view field of HistoryHotelDetail to its view in the layout, and later
 * releases those views. bind looks up every id in the given source through the ButterKnife Finder,
 * casts the view to the field's declared type and assigns it. unbind sets the same fields back to
 * null. The fields are usable only between bind and unbind, and the ids here must match the @Bind
 * annotations on the activity.
 */
package com.valteria.android.history.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.views.MyProgressView;

/**
 * Generic over T so that subclasses of HistoryHotelDetail can use the same binder. It writes the
 * target's fields directly, so those fields cannot be private.
 */
public class HistoryHotelDetail$$ViewBinder<T extends HistoryHotelDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If the source lacks an id, findRequiredView raises an error whose
   * text includes the quoted field description, so binding stops at that view and later fields
   * stay unassigned. Each view is fetched and then cast, so a type mismatch is reported against
   * the same id and field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local view variable is reused for every lookup; only the cast result is kept on the
    // target.
    view = finder.findRequiredView(source, R.id.v_progress, "field 'progressView'");
    target.progressView = finder.castView(view, R.id.v_progress, "field 'progressView'");
    view = finder.findRequiredView(source, R.id.tv_guest_name, "field 'tvGuestName'");
    target.tvGuestName = finder.castView(view, R.id.tv_guest_name, "field 'tvGuestName'");
    view = finder.findRequiredView(source, R.id.tv_ordernumber, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_ordernumber, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_booking_date, "field 'tvBookingDate'");
    target.tvBookingDate = finder.castView(view, R.id.tv_booking_date, "field 'tvBookingDate'");
    view = finder.findRequiredView(source, R.id.tv_payment_method, "field 'tvPaymentMethod'");
    target.tvPaymentMethod = finder.castView(view, R.id.tv_payment_method, "field 'tvPaymentMethod'");
    view = finder.findRequiredView(source, R.id.tv_payment_status, "field 'tvPaymentStatus'");
    target.tvPaymentStatus = finder.castView(view, R.id.tv_payment_status, "field 'tvPaymentStatus'");
    view = finder.findRequiredView(source, R.id.tv_checkIn, "field 'tvCheckIn'");
    target.tvCheckIn = finder.castView(view, R.id.tv_checkIn, "field 'tvCheckIn'");
    view = finder.findRequiredView(source, R.id.tv_checkout, "field 'tvCheckOut'");
    target.tvCheckOut = finder.castView(view, R.id.tv_checkout, "field 'tvCheckOut'");
    view = finder.findRequiredView(source, R.id.tv_hotel_name, "field 'tvHotelName'");
    target.tvHotelName = finder.castView(view, R.id.tv_hotel_name, "field 'tvHotelName'");
    view = finder.findRequiredView(source, R.id.tv_hotel_address, "field 'tvHotelAddress'");
    target.tvHotelAddress = finder.castView(view, R.id.tv_hotel_address, "field 'tvHotelAddress'");
    view = finder.findRequiredView(source, R.id.tv_hotel_contact_number, "field 'tvContactNumber'");
    target.tvContactNumber = finder.castView(view, R.id.tv_hotel_contact_number, "field 'tvContactNumber'");
    view = finder.findRequiredView(source, R.id.tv_total_night, "field 'tvTotalNight'");
    target.tvTotalNight = finder.castView(view, R.id.tv_total_night, "field 'tvTotalNight'");
    view = finder.findRequiredView(source, R.id.tv_total_room, "field 'tvTotalRoom'");
    target.tvTotalRoom = finder.castView(view, R.id.tv_total_room, "field 'tvTotalRoom'");
    view = finder.findRequiredView(source, R.id.tv_open_hotel_detail, "field 'tvHotelDetail'");
    target.tvHotelDetail = finder.castView(view, R.id.tv_open_hotel_detail, "field 'tvHotelDetail'");
    view = finder.findRequiredView(source, R.id.tv_room_info, "field 'tvRoomInfo'");
    target.tvRoomInfo = finder.castView(view, R.id.tv_room_info, "field 'tvRoomInfo'");
    view = finder.findRequiredView(source, R.id.tv_call_hotel, "field 'tvCallHotel'");
    target.tvCallHotel = finder.castView(view, R.id.tv_call_hotel, "field 'tvCallHotel'");
    view = finder.findRequiredView(source, R.id.tv_total_guest, "field 'tvTotalGuest'");
    target.tvTotalGuest = finder.castView(view, R.id.tv_total_guest, "field 'tvTotalGuest'");
    view = finder.findRequiredView(source, R.id.tv_breakfast, "field 'tvBreakfast'");
    target.tvBreakfast = finder.castView(view, R.id.tv_breakfast, "field 'tvBreakfast'");
    view = finder.findRequiredView(source, R.id.tv_facility, "field 'tvFacility'");
    target.tvFacility = finder.castView(view, R.id.tv_facility, "field 'tvFacility'");
    // These two are LinearLayout containers. One gets a click handler for the map, and the other
    // receives request rows added at runtime, so their cast type must stay LinearLayout.
    view = finder.findRequiredView(source, R.id.lin_open_map, "field 'linOpenMap'");
    target.linOpenMap = finder.castView(view, R.id.lin_open_map, "field 'linOpenMap'");
    view = finder.findRequiredView(source, R.id.lin_user_request, "field 'linUserRequest'");
    target.linUserRequest = finder.castView(view, R.id.lin_user_request, "field 'linUserRequest'");
  }

  /**
   * Clears every reference set in bind so the target no longer holds views. Any field added to
   * bind needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.progressView = null;
    target.tvGuestName = null;
    target.tvOrderNumber = null;
    target.tvBookingDate = null;
    target.tvPaymentMethod = null;
    target.tvPaymentStatus = null;
    target.tvCheckIn = null;
    target.tvCheckOut = null;
    target.tvHotelName = null;
    target.tvHotelAddress = null;
    target.tvContactNumber = null;
    target.tvTotalNight = null;
    target.tvTotalRoom = null;
    target.tvHotelDetail = null;
    target.tvRoomInfo = null;
    target.tvCallHotel = null;
    target.tvTotalGuest = null;
    target.tvBreakfast = null;
    target.tvFacility = null;
    target.linOpenMap = null;
    target.linUserRequest = null;
  }
}
