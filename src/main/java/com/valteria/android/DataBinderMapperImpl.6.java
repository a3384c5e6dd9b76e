package com.valteria.android;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.InsuranceItemBinding;
import app.databinding.FacilityBinding;
import app.databinding.HistoryItemBinding;
import app.databinding.BaggageFormBinding;
import app.databinding.PromoBinding;
import app.databinding.IconTitleSubtitleBinding;
import app.databinding.NameReasonBinding;
import app.databinding.FlightSeatBinding;
import app.databinding.HygieneImagesBinding;
import app.databinding.CancelReasonBinding;
import app.databinding.CalendarTodayBinding;
import app.databinding.FlightAirlineBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.PassengerInfoBinding2;
import app.databinding.DateBinding;
import app.databinding.GalleryGroupBinding;
import app.databinding.PromoBannerBinding;
import app.databinding.FlightRouteBinding;
import app.databinding.CalendarHolidayBinding;
import app.databinding.PhotoCardBinding2;
import app.databinding.HotelItemInfoBinding;
import app.databinding.ItemStatusBinding;
import app.databinding.CampaignCardBinding;
import app.databinding.OrderStatusBinding;
import app.databinding.CircleTimerBinding;
import app.databinding.ReviewFilterChipBinding;
import app.databinding.CountryCodeBinding;
import app.databinding.TripInfoBinding;
import app.databinding.TitleOnlyBinding;
import app.databinding.DeviceSessionBinding;
import app.databinding.ClinicItemBinding;
import app.databinding.EmdBinding;
import app.databinding.PassengerBinding;
import app.databinding.TravelItemBinding;
import app.databinding.EventCardBinding;
import app.databinding.SeatNumberBinding;
import app.databinding.PassengerCheckBinding;
import app.databinding.WelleVexBinding2;
import app.databinding.InfoRowBinding;
import app.databinding.PassengerTypeBinding;
import app.databinding.BannerBinding4;
import app.databinding.WelleVexBindingImpl;
import app.databinding.FlightTripInfoBinding;
import app.databinding.UserReviewBinding;
import app.databinding.OrderStatusBinding2;
import app.databinding.RadioOptionBinding2;
import app.databinding.FlightResultCardBinding;
import app.databinding.CityChecklistBinding;
import app.databinding.HistorySummaryBinding;
import app.databinding.BannerRecommendationBinding;

