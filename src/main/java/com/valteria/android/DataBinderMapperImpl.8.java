package com.valteria.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.LoginPromptBinding3;
import app.databinding.ReloadBannerBinding;
import app.databinding.ReviewSortBinding;
import app.databinding.BrariLixBinding;
import app.databinding.RetryButtonBinding;
import app.databinding.LoginPromptBinding;
import app.databinding.TravellingTypeFilterBinding;
import app.databinding.InsurancePriceBinding;
import app.databinding.RefundRequestBinding;
import app.databinding.AdhocBinding;
import app.databinding.HotelListItemBinding;
import app.databinding.NoInternetBinding2;
import app.databinding.SingleLayoutBinding;
import app.databinding.BadgeCardBinding;
import app.databinding.HotelListItemBinding2;
import app.databinding.RetryButtonBinding2;
import app.databinding.HotelBookingSummaryBinding;
import app.databinding.FlashSaleBinding;
import app.databinding.PhotoBinding;
import app.databinding.ContentItemBinding;
import app.databinding.HotelRecommendationBinding;
import app.databinding.IconTitleBinding2;
import app.databinding.TransportTimelineBinding;
import app.databinding.OrderLineBinding;
import app.databinding.RoomPriceBinding;
import app.databinding.HotelItemBinding2;
import app.databinding.LimitedResultBinding;
import app.databinding.PassengerListBinding;
import app.databinding.FlightSearchBinding;
import app.databinding.BannerBinding3;
import app.databinding.SocialAccountBinding;
import app.databinding.PeduliLindungiBinding;
import app.databinding.TextViewTextBinding;
import app.databinding.HotelFacilitiesBinding;
import app.databinding.LoginCardBinding;
import app.databinding.RoomPriceBinding2;
import app.databinding.SnackBarBinding;
import app.databinding.MapFragmentBinding2;
import app.databinding.MemberBenefitBinding;
import app.databinding.FlightStartPriceBinding;
import app.databinding.SortItemBinding;
import app.databinding.HotelReviewBindingImpl;
import app.databinding.CounterTitleBindingImpl;
import app.databinding.MenuItemBindingImpl;
import app.databinding.NoInternetBinding3;
import app.databinding.BenefitItemBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.LayoutBrariLixInfoBinding;
import app.databinding.LayoutRefundEmptyResultBinding;
import app.databinding.ReviewShimmerBinding;

public class DataBinderMapperImpl extends DataBinderMapper{

