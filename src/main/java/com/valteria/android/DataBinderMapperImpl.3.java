package com.valteria.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.DialogBusBookingConfirmationBindingImpl;
import databinding.DialogBusPolicyBindingImpl;
import databinding.DialogBusPolicyDetailBindingImpl;
import databinding.DialogChangePictureBindingImpl;
import databinding.DialogContactNameValidationBindingImpl;
import databinding.DialogCustomDialogBindingImpl;
import databinding.DialogCustomRoundedDialogBindingImpl;
import databinding.DialogDoubleBookBindingImpl;
import databinding.DialogEmergencyPhoneBindingImpl;
import databinding.DialogErrorUpdateNameBindingImpl;
import databinding.DialogFlightInsuranceReminderBindingImpl;
import databinding.DialogFlightMoreBenefitDetailsBottomSheetBindingImpl;
import databinding.DialogFlightOrderConfirmationBindingImpl;
import databinding.DialogGeneralInputBindingImpl;
import databinding.DialogHistoryDetailHotelGuestDetailBindingImpl;
import databinding.DialogHistoryDetailHotelOrderDetailBindingImpl;
import databinding.DialogHistoryDetailHotelPriceBreakdownBindingImpl;
import databinding.DialogHistoryDetailOrderInfoBindingImpl;
import databinding.DialogHistoryDetailSendReceiptBindingImpl;
import databinding.DialogHistoryDetailTransportPassengerListBindingImpl;
import databinding.DialogHistoryDetailTransportTripDetailBindingImpl;
import databinding.DialogHotelNoRoomAvailableBindingImpl;
import databinding.DialogHotelOrderConfirmationBindingImpl;
import databinding.DialogHotelPriceDetailBindingImpl;
import databinding.DialogMaintenanceModeBindingImpl;
import databinding.DialogRevokeSessionBindingImpl;
import databinding.DialogRoomNightChangeBindingImpl;
import databinding.DialogSuccessUpdateNameBindingImpl;
import databinding.DialogTrainInsuranceReminderBindingImpl;
import databinding.DialogTrainOrderConfirmationBindingImpl;
import databinding.DialogTrainVaccinationStatusBindingImpl;
import databinding.DialogTransportationBindingImpl;
import databinding.FragmentAccomAlternativeBindingImpl;
import databinding.FragmentAccomBindingImpl;
import databinding.FragmentAdditionalBaggageTabBindingImpl;
import databinding.FragmentBannerSliderBindingImpl;
import databinding.FragmentBaseContactBindingImpl;
import databinding.FragmentBottomSheetFlightTravelInspirationSortBindingImpl;
import databinding.FragmentBottomSheetHotelPriceDetailBindingImpl;
import databinding.FragmentBottomSheetHotelSortBindingImpl;
import databinding.FragmentBottomSheetLocationPermissionBindingImpl;
import databinding.FragmentBottomSheetReasonBindingImpl;
import databinding.FragmentBottomSheetSelectionBindingImpl;
import databinding.FragmentBottomSheetSortBindingImpl;
import databinding.FragmentBottomSheetTrainWagonBindingImpl;
import databinding.FragmentBusCapacityBindingImpl;
import databinding.FragmentBusDetailsBindingImpl;
import databinding.FragmentBusOperatorDetailBindingImpl;
import databinding.FragmentBusOrderDetailTripBindingImpl;
import databinding.FragmentBusSeatBindingImpl;

 /**
  * Maps a layout id to the binding class for that layout. Each id has a single case that builds
  * exactly one binding type, so an id must never appear in two cases and a layout must never be
  * given two ids.
  */
 public class DataBinderMapperImpl extends DataBinderMapper{
  // Creates the binding for layout ids 101 to 150 after checking the view's tag.
  private final ViewDataBinding createBinding101To150(DataBindingComponent component, android.view.View view, int layoutId, Object tag) {
    // Ids outside 101 to 150 match no case and reach the final return of null, so this method
    // never throws for an unknown id.
    switch (layoutId) {
                // Every case follows the same pattern: test the tag, construct the binding on a
                // match, otherwise throw. Each branch ends in a return or a throw, so no case
                // falls through into the next. For example, id 101 with the tag
                // "layout/dialog_bus_booking_confirmation_0" yields a
                // DialogBusBookingConfirmationBindingImpl.
                case 101: {
          // The literal is the receiver of equals, so a null tag just fails the check and reaches
          // the throw below instead of raising a NullPointerException. The match is exact, so the
          // prefix "layout/", the name and the suffix "_0" all have to agree with the view's tag.
          if ("layout/dialog_bus_booking_confirmation_0".equals(tag)) {
            return new DialogBusBookingConfirmationBindingImpl(component, view);
          }
          // A tag that is wrong or missing throws instead of returning null, so a view inflated
          // from a different layout is never wrapped in this binding. The message includes the
          // received tag, which may be null.
          throw new IllegalArgumentException("The tag for dialog_bus_booking_confirmation is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/dialog_bus_policy_0".equals(tag)) {
            return new DialogBusPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bus_policy is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/dialog_bus_policy_detail_0".equals(tag)) {
            return new DialogBusPolicyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bus_policy_detail is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/dialog_change_picture_0".equals(tag)) {
            return new DialogChangePictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_picture is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/dialog_contact_name_validation_0".equals(tag)) {
            return new DialogContactNameValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_name_validation is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/dialog_custom_dialog_0".equals(tag)) {
            return new DialogCustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_dialog is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/dialog_custom_rounded_dialog_0".equals(tag)) {
            return new DialogCustomRoundedDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_rounded_dialog is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/dialog_double_book_0".equals(tag)) {
            return new DialogDoubleBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_double_book is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/dialog_emergency_phone_0".equals(tag)) {
            return new DialogEmergencyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_emergency_phone is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/dialog_error_update_name_0".equals(tag)) {
            return new DialogErrorUpdateNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error_update_name is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/dialog_flight_insurance_reminder_0".equals(tag)) {
            return new DialogFlightInsuranceReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_flight_insurance_reminder is invalid. Received: " + tag);
        }
        case  112: {
          // The tag string here and the binding class in the next line must name the same layout.
          // If a layout is renamed, both have to change together or every inflation of that layout
          // ends in the throw below.
          if ("layout/dialog_flight_more_benefit_details_bottom_sheet_0".equals(tag)) {
            return new DialogFlightMoreBenefitDetailsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_flight_more_benefit_details_bottom_sheet is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/dialog_flight_order_confirmation_0".equals(tag)) {
            return new DialogFlightOrderConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_flight_order_confirmation is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/dialog_general_input_0".equals(tag)) {
            return new DialogGeneralInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_general_input is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/dialog_history_detail_hotel_guest_detail_0".equals(tag)) {
            return new DialogHistoryDetailHotelGuestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_history_detail_hotel_guest_detail is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/dialog_history_detail_hotel_order_detail_0".equals(tag)) {
            return new DialogHistoryDetailHotelOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_history_detail_hotel_order_detail is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/dialog_history_detail_hotel_price_breakdown_0".equals(tag)) {
            return new DialogHistoryDetailHotelPriceBreakdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_history_detail_hotel_price_breakdown is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/dialog_history_detail_order_info_0".equals(tag)) {
            return new DialogHistoryDetailOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_history_detail_order_info is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/dialog_history_detail_send_receipt_0".equals(tag)) {
            return new DialogHistoryDetailSendReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_history_detail_send_receipt is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/dialog_history_detail_transport_passenger_list_0".equals(tag)) {
            return new DialogHistoryDetailTransportPassengerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_history_detail_transport_passenger_list is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/dialog_history_detail_transport_trip_detail_0".equals(tag)) {
            return new DialogHistoryDetailTransportTripDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_history_detail_transport_trip_detail is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/dialog_hotel_no_room_available_0".equals(tag)) {
            return new DialogHotelNoRoomAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hotel_no_room_available is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/dialog_hotel_order_confirmation_0".equals(tag)) {
            return new DialogHotelOrderConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hotel_order_confirmation is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/dialog_hotel_price_detail_0".equals(tag)) {
            return new DialogHotelPriceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hotel_price_detail is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/dialog_maintenance_mode_0".equals(tag)) {
            return new DialogMaintenanceModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_maintenance_mode is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/dialog_revoke_session_0".equals(tag)) {
            return new DialogRevokeSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_revoke_session is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/dialog_room_night_change_0".equals(tag)) {
            return new DialogRoomNightChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_night_change is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/dialog_success_update_name_0".equals(tag)) {
            return new DialogSuccessUpdateNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_success_update_name is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/dialog_train_insurance_reminder_0".equals(tag)) {
            return new DialogTrainInsuranceReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_train_insurance_reminder is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/dialog_train_order_confirmation_0".equals(tag)) {
            return new DialogTrainOrderConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_train_order_confirmation is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/dialog_train_vaccination_status_0".equals(tag)) {
            return new DialogTrainVaccinationStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_train_vaccination_status is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/dialog_transportation_0".equals(tag)) {
            return new DialogTransportationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transportation is invalid. Received: " + tag);
        }
        // The ids follow the layout names in alphabetical order across the whole range. That is
        // why the dialog layouts end at 132 and the fragment layouts start at 133.
        case  133: {
          // fragment_accom gets 133 and fragment_accom_alternative gets 134 because the shorter
          // name sorts first. The import list is ordered differently, so it is no guide to the
          // ids.
          if ("layout/fragment_accom_0".equals(tag)) {
            return new FragmentAccomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accom is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/fragment_accom_alternative_0".equals(tag)) {
            return new FragmentAccomAlternativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accom_alternative is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/fragment_additional_baggage_tab_0".equals(tag)) {
            return new FragmentAdditionalBaggageTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_additional_baggage_tab is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/fragment_banner_slider_0".equals(tag)) {
            return new FragmentBannerSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner_slider is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/fragment_base_contact_0".equals(tag)) {
            return new FragmentBaseContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_contact is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/fragment_bottom_sheet_flight_travel_inspiration_sort_0".equals(tag)) {
            return new FragmentBottomSheetFlightTravelInspirationSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_flight_travel_inspiration_sort is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/fragment_bottom_sheet_hotel_price_detail_0".equals(tag)) {
            return new FragmentBottomSheetHotelPriceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_hotel_price_detail is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/fragment_bottom_sheet_hotel_sort_0".equals(tag)) {
            return new FragmentBottomSheetHotelSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_hotel_sort is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/fragment_bottom_sheet_location_permission_0".equals(tag)) {
            return new FragmentBottomSheetLocationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_location_permission is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/fragment_bottom_sheet_reason_0".equals(tag)) {
            return new FragmentBottomSheetReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_reason is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/fragment_bottom_sheet_selection_0".equals(tag)) {
            return new FragmentBottomSheetSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_selection is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/fragment_bottom_sheet_sort_0".equals(tag)) {
            return new FragmentBottomSheetSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_sort is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/fragment_bottom_sheet_train_wagon_0".equals(tag)) {
            return new FragmentBottomSheetTrainWagonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_train_wagon is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/fragment_bus_capacity_0".equals(tag)) {
            return new FragmentBusCapacityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_capacity is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/fragment_bus_details_0".equals(tag)) {
            return new FragmentBusDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_details is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/fragment_bus_operator_detail_0".equals(tag)) {
            return new FragmentBusOperatorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_operator_detail is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/fragment_bus_order_detail_trip_0".equals(tag)) {
            return new FragmentBusOrderDetailTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_order_detail_trip is invalid. Received: " + tag);
        }
        // 150 is the last id this method handles. An id of 151 matches no case here and returns
        // null.
        case  150: {
          if ("layout/fragment_bus_seat_0".equals(tag)) {
            return new FragmentBusSeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_seat is invalid. Received: " + tag);
        }
    }
    // Reached only for ids this range does not cover, since every case either returns or throws. A
    // null result means no binding was created here, and callers must check for it before using
    // the value.
    return null;
  }
}
