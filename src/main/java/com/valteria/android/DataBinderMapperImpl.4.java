package com.valteria.android;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.BusTransitBinding;
import app.databinding.CheckInCalendarBinding;
import app.databinding.CampaignListBinding;
import app.databinding.PriceChangeBinding;
import app.databinding.HowToBinding;
import app.databinding.DialogPromptBinding;
import app.databinding.FormNextBinding;
import app.databinding.VisitGuideBinding;
import app.databinding.OnboardingBinding;
import app.databinding.EventBannerBinding;
import app.databinding.ImageCardBinding2;
import app.databinding.PhotoSourceChooserBinding;
import app.databinding.BannerShimmerBinding;
import app.databinding.BenefitDetailBinding2;
import app.databinding.FlightClassBinding;
import app.databinding.SortBusBinding;
import app.databinding.FlightBuyAddOnsBinding;
import app.databinding.TransportAddOnsBinding;
import app.databinding.FlightPolicyBinding;
import app.databinding.FlightOrderBinding;
import app.databinding.DestinationCardBinding;
import app.databinding.SearchResultBinding;
import app.databinding.InsuranceItemBinding2;
import app.databinding.InsuranceSheetBinding;
import app.databinding.FlightItineraryBinding;
import app.databinding.PriceDetailBinding;
import app.databinding.QuickFilterBinding2;
import app.databinding.RecentSearchListBinding;
import app.databinding.PriceBreakdownBinding5;
import app.databinding.VideoThumbnailBinding;
import app.databinding.GalleryBinding4;
import app.databinding.PlaceholderDialogBinding;
import app.databinding.ReviewGalleryBinding;
import app.databinding.HistoryBinding;
import app.databinding.RefundHistoryBinding;
import app.databinding.HistoryBinding2;
import app.databinding.HomeBinding;
import app.databinding.HotelCapacityBinding2;
import app.databinding.FlashSaleBinding2;
import app.databinding.HotelListBinding2;
import app.databinding.ZalvoLiaAllBinding;
import app.databinding.HotelAboutInfoBinding;
import app.databinding.CheckInPolicyBinding;
import app.databinding.FilterPriceBinding;
import app.databinding.CategoryListBinding;
import app.databinding.HotelListBinding;
import app.databinding.QuickFilterBinding;
import app.databinding.HotelReviewFilterBinding;
import app.databinding.RoomPlanDetailBinding;
import app.databinding.HotelSearchBinding;