    // Creates the binding for layout ids 351..400 after checking the view's layout tag
    private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view, int layoutId, Object tag){
      // Each case ties together a layout id, a tag string and a binding class. The binding class
      // names do not follow the layout names, so the tag compare is the only check that the view
      // belongs to the expected layout. Changing the id or the tag alone makes every call for that
      // layout throw. Changing the class alone still passes the check and builds a different
      // binding for the view.
      switch (layoutId) {
        // The cases are contiguous and ascending from 351 to 400 with no gaps. A new layout
        // handled here needs an unused number inside that span. Any id above 400 or below 351 gets
        // null from this method.
        case 351: {
          // The literal is the receiver of equals, so a null tag fails this check and reaches the
          // throw below instead of raising a NullPointerException. The message then ends in
          // "Received: null". Every case here follows the same pattern.
          if ("layout/layout_history_non_login_0".equals(tag)) {
            return new LoginPromptBinding3(component, view);
          }
          // Throws instead of breaking out of the switch, so an id that matches with a mismatched
          // tag never falls through to the null return at the end. The message names the layout
          // without its prefix and suffix and includes the tag that was received, which may be
          // null or a non-string object.
          throw new IllegalArgumentException("The tag for layout_history_non_login is invalid. Received: " + tag);
        }
        case 352: {
          if ("layout/layout_home_banner_promo_error_0".equals(tag)) {
            return new ReloadBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_banner_promo_error is invalid. Received: " + tag);
        }
        case 353: {
          if ("layout/layout_home_non_login_0".equals(tag)) {
            // LoginPromptBinding is tied to this tag, and LoginPromptBinding3 is tied to case 351.
            // The names are close, so swapping them would still pass both tag checks but build the
            // other class.
            return new LoginPromptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_non_login is invalid. Received: " + tag);
        }
        case 354: {
          if ("layout/layout_hotel_adhoc_0".equals(tag)) {
            return new AdhocBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hotel_adhoc is invalid. Received: " + tag);
        }
        case 355: {
          if ("layout/layout_hotel_badge_0".equals(tag)) {
            return new BadgeCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hotel_badge is invalid. Received: " + tag);
        }
        case 356: {
          if ("layout/layout_hotel_deals_error_0".equals(tag)) {
            return new FlashSaleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hotel_deals_error is invalid. Received: " + tag);
        }
        case 357: {
          if ("layout/layout_hotel_detail_hygiene_0".equals(tag)) {
            return new IconTitleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hotel_detail_hygiene is invalid. Received: " + tag);
        }
        case 358: {
          if ("layout/layout_hotel_detail_info_0".equals(tag)) {
            // HotelItemBinding2 is the binding for this tag. The class name is not derived from
            // the layout name, so look it up by case number rather than by name.
            return new HotelItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hotel_detail_info is invalid. Received: " + tag);
        }
        case 359: {
          if ("layout/layout_hotel_detail_info_feedback_0".equals(tag)) {
            return new BannerBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hotel_detail_info_feedback is invalid. Received: " + tag);
        }
        case 360: {
          if ("layout/layout_hotel_facility_0".equals(tag)) {
            return new HotelFacilitiesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hotel_facility is invalid. Received: " + tag);
        }
        case 361: {
          if ("layout/layout_hotel_minimap_0".equals(tag)) {
            return new MapFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hotel_minimap is invalid. Received: " + tag);
        }
        case 362: {
          if ("layout/layout_hotel_rating_0".equals(tag)) {
            // This case and cases 375 and 388 build classes ending in Impl, while the other cases
            // here do not. The tag check is the same for all of them.
            return new HotelReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hotel_rating is invalid. Received: " + tag);
        }
        case 363: {
          if ("layout/layout_hotel_review_error_0".equals(tag)) {
            // NoInternetBinding3 belongs to this tag, and NoInternetBinding2 belongs to case 380.
            // A swap between them would not be caught by the tag check.
            return new NoInternetBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hotel_review_error is invalid. Received: " + tag);
        }
        case 364: {
          if ("layout/layout_hotel_review_shimmer_0".equals(tag)) {
            return new ReviewShimmerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hotel_review_shimmer is invalid. Received: " + tag);
        }
        case 365: {
          if ("layout/layout_hotel_review_sort_0".equals(tag)) {
            return new ReviewSortBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hotel_review_sort is invalid. Received: " + tag);
        }
        case 366: {
          if ("layout/layout_hotel_review_traveling_type_filter_0".equals(tag)) {
            return new TravellingTypeFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hotel_review_traveling_type_filter is invalid. Received: " + tag);
        }
        case 367: {
          if ("layout/layout_item_hotel_bookmark_0".equals(tag)) {
            return new HotelListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_hotel_bookmark is invalid. Received: " + tag);
        }
        case 368: {
          if ("layout/layout_item_hotel_list_0".equals(tag)) {
            // HotelListItemBinding2 goes with the list row tag, and HotelListItemBinding with the
            // bookmark tag at case 367. A swap would still pass both checks.
            return new HotelListItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_hotel_list is invalid. Received: " + tag);
        }
        case 369: {
          if ("layout/layout_item_hotel_list_image_0".equals(tag)) {
            return new PhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_hotel_list_image is invalid. Received: " + tag);
        }
        case 370: {
          if ("layout/layout_item_transport_detail_0".equals(tag)) {
            return new TransportTimelineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_transport_detail is invalid. Received: " + tag);
        }
        case 371: {
          if ("layout/layout_limited_result_0".equals(tag)) {
            return new LimitedResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_limited_result is invalid. Received: " + tag);
        }
        case 372: {
          if ("layout/layout_link_social_account_0".equals(tag)) {
            return new SocialAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_link_social_account is invalid. Received: " + tag);
        }
        case 373: {
          if ("layout/layout_login_banner_0".equals(tag)) {
            return new LoginCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_banner is invalid. Received: " + tag);
        }
        case 374: {
          if ("layout/layout_login_or_register_0".equals(tag)) {
            return new MemberBenefitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_or_register is invalid. Received: " + tag);
        }
        case 375: {
          if ("layout/layout_merchant_counter_0".equals(tag)) {
            return new CounterTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_merchant_counter is invalid. Received: " + tag);
        }
        case 376: {
          if ("layout/layout_multi_insurance_benefit_0".equals(tag)) {
            return new BenefitItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_multi_insurance_benefit is invalid. Received: " + tag);
        }
        case 377: {
          if ("layout/layout_multi_insurance_info_0".equals(tag)) {
            return new LayoutBrariLixInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_multi_insurance_info is invalid. Received: " + tag);
        }
        case 378: {
          if ("layout/layout_multi_insurance_item_0".equals(tag)) {
            return new BrariLixBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_multi_insurance_item is invalid. Received: " + tag);
        }
        case 379: {
          if ("layout/layout_multi_insurance_list_0".equals(tag)) {
            return new InsurancePriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_multi_insurance_list is invalid. Received: " + tag);
        }
        case 380: {
          if ("layout/layout_no_internet_connection_0".equals(tag)) {
            return new NoInternetBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_internet_connection is invalid. Received: " + tag);
        }
        case 381: {
          if ("layout/layout_no_internet_promo_0".equals(tag)) {
            // RetryButtonBinding2 is paired with this tag, and RetryButtonBinding with case 391.
            // Keep each on its own case, because the tag check cannot tell them apart.
            return new RetryButtonBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_internet_promo is invalid. Received: " + tag);
        }
        case 382: {
          if ("layout/layout_online_checkin_not_available_0".equals(tag)) {
            return new ContentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_online_checkin_not_available is invalid. Received: " + tag);
        }
        case 383: {
          if ("layout/layout_order_step_book_0".equals(tag)) {
            return new OrderLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_step_book is invalid. Received: " + tag);
        }
        case 384: {
          if ("layout/layout_passenger_list_0".equals(tag)) {
            return new PassengerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_passenger_list is invalid. Received: " + tag);
        }
        case 385: {
          if ("layout/layout_peduli_lindungi_0".equals(tag)) {
            return new PeduliLindungiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_peduli_lindungi is invalid. Received: " + tag);
        }
        case 386: {
          if ("layout/layout_price_detail_hotel_footer_0".equals(tag)) {
            // RoomPriceBinding2 is paired with the footer tag here, and RoomPriceBinding with case
            // 396. Keep the pairing when editing either case.
            return new RoomPriceBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_price_detail_hotel_footer is invalid. Received: " + tag);
        }
        case 387: {
          if ("layout/layout_price_info_footer_travel_inspiration_0".equals(tag)) {
            return new FlightStartPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_price_info_footer_travel_inspiration is invalid. Received: " + tag);
        }
        case 388: {
          if ("layout/layout_profile_menu_0".equals(tag)) {
            return new MenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_menu is invalid. Received: " + tag);
        }
        case 389: {
          if ("layout/layout_profile_summary_0".equals(tag)) {
            return new ProfileHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_summary is invalid. Received: " + tag);
        }
        case 390: {
          if ("layout/layout_refund_empty_result_0".equals(tag)) {
            return new LayoutRefundEmptyResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_refund_empty_result is invalid. Received: " + tag);
        }
        case 391: {
          if ("layout/layout_refund_no_internet_0".equals(tag)) {
            return new RetryButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_refund_no_internet is invalid. Received: " + tag);
        }
        case 392: {
          if ("layout/layout_request_refund_0".equals(tag)) {
            return new RefundRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_request_refund is invalid. Received: " + tag);
        }
        case 393: {
          if ("layout/layout_review_empty_result_0".equals(tag)) {
            return new SingleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_review_empty_result is invalid. Received: " + tag);
        }
        case 394: {
          if ("layout/layout_room_detail_ws_0".equals(tag)) {
            return new HotelBookingSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_room_detail_ws is invalid. Received: " + tag);
        }
        case 395: {
          if ("layout/layout_room_empty_result_0".equals(tag)) {
            return new HotelRecommendationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_room_empty_result is invalid. Received: " + tag);
        }
        case 396: {
          if ("layout/layout_room_price_0".equals(tag)) {
            return new RoomPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_room_price is invalid. Received: " + tag);
        }
        case 397: {
          if ("layout/layout_search_form_transportation_0".equals(tag)) {
            return new FlightSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_form_transportation is invalid. Received: " + tag);
        }
        case 398: {
          if ("layout/layout_single_text_gray_bg_0".equals(tag)) {
            return new TextViewTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_single_text_gray_bg is invalid. Received: " + tag);
        }
        case 399: {
          if ("layout/layout_snackbar_0".equals(tag)) {
            return new SnackBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_snackbar is invalid. Received: " + tag);
        }
        case 400: {
          if ("layout/layout_sort_0".equals(tag)) {
            return new SortItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sort is invalid. Received: " + tag);
        }
      }
      // Only a layoutId with no case in this method reaches this line, and it yields null rather
      // than an exception. Every id from 351 to 400 either returns a binding or throws, so a null
      // result never means a bad tag.
      return null;
    }
    
}
