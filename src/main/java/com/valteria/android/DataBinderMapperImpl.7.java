package com.valteria.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AttractionListBinding;
import app.databinding.BannerInfoBinding;
import app.databinding.BookingDetailBinding;
import app.databinding.BookingTicketBinding;
import app.databinding.BuyBaggageBinding;
import app.databinding.BuySeatBinding;
import app.databinding.BusTripBinding;
import app.databinding.CallCsBinding;
import app.databinding.CancellationPolicyBinding;
import app.databinding.CheckBoxItemBinding;
import app.databinding.ContactInfoBinding;
import app.databinding.CrossSaleBindingImpl;
import app.databinding.CrossSaleCardBinding;
import app.databinding.DepartReturnPolicyBinding;
import app.databinding.DepartureArrivalPointBinding;
import app.databinding.DestinationLuggageBinding;
import app.databinding.EmptyLinearLayoutBinding;
import app.databinding.EmptyListBinding;
import app.databinding.ErrorMessageBinding;
import app.databinding.ErrorStateBinding;
import app.databinding.FailedIssuanceBinding;
import app.databinding.FilterSortBinding2;
import app.databinding.HotelDescriptionBinding2;
import app.databinding.HotelReviewsBinding;
import app.databinding.HotelSearchBinding2;
import app.databinding.InsuranceTripBinding;
import app.databinding.IssuingBinding;
import app.databinding.LoginButtonBinding;
import app.databinding.MessageDialogBinding;
import app.databinding.NeedHelpBinding;
import app.databinding.OrderForOtherBinding;
import app.databinding.PassengerListBinding2;
import app.databinding.PassengerSeatBinding;
import app.databinding.PendingOrderBinding;
import app.databinding.PickSeatBinding;
import app.databinding.PolicyBindingImpl;
import app.databinding.PolicyItemBinding;
import app.databinding.RapidTestBinding;
import app.databinding.RatingBinding;
import app.databinding.RefreshErrorBinding;
import app.databinding.RefundInfoBinding;
import app.databinding.RefundPolicyBinding;
import app.databinding.RetryErrorBinding;
import app.databinding.SeatPickBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.ThumbnailGalleryBinding;
import app.databinding.TitleContentButtonBinding;
import app.databinding.TripInfoBindingImpl;
import app.databinding.BaggageSegmentBinding;
import app.databinding.BusNoResultBindingImpl;