/**
 * Each case ties an internal id to exactly one layout tag and one binding class. The three must
 * change together, because a stale id or tag turns a valid inflation into an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one layout whose internal id is 151 to 200. The id picks the expected
   * layout, and the view's tag must then confirm it. Two checks are needed because the id alone
   * does not prove which layout was inflated. On a mismatch the method throws and never falls back
   * to another case. Any other id reaches the default branch and returns null instead of throwing.
   */
  private final ViewDataBinding createBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The binding class names here often do not follow the layout names, so they cannot be derived
    // from one another. For example, fragment_flight_bottom_sheet_sort builds SortBusBinding and
    // fragment_confirmation_bottom_sheet builds PriceChangeBinding. Edit the pairings only case by
    // case.
    switch(internalId) {
      case  151: {
        // The literal is the receiver of equals, so a null tag is simply unequal and ends in the
        // IllegalArgumentException below, not a NullPointerException. Every case follows this
        // pattern. The match is exact: the "layout/" prefix, the layout name and the "_0" suffix
        // must all be equal, so a tag with any other suffix or case is rejected.
        if ("layout/fragment_bus_trip_detail_info_0".equals(tag)) {
          return new BusTransitBinding(component, view);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix, and appends
        // the tag as received. A null tag prints as "null", which separates a missing tag from a
        // wrong one. Keep this name in step with the tag string above when renaming a layout.
        throw new IllegalArgumentException("The tag for fragment_bus_trip_detail_info is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_calendar_accommodation_0".equals(tag)) {
          return new CheckInCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_accommodation is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_campaigns_0".equals(tag)) {
          return new CampaignListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_campaigns is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_confirmation_bottom_sheet_0".equals(tag)) {
          return new PriceChangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirmation_bottom_sheet is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_covid_test_tnc_0".equals(tag)) {
          return new HowToBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_covid_test_tnc is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_custom_bottom_sheet_0".equals(tag)) {
          return new DialogPromptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_bottom_sheet is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_custom_form_bottom_sheet_0".equals(tag)) {
          return new FormNextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_form_bottom_sheet is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_destination_description_0".equals(tag)) {
          return new VisitGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_destination_description is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_emergency_seat_info_bottom_sheet_0".equals(tag)) {
          return new OnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emergency_seat_info_bottom_sheet is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_event_list_0".equals(tag)) {
          return new EventBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_list is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_exotic_destination_0".equals(tag)) {
          return new ImageCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exotic_destination is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_file_chooser_bottom_sheet_0".equals(tag)) {
          return new PhotoSourceChooserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_chooser_bottom_sheet is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_flight_banner_info_0".equals(tag)) {
          return new BannerShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight_banner_info is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_flight_benefit_detail_0".equals(tag)) {
          return new BenefitDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight_benefit_detail is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_flight_bottom_sheet_choose_class_0".equals(tag)) {
          return new FlightClassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight_bottom_sheet_choose_class is invalid. Received: " + tag);
      }
      case  166: {
        // From here on, each case checks its tag in the same way as id 151. Only the id, tag,
        // layout name and class differ, so the first case serves as the reference for the rule.
        if ("layout/fragment_flight_bottom_sheet_sort_0".equals(tag)) {
          return new SortBusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight_bottom_sheet_sort is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_flight_buy_add_ons_0".equals(tag)) {
          return new FlightBuyAddOnsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight_buy_add_ons is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_flight_buy_baggage_bottom_sheet_0".equals(tag)) {
          return new TransportAddOnsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight_buy_baggage_bottom_sheet is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_flight_cancellation_policy_0".equals(tag)) {
          return new FlightPolicyBinding(component, view);
        }
        // This is the layout named like FlightOrderBinding, yet it builds FlightItineraryBinding.
        // See id 170.
        throw new IllegalArgumentException("The tag for fragment_flight_cancellation_policy is invalid. Received: " + tag);
      }
      // QuickFilterBinding2 belongs to the flight quick filter. The hotel quick filter at id 197
      // uses QuickFilterBinding. The numbered suffix is what keeps the two classes apart.
      case  170: {
        if ("layout/fragment_flight_details_tab_0".equals(tag)) {
          return new FlightOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight_details_tab is invalid. Received: " + tag);
      }
      case  171: {
        // Ids 184, 185 and 186 are three history layouts. Each has its own binding class,
        // HistoryBinding, RefundHistoryBinding and HistoryBinding2, and they are not
        // interchangeable.
        if ("layout/fragment_flight_international_0".equals(tag)) {
          return new DestinationCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight_international is invalid. Received: " + tag);
      }
      case  172: {
        // The deals list builds HotelListBinding2, while fragment_hotel_list at id 196 builds
        // HotelListBinding. Swapping them gives a binding for the wrong view hierarchy.
        if ("layout/fragment_flight_list_0".equals(tag)) {
          return new SearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight_list is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_flight_multi_insurance_0".equals(tag)) {
          return new InsuranceItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight_multi_insurance is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_flight_multi_insurance_bottom_sheet_0".equals(tag)) {
          return new InsuranceSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight_multi_insurance_bottom_sheet is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_flight_order_0".equals(tag)) {
          return new FlightItineraryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight_order is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_flight_price_detail_0".equals(tag)) {
          return new PriceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight_price_detail is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_flight_quick_filter_0".equals(tag)) {
          return new QuickFilterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight_quick_filter is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_flight_recent_search_0".equals(tag)) {
          return new RecentSearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight_recent_search is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_flight_seat_selection_price_breakdown_bottom_sheet_0".equals(tag)) {
          return new PriceBreakdownBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight_seat_selection_price_breakdown_bottom_sheet is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_gallery_image_0".equals(tag)) {
          return new VideoThumbnailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_image is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_gallery_overview_0".equals(tag)) {
          return new GalleryBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_overview is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_general_bottom_sheet_0".equals(tag)) {
          return new PlaceholderDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_bottom_sheet is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_guest_gallery_0".equals(tag)) {
          return new ReviewGalleryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guest_gallery is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new HistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_history_list_0".equals(tag)) {
          return new RefundHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_list is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_history_main_0".equals(tag)) {
          return new HistoryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_main is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_hotel_capacity_0".equals(tag)) {
          return new HotelCapacityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_capacity is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/fragment_hotel_deals_0".equals(tag)) {
          return new FlashSaleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_deals is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_hotel_deals_list_0".equals(tag)) {
          return new HotelListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_deals_list is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/fragment_hotel_deals_qf_0".equals(tag)) {
          return new ZalvoLiaAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_deals_qf is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_hotel_description_detail_0".equals(tag)) {
          return new HotelAboutInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_description_detail is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/fragment_hotel_description_policy_0".equals(tag)) {
          return new CheckInPolicyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_description_policy is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_hotel_filter_bottom_sheet_0".equals(tag)) {
          return new FilterPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_filter_bottom_sheet is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/fragment_hotel_hygiene_additional_bottom_sheet_0".equals(tag)) {
          return new CategoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_hygiene_additional_bottom_sheet is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/fragment_hotel_list_0".equals(tag)) {
          return new HotelListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_list is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/fragment_hotel_quick_filter_0".equals(tag)) {
          return new QuickFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_quick_filter is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_hotel_review_filter_dialog_0".equals(tag)) {
          return new HotelReviewFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_review_filter_dialog is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_hotel_room_info_facilities_0".equals(tag)) {
          return new RoomPlanDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_room_info_facilities is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/fragment_hotel_search_0".equals(tag)) {
          return new HotelSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_search is invalid. Received: " + tag);
      }
      // Returning null here, rather than throwing, is how an id outside 151 to 200 is reported. A
      // new layout id therefore yields null, not an error, until a case for it exists.
      default: {
        return null;
      }
    }
  }

}