/**
 * Maps the contiguous layout ids 251 to 300, one layout each, to their binding classes. Every
 * class it can return is imported above, so a new case also needs a matching import.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout. layoutId picks the case, and tag must equal that case's
   * string exactly, or the call throws IllegalArgumentException. Ids outside 251 to 300 match no
   * case and get null. For a known id, a tag that is null or not a String never equals the
   * literal, so the call throws rather than returning null. For example, 251 with
   * "layout/item_calendar_days_0" gives a CalendarTodayBinding, while 251 with
   * "layout/item_calendar_days_1" or with null throws.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // The switch has no default branch, so every unmatched id reaches the return after it.
    switch(layoutId) {
      // Each case pairs one id with one tag string and one binding class, and all three must
      // change together. The class chosen does not follow from the layout name. item_calendar_days
      // gives CalendarTodayBinding, item_calendar_holidays gives DateBinding, and
      // item_calendar_month gives CalendarHolidayBinding. Go by these cases, not by the names,
      // when tracing which binding a layout gets.
      case 251: {
        // The literal is the receiver of equals, so a null tag yields false and reaches the throw
        // below instead of causing a NullPointerException. Every case below follows the same
        // pattern.
        if ("layout/item_calendar_days_0".equals(tag)) {
          // The bindingComponent and view given to this method are passed unchanged into the
          // constructor. This method keeps no reference to the binding it returns.
          return new CalendarTodayBinding(bindingComponent, view);
        }
        // The message names the layout and includes the received tag as text, so a null tag shows
        // up as "null". The throw ends the case, so no case falls through into the next one.
        throw new IllegalArgumentException("The tag for item_calendar_days is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/item_calendar_holidays_0".equals(tag)) {
          return new DateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_holidays is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/item_calendar_month_0".equals(tag)) {
          return new CalendarHolidayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_month is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/item_campaign_0".equals(tag)) {
          return new CampaignCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_campaign is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/item_country_codes_0".equals(tag)) {
          return new CountryCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_country_codes is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/item_covid_test_tnc_clinic_0".equals(tag)) {
          return new ClinicItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_covid_test_tnc_clinic is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/item_event_list_0".equals(tag)) {
          return new EventCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_event_list is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/item_flight_banner_info_0".equals(tag)) {
          return new InfoRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_flight_banner_info is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/item_flight_detail_0".equals(tag)) {
          return new FlightTripInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_flight_detail is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/item_flight_list_0".equals(tag)) {
          return new FlightResultCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_flight_list is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/item_flight_multi_insurance_bottom_sheet_0".equals(tag)) {
          return new InsuranceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_flight_multi_insurance_bottom_sheet is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/item_flight_promo_tag_0".equals(tag)) {
          return new PromoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_flight_promo_tag is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/item_flight_seat_selection_0".equals(tag)) {
          return new FlightSeatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_flight_seat_selection is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/item_flight_title_cancellation_policy_0".equals(tag)) {
          return new FlightAirlineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_flight_title_cancellation_policy is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/item_gallery_overview_group_0".equals(tag)) {
          return new GalleryGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_overview_group is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/item_gallery_overview_image_0".equals(tag)) {
          return new PhotoCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_overview_image is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/item_history_0".equals(tag)) {
          return new OrderStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/item_history_detail_flight_baggage_0".equals(tag)) {
          return new TripInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_history_detail_flight_baggage is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/item_history_detail_flight_rapid_test_0".equals(tag)) {
          return new EmdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_history_detail_flight_rapid_test is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/item_history_detail_flight_seat_0".equals(tag)) {
          return new SeatNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_history_detail_flight_seat is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/item_history_detail_passenger_list_0".equals(tag)) {
          return new PassengerTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_history_detail_passenger_list is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/item_horizontal_gallery_0".equals(tag)) {
          return new UserReviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_gallery is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/item_hotel_city_select_0".equals(tag)) {
          return new CityChecklistBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_city_select is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/item_hotel_facilities_0".equals(tag)) {
          return new FacilityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_facilities is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/item_hotel_highlight_0".equals(tag)) {
          return new IconTitleSubtitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_highlight is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/item_hotel_hygiene_additional_0".equals(tag)) {
          return new HygieneImagesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_hygiene_additional is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/item_hotel_hygiene_basic_0".equals(tag)) {
          return new SimpleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_hygiene_basic is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/item_hotel_list_banner_0".equals(tag)) {
          return new PromoBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_list_banner is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/item_hotel_recommendation_info_0".equals(tag)) {
          return new HotelItemInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_recommendation_info is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/item_multiple_selection_bar_content_0".equals(tag)) {
          return new CircleTimerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_multiple_selection_bar_content is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/item_multiple_selection_bar_title_0".equals(tag)) {
          return new TitleOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_multiple_selection_bar_title is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/item_passenger_rapid_test_options_0".equals(tag)) {
          return new PassengerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger_rapid_test_options is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/item_passenger_refund_0".equals(tag)) {
          return new PassengerCheckBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger_refund is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/item_promo_slider_0".equals(tag)) {
          return new BannerBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_promo_slider is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/item_refund_0".equals(tag)) {
          return new OrderStatusBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_refund is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/item_refund_history_active_0".equals(tag)) {
          return new HistorySummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_history_active is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/item_refund_history_inactive_0".equals(tag)) {
          return new HistoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_history_inactive is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/item_refund_passenger_0".equals(tag)) {
          return new NameReasonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_passenger is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/item_refund_reason_0".equals(tag)) {
          return new CancelReasonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_reason is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/item_refund_review_passenger_0".equals(tag)) {
          return new PassengerInfoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_review_passenger is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/item_refund_route_0".equals(tag)) {
          return new FlightRouteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_route is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/item_refund_status_0".equals(tag)) {
          return new ItemStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_status is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/item_review_filter_chip_0".equals(tag)) {
          return new ReviewFilterChipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_review_filter_chip is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/item_session_0".equals(tag)) {
          return new DeviceSessionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_session is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/item_travel_blog_list_0".equals(tag)) {
          return new TravelItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_blog_list is invalid. Received: " + tag);
      }
      // Cases 296 and 297 cover look-alike travel inspiration layouts but return different
      // classes, WelleVexBinding2 and WelleVexBindingImpl. Only the tag for the
      // given id is checked here, so pairing an id with the other layout's tag and class would
      // bind the view with that class without any error.
      case 296: {
        if ("layout/item_travel_inspiration_0".equals(tag)) {
          return new WelleVexBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_inspiration is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/item_travel_inspiration_staggered_0".equals(tag)) {
          return new WelleVexBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_inspiration_staggered is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/item_two_row_radio_button_0".equals(tag)) {
          return new RadioOptionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_two_row_radio_button is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/layout_accom_0".equals(tag)) {
          return new BannerRecommendationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_accom is invalid. Received: " + tag);
      }
      // This is the highest id handled. An id of 301 or above, or below 251, falls out of the
      // switch and returns null. A new layout needs its own case with its own id and tag, or
      // lookups for it return null.
      case 300: {
        if ("layout/layout_additional_baggage_0".equals(tag)) {
          return new BaggageFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_additional_baggage is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case, since every case either returns or throws.
    // Callers get null, not an exception, for an id this mapper does not cover, so they must check
    // for it.
    return null;
  }
}