/**
 * Maps a layout id and a tag to the binding object for that layout. This part covers ids 301 to
 * 350. Each id pairs with one fixed binding class and one expected tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
        // Creates the binding for layout ids 301 to 350; other ids yield null.
        private final ViewDataBinding createBinding3(DataBindingComponent component, View view,
            int internalId, Object tag) {
          // The two failure outcomes differ. An id outside 301 to 350 falls through to the null
          // return, while a known id with a non-matching tag throws. So null means "no case here"
          // and an exception means an id and tag that disagree.
          switch(internalId) {
            // Each expected tag is "layout/" plus the layout name plus "_0". For id 301 the name
            // is layout_additional_baggage_unavailable, giving
            // "layout/layout_additional_baggage_unavailable_0". The error message quotes only the
            // bare name. Every case block ends in a return or a throw, so no case falls into the
            // next one.
            case 301: {
              // Calling equals on the literal keeps a null tag from raising NullPointerException.
              // A null tag simply fails the match and reaches the throw below.
              if ("layout/layout_additional_baggage_unavailable_0".equals(tag)) {
                return new DestinationLuggageBinding(component, view);
              }
            // Reached only when id 301 matched but the tag differs, including when the tag is
            // null. String concatenation prints a null tag as "null" in the message.
            throw new IllegalArgumentException("The tag for layout_additional_baggage_unavailable is invalid. Received: " + tag);
            }
            // Ids rise in the same order as the layout names sort, from 301 for
            // layout_additional_baggage_unavailable up to 350 for layout_history_empty_result.
            // When editing a case, change the id, the tag literal and the message name together.
            case 302: {
              if ("layout/layout_attraction_hotel_detail_0".equals(tag)) {
                return new AttractionListBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_attraction_hotel_detail is invalid. Received: " + tag);
            }
            case 303: {
              if ("layout/layout_banner_info_0".equals(tag)) {
                return new BannerInfoBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_banner_info is invalid. Received: " + tag);
            }
            case 304: {
              if ("layout/layout_banner_refund_summary_0".equals(tag)) {
                return new RefundInfoBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_banner_refund_summary is invalid. Received: " + tag);
            }
            case 305: {
              if ("layout/layout_benefit_detail_contact_0".equals(tag)) {
                return new ContactInfoBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_benefit_detail_contact is invalid. Received: " + tag);
            }
            case 306: {
              if ("layout/layout_benefit_detail_error_0".equals(tag)) {
                return new RefreshErrorBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_benefit_detail_error is invalid. Received: " + tag);
            }
            case 307: {
              if ("layout/layout_booking_code_0".equals(tag)) {
                return new BookingTicketBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_booking_code is invalid. Received: " + tag);
            }
            // The binding class is set per id here, not derived from the layout name. Here
            // layout_bookmark_empty is bound by HotelSearchBinding2, and ids 329 and 330 bind
            // empty-result layouts to MessageDialogBinding and ErrorMessageBinding. Changing the
            // class for an id changes what every caller with that id receives.
            case 308: {
              if ("layout/layout_bookmark_empty_0".equals(tag)) {
                return new HotelSearchBinding2(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_bookmark_empty is invalid. Received: " + tag);
            }
            case 309: {
              if ("layout/layout_bookmark_non_login_0".equals(tag)) {
                return new LoginButtonBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_bookmark_non_login is invalid. Received: " + tag);
            }
            // This case and ids 323, 336 and 349 construct an Impl-named class directly. The other
            // cases construct their named binding class. Either way the method hands back the
            // object typed as ViewDataBinding.
            case 310: {
              if ("layout/layout_bus_alternative_route_enable_0".equals(tag)) {
                return new BusNoResultBindingImpl(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_bus_alternative_route_enable is invalid. Received: " + tag);
            }
            case 311: {
              if ("layout/layout_bus_empty_filter_point_result_0".equals(tag)) {
                return new EmptyListBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_bus_empty_filter_point_result is invalid. Received: " + tag);
            }
            case 312: {
              if ("layout/layout_bus_list_filter_point_0".equals(tag)) {
                return new DepartureArrivalPointBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_bus_list_filter_point is invalid. Received: " + tag);
            }
            case 313: {
              if ("layout/layout_bus_point_filter_empty_result_0".equals(tag)) {
                return new EmptyLinearLayoutBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_bus_point_filter_empty_result is invalid. Received: " + tag);
            }
            case 314: {
              if ("layout/layout_bus_policy_0".equals(tag)) {
                return new DepartReturnPolicyBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_bus_policy is invalid. Received: " + tag);
            }
            case 315: {
              if ("layout/layout_card_information_0".equals(tag)) {
                return new TitleContentButtonBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_card_information is invalid. Received: " + tag);
            }
            case 316: {
              if ("layout/layout_checkbox_with_image_0".equals(tag)) {
                return new CheckBoxItemBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_checkbox_with_image is invalid. Received: " + tag);
            }
            case 317: {
              if ("layout/layout_complete_data_bus_buttons_0".equals(tag)) {
                return new SeatPickBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_complete_data_bus_buttons is invalid. Received: " + tag);
            }
            case 318: {
              if ("layout/layout_complete_data_bus_policy_0".equals(tag)) {
                return new RefundPolicyBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_complete_data_bus_policy is invalid. Received: " + tag);
            }
            case 319: {
              if ("layout/layout_complete_data_order_detail_bus_0".equals(tag)) {
                return new BusTripBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_complete_data_order_detail_bus is invalid. Received: " + tag);
            }
            case 320: {
              if ("layout/layout_complete_data_passenger_list_0".equals(tag)) {
                return new PassengerListBinding2(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_complete_data_passenger_list is invalid. Received: " + tag);
            }
            case 321: {
              if ("layout/layout_complete_data_train_buttons_0".equals(tag)) {
                return new PickSeatBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_complete_data_train_buttons is invalid. Received: " + tag);
            }
            case 322: {
              if ("layout/layout_contact_hotel_complete_data_0".equals(tag)) {
                return new OrderForOtherBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_contact_hotel_complete_data is invalid. Received: " + tag);
            }
            // The tag match is exact. So "layout/layout_cross_sale_banner_0" and
            // "layout/layout_cross_sale_banner_eticket_0" never satisfy each other's case, even
            // though one name starts with the other. The same holds for the pairs 326/327 and
            // 332/333.
            case 323: {
              if ("layout/layout_cross_sale_banner_0".equals(tag)) {
                return new CrossSaleBindingImpl(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_cross_sale_banner is invalid. Received: " + tag);
            }
            case 324: {
              if ("layout/layout_cross_sale_banner_eticket_0".equals(tag)) {
                return new CrossSaleCardBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_cross_sale_banner_eticket is invalid. Received: " + tag);
            }
            case 325: {
              if ("layout/layout_detail_about_0".equals(tag)) {
                return new HotelDescriptionBinding2(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_detail_about is invalid. Received: " + tag);
            }
            case 326: {
              if ("layout/layout_detail_hotel_review_point_0".equals(tag)) {
                return new RatingBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_detail_hotel_review_point is invalid. Received: " + tag);
            }
            // A tag meant for id 326 arriving with id 327 throws here rather than falling back to
            // RatingBinding. The id picks the case first and the tag is only checked against that
            // one case.
            case 327: {
              if ("layout/layout_detail_hotel_review_point_detail_0".equals(tag)) {
                return new HotelReviewsBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_detail_hotel_review_point_detail is invalid. Received: " + tag);
            }
            case 328: {
              if ("layout/layout_detail_trip_transportation_0".equals(tag)) {
                return new InsuranceTripBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_detail_trip_transportation is invalid. Received: " + tag);
            }
            case 329: {
              if ("layout/layout_empty_result_0".equals(tag)) {
                return new MessageDialogBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_empty_result is invalid. Received: " + tag);
            }
            case 330: {
              if ("layout/layout_empty_search_0".equals(tag)) {
                return new ErrorMessageBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_empty_search is invalid. Received: " + tag);
            }
            case 331: {
              if ("layout/layout_filter_sort_0".equals(tag)) {
                return new FilterSortBinding2(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_filter_sort is invalid. Received: " + tag);
            }
            case 332: {
              if ("layout/layout_flight_buy_baggage_0".equals(tag)) {
                return new BuyBaggageBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_flight_buy_baggage is invalid. Received: " + tag);
            }
            case 333: {
              if ("layout/layout_flight_buy_baggage_total_price_0".equals(tag)) {
                return new BaggageSegmentBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_flight_buy_baggage_total_price is invalid. Received: " + tag);
            }
            case 334: {
              if ("layout/layout_flight_buy_rapid_test_0".equals(tag)) {
                return new RapidTestBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_flight_buy_rapid_test is invalid. Received: " + tag);
            }
            case 335: {
              if ("layout/layout_flight_buy_seat_0".equals(tag)) {
                return new BuySeatBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_flight_buy_seat is invalid. Received: " + tag);
            }
            case 336: {
              if ("layout/layout_flight_cancellation_policy_0".equals(tag)) {
                return new PolicyBindingImpl(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_flight_cancellation_policy is invalid. Received: " + tag);
            }
            case 337: {
              if ("layout/layout_flight_home_error_0".equals(tag)) {
                return new ErrorStateBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_flight_home_error is invalid. Received: " + tag);
            }
            case 338: {
              if ("layout/layout_flight_inspiration_error_0".equals(tag)) {
                return new RetryErrorBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_flight_inspiration_error is invalid. Received: " + tag);
            }
            case 339: {
              if ("layout/layout_flight_passenger_seat_price_0".equals(tag)) {
                return new PassengerSeatBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_flight_passenger_seat_price is invalid. Received: " + tag);
            }
            case 340: {
              if ("layout/layout_gallery_thumbnails_0".equals(tag)) {
                return new ThumbnailGalleryBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_gallery_thumbnails is invalid. Received: " + tag);
            }
            case 341: {
              if ("layout/layout_history_bus_policy_0".equals(tag)) {
                return new PolicyItemBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_history_bus_policy is invalid. Received: " + tag);
            }
            case 342: {
              if ("layout/layout_history_detail_body_hotel_0".equals(tag)) {
                return new BookingDetailBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_history_detail_body_hotel is invalid. Received: " + tag);
            }
            case 343: {
              if ("layout/layout_history_detail_cancellation_policy_0".equals(tag)) {
                return new CancellationPolicyBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_history_detail_cancellation_policy is invalid. Received: " + tag);
            }
            case 344: {
              if ("layout/layout_history_detail_emergency_phone_0".equals(tag)) {
                return new CallCsBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_history_detail_emergency_phone is invalid. Received: " + tag);
            }
            case 345: {
              if ("layout/layout_history_detail_header_failed_0".equals(tag)) {
                return new FailedIssuanceBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_history_detail_header_failed is invalid. Received: " + tag);
            }
            case 346: {
              if ("layout/layout_history_detail_header_issuing_0".equals(tag)) {
                return new IssuingBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_history_detail_header_issuing is invalid. Received: " + tag);
            }
            case 347: {
              if ("layout/layout_history_detail_header_pending_0".equals(tag)) {
                return new PendingOrderBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_history_detail_header_pending is invalid. Received: " + tag);
            }
            case 348: {
              if ("layout/layout_history_detail_help_0".equals(tag)) {
                return new NeedHelpBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_history_detail_help is invalid. Received: " + tag);
            }
            case 349: {
              if ("layout/layout_history_detail_transport_trip_card_0".equals(tag)) {
                return new TripInfoBindingImpl(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_history_detail_transport_trip_card is invalid. Received: " + tag);
            }
            // Id 350 is the top of the range this method handles. Any id above it reaches the null
            // return below.
            case 350: {
              if ("layout/layout_history_empty_result_0".equals(tag)) {
                return new SimpleLayoutBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_history_empty_result is invalid. Received: " + tag);
            }
          }
          // Reached for any id without a case, including 0, negative ids and ids from other
          // ranges. The result is null, not an exception, so the returned value has to be checked
          // for null before use.
          return null;
      }
}
