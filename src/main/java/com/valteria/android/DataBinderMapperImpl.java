package com.valteria.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.BannerInfoBinding2;
import app.databinding.BookmarkBinding;
import app.databinding.BusCompleteDataBinding;
import app.databinding.BusDetailBinding;
import app.databinding.BusFilterBinding;
import app.databinding.BusListBinding;
import app.databinding.BusPolicyBinding;
import app.databinding.BusSeatBinding;
import app.databinding.CameraBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.CheckoutBinding;
import app.databinding.CityListBinding;
import app.databinding.CountryCodeListBinding;
import app.databinding.CountrySearchBinding;
import app.databinding.DateListBindingImpl;
import app.databinding.ETicketBinding;
import app.databinding.EmailFormBinding;
import app.databinding.EventDetailBinding;
import app.databinding.FilterBinding;
import app.databinding.FlightDetailsBindingImpl;
import app.databinding.FlightFilterBinding;
import app.databinding.FlightSaveBinding;
import app.databinding.GalleryOverviewBinding2;
import app.databinding.GuestGalleryBinding;
import app.databinding.HistoryBusPolicyBinding;
import app.databinding.HistoryDetailBinding;
import app.databinding.HistoryDetailHotelBinding;
import app.databinding.HotelDescriptionBinding;
import app.databinding.HotelDetailBinding2;
import app.databinding.HotelDetailHeaderBinding;
import app.databinding.HotelFacilityBinding2;
import app.databinding.HotelInfoBinding;
import app.databinding.HotelSearchBinding3;
import app.databinding.HotelSearchBinding4;
import app.databinding.ImageGalleryBinding;
import app.databinding.LandingBinding;
import app.databinding.LoginPromptBinding2;
import app.databinding.OrderPaymentBinding;
import app.databinding.PassengerDetailBinding;
import app.databinding.PassengerRapidTestBinding;
import app.databinding.PassengerSeatBinding2;
import app.databinding.PickPointFilterBinding;
import app.databinding.PlayerBinding2;
import app.databinding.PriceBarBinding;
import app.databinding.ResetEmailBinding;
import app.databinding.SearchScreenBinding;
import app.databinding.SearchScreenBinding2;
import app.databinding.TncBinding;
import app.databinding.TripDetailBinding3;
import app.databinding.TripSummaryBinding;

/**
 * Resolves a layout to its binding class through a small integer id. The static block fills the id
 * lookup once, and createBinding turns an id plus the root view's tag into a binding instance.
 * Layout names and binding class names do not follow each other here, so the switch below is the
 * only place that says which class serves which layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * 504 is only an initial capacity. SparseIntArray grows past it, so adding layouts does not
     * require changing this number, though keeping it at or above the entry count avoids resizing
     * during class initialization. Keys are kept sorted and found by binary search. If the lookup
     * is read with get(key), a missing key yields 0, which has no case in createBinding, so an
     * unregistered layout ends in the null return rather than a wrong binding.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(504);

    static {
        // A static initializer runs once, when the class is first initialized and before any
        // instance exists. Class initialization is synchronized by the JVM, so other threads see
        // the lookup fully filled. SparseIntArray has no locking of its own, so any write after
        // this point would need its own synchronization.
        registerFirstLayoutIds();
        // Both calls write into the same array. Their order only matters if they put the same key,
        // in which case the later put replaces the earlier value.
        registerRemainingLayoutIds();
    }

    // Creates the binding for the given internal layout id after checking the root view's tag.
    private final ViewDataBinding createBinding(DataBindingComponent component,
            View view, int internalId, Object tag) {
        // Ids 1 through 50 each map to exactly one layout and one binding class. Any other id,
        // including 0 and negative values, skips every case and returns null.
        switch (internalId) {
            // Every case follows the same rule: the root view's tag must be exactly "layout/" plus
            // the layout name plus "_0", or the case throws. For example, id 3 accepts only
            // "layout/activity_additional_baggage_0" and builds a PriceBarBinding. The binding
            // constructor runs only after this check, so it never receives a view from another
            // layout.
            case 1: {
                // The constant comes first in the comparison, so a null tag compares as false
                // instead of throwing NullPointerException. It then reaches the throw below with
                // "Received: null" in the message. A tag of any other type, or a string differing
                // by a single character, is rejected the same way.
                if ("layout/activity_add_edit_flight_passenger_0".equals(tag)) {
                    return new PassengerDetailBinding(component, view);
                }
                // The message names the layout without the "layout/" prefix and "_0" suffix, which
                // identifies the layout file to look at. Throwing here, rather than returning
                // null, keeps "known id with a wrong or missing tag" apart from "unknown id",
                // which returns null below.
                throw new IllegalArgumentException("The tag for activity_add_edit_flight_passenger is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/activity_add_ons_rapid_test_0".equals(tag)) {
                    return new PassengerRapidTestBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_ons_rapid_test is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_additional_baggage_0".equals(tag)) {
                    return new PriceBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_additional_baggage is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/activity_bus_complete_data_0".equals(tag)) {
                    return new BusCompleteDataBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bus_complete_data is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/activity_bus_detail_0".equals(tag)) {
                    return new BusDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bus_detail is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/activity_bus_detail_eticket_0".equals(tag)) {
                    return new ETicketBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bus_detail_eticket is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/activity_bus_detail_tnc_0".equals(tag)) {
                    return new TripSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bus_detail_tnc is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/activity_bus_filter_0".equals(tag)) {
                    return new BusFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bus_filter is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/activity_bus_home_0".equals(tag)) {
                    return new SearchScreenBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bus_home is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/activity_bus_list_0".equals(tag)) {
                    return new BusListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bus_list is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/activity_bus_order_detail_0".equals(tag)) {
                    return new TripDetailBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bus_order_detail is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/activity_bus_point_filter_0".equals(tag)) {
                    return new PickPointFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bus_point_filter is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/activity_bus_policy_0".equals(tag)) {
                    return new BusPolicyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bus_policy is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/activity_bus_seat_0".equals(tag)) {
                    return new BusSeatBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bus_seat is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/activity_camera_0".equals(tag)) {
                    return new CameraBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/activity_change_date_0".equals(tag)) {
                    // Id 16 builds DateListBindingImpl for activity_change_date. The class name
                    // does not follow the pattern of the other entries, so match by id, not by
                    // name, when changing it.
                    return new DateListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_date is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/activity_change_email_0".equals(tag)) {
                    return new EmailFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_email is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/activity_change_password_0".equals(tag)) {
                    return new ChangePasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/activity_city_select_0".equals(tag)) {
                    return new CityListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_city_select is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/activity_country_codes_0".equals(tag)) {
                    return new CountryCodeListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_country_codes is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/activity_country_picker_0".equals(tag)) {
                    return new CountrySearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_country_picker is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/activity_covid_test_tnc_0".equals(tag)) {
                    return new TncBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_covid_test_tnc is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/activity_email_sent_0".equals(tag)) {
                    return new LoginPromptBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_email_sent is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/activity_event_detail_0".equals(tag)) {
                    return new EventDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/activity_exoplayer_0".equals(tag)) {
                    return new PlayerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_exoplayer is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/activity_exotic_destination_detail_0".equals(tag)) {
                    // Id 26, activity_exotic_destination_detail, builds HotelSearchBinding4, while
                    // id 50, activity_hotel_home, builds HotelSearchBinding3. Swapping them would
                    // pass each tag check but construct the class meant for the other layout.
                    return new HotelSearchBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_exotic_destination_detail is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/activity_flight_change_date_0".equals(tag)) {
                    // Id 27 builds SearchScreenBinding, while id 9 builds SearchScreenBinding2.
                    // These are different classes for different layouts and cannot replace each
                    // other.
                    return new SearchScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_flight_change_date is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/activity_flight_complete_data_0".equals(tag)) {
                    return new OrderPaymentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_flight_complete_data is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/activity_flight_details_0".equals(tag)) {
                    // Id 29 builds FlightDetailsBindingImpl for activity_flight_details. This is
                    // one of the two Impl-suffixed classes in this switch; the other is at id 16.
                    return new FlightDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_flight_details is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/activity_flight_filter_0".equals(tag)) {
                    return new FlightFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_flight_filter is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/activity_flight_home_0".equals(tag)) {
                    return new LandingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_flight_home is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/activity_flight_info_0".equals(tag)) {
                    return new BannerInfoBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_flight_info is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/activity_flight_international_0".equals(tag)) {
                    return new HotelDetailHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_flight_international is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/activity_flight_seat_map_0".equals(tag)) {
                    return new PassengerSeatBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_flight_seat_map is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/activity_flight_seat_selection_0".equals(tag)) {
                    return new FlightSaveBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_flight_seat_selection is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/activity_forgot_password_0".equals(tag)) {
                    return new ResetEmailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/activity_gallery_0".equals(tag)) {
                    return new ImageGalleryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/activity_gallery_overview_0".equals(tag)) {
                    return new GalleryOverviewBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gallery_overview is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/activity_guest_gallery_0".equals(tag)) {
                    return new GuestGalleryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_guest_gallery is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/activity_history_bus_policy_0".equals(tag)) {
                    return new HistoryBusPolicyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_history_bus_policy is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/activity_history_detail_hotel_0".equals(tag)) {
                    return new HistoryDetailHotelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_history_detail_hotel is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/activity_history_detail_transport_0".equals(tag)) {
                    return new HistoryDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_history_detail_transport is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/activity_hotel_bookmark_0".equals(tag)) {
                    return new BookmarkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_bookmark is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/activity_hotel_complete_data_0".equals(tag)) {
                    return new CheckoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_complete_data is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/activity_hotel_complete_data_detail_0".equals(tag)) {
                    return new HotelInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_complete_data_detail is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/activity_hotel_description_0".equals(tag)) {
                    return new HotelDescriptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_description is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/activity_hotel_detail_0".equals(tag)) {
                    return new HotelDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_detail is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/activity_hotel_facility_0".equals(tag)) {
                    return new HotelFacilityBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_facility is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/activity_hotel_filter_0".equals(tag)) {
                    return new FilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_filter is invalid. Received: " + tag);
            }
            case 50: {
                if ("layout/activity_hotel_home_0".equals(tag)) {
                    return new HotelSearchBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_home is invalid. Received: " + tag);
            }
        }
        // Null is the only result for ids with no case here. Callers must handle it instead of
        // assuming a binding came back. A recognized id never reaches this line, because each case
        // either returns a binding or throws.
        return null;
    }

}
