package com.valteria.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.BaggageSegmentBinding2;
import app.databinding.BackDateBannerBinding;
import app.databinding.CardTextBinding;
import app.databinding.ChevronItemBinding;
import app.databinding.ChevronRowBinding;
import app.databinding.ChipBinding2;
import app.databinding.CircleDotsBinding2;
import app.databinding.FacilityListBinding2;
import app.databinding.HotelReviewImageBindingImpl;
import app.databinding.HotelRoomBinding;
import app.databinding.HotelRoomItemBinding;
import app.databinding.LoadingBinding;
import app.databinding.MarkerBinding;
import app.databinding.MessageButtonsBinding;
import app.databinding.NoInternetBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.PassengerBindingImpl;
import app.databinding.PassengerInfoBinding4;
import app.databinding.PassengerItemBinding;
import app.databinding.PhotoCardBinding;
import app.databinding.PriceTextBinding;
import app.databinding.PromoBannerBinding2;
import app.databinding.PromoItemBinding;
import app.databinding.PurpleCheckboxBinding;
import app.databinding.QuantityCounterBinding;
import app.databinding.RoomInfoBinding;
import app.databinding.RowTrainRecentSearchListBinding;
import app.databinding.SearchBarBinding4;
import app.databinding.ShareETicketBinding;
import app.databinding.ShareETicketBinding2;
import app.databinding.ShimmerBinding;
import app.databinding.ShimmerBinding3;
import app.databinding.ShimmerHotelDetailBinding;
import app.databinding.ShimmerLoadingBinding2;
import app.databinding.SingleTextBinding4;
import app.databinding.SymbolTextBinding;
import app.databinding.SymbolTextBinding2;
import app.databinding.TextSymbolCaptionBinding;
import app.databinding.ToolbarBinding2;
import app.databinding.ToolbarBindingImpl;
import app.databinding.ToolbarBindingImpl2;
import app.databinding.ToolbarHeaderBinding;
import app.databinding.ToolbarTitleBinding;
import app.databinding.ToolbarTitleBinding2;
import app.databinding.ToolbarTitleBinding3;
import app.databinding.ToolbarTitleBinding5;
import app.databinding.ToolbarTwoRowHotelShareBinding;
import app.databinding.TrainItemBinding;
import app.databinding.UspDetailBinding2;
import app.databinding.WagonSeatBinding;

/**
 * Maps a layout index and the root view's tag to a concrete ViewDataBinding for one block of
 * layouts. Every accepted tag has the form "layout/" + layout name + "_0". Renaming a layout means
 * changing both the tag literal and the name in the error message of its case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout indices 451..500 after checking the root view tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // Each index is tied to exactly one tag string and one binding class. The binding class names
    // do not follow the layout names (row_promo_filter gives SingleTextBinding4, toolbar_default
    // gives ShareETicketBinding), so the index and the tag are what pair them. For example, index
    // 454 with tag "layout/row_room_list_0" returns HotelRoomItemBinding. Index 454 with
    // "layout/row_room_list_v3_0" throws, even though that tag is valid for index 455.
    switch(layoutIndex) {
        // The cases run in one unbroken sequence from 451 to 500. Each case either returns a new
        // binding or throws, so no case falls through into the next one.
        case 451: 
            // The constant comes first in equals, so a null tag is compared rather than
            // dereferenced. A view with no tag fails the check and reaches the throw below, with
            // "Received: null" in the message, instead of raising a NullPointerException.
            if ("layout/row_promo_filter_0".equals(tag)) {
                return new SingleTextBinding4(component, view);
            }
            // A tag mismatch is a hard failure, not a fallback to null. Only unknown indices
            // return null. A known index with the wrong root tag means the inflated view does not
            // belong to this layout, and building the binding anyway would wire the wrong views.
            throw new IllegalArgumentException("The tag for row_promo_filter is invalid. Received: " + tag);
        case 452: 
            if ("layout/row_promo_list_0".equals(tag)) {
                return new PromoItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_promo_list is invalid. Received: " + tag);
        case 453: 
            if ("layout/row_quick_filter_medium_gareth_0".equals(tag)) {
                return new ChipBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for row_quick_filter_medium_gareth is invalid. Received: " + tag);
        case 454: 
            if ("layout/row_room_list_0".equals(tag)) {
                return new HotelRoomItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_room_list is invalid. Received: " + tag);
        case 455: 
            if ("layout/row_room_list_v3_0".equals(tag)) {
                return new RoomInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_room_list_v3 is invalid. Received: " + tag);
        case 456: 
            if ("layout/row_room_plan_list_v3_0".equals(tag)) {
                return new HotelRoomBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_room_plan_list_v3 is invalid. Received: " + tag);
        case 457: 
            if ("layout/row_single_photo_0".equals(tag)) {
                return new PhotoCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_single_photo is invalid. Received: " + tag);
        case 458: 
            if ("layout/row_single_text_with_chevron_0".equals(tag)) {
                return new ChevronRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_single_text_with_chevron is invalid. Received: " + tag);
        case 459: 
            if ("layout/row_single_text_with_image_and_chevron_0".equals(tag)) {
                return new ChevronItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_single_text_with_image_and_chevron is invalid. Received: " + tag);
        case 460: 
            if ("layout/row_symbol_text_0".equals(tag)) {
                return new PriceTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_symbol_text is invalid. Received: " + tag);
        case 461: 
            if ("layout/row_symbol_text_base_0".equals(tag)) {
                return new SymbolTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_symbol_text_base is invalid. Received: " + tag);
        case 462: 
            if ("layout/row_symbol_text_body_style_0".equals(tag)) {
                return new SymbolTextBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for row_symbol_text_body_style is invalid. Received: " + tag);
        case 463: 
            if ("layout/row_symbol_two_text_0".equals(tag)) {
                return new TextSymbolCaptionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_symbol_two_text is invalid. Received: " + tag);
        case 464: 
            if ("layout/row_train_list_0".equals(tag)) {
                return new TrainItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_train_list is invalid. Received: " + tag);
        case 465: 
            if ("layout/row_train_order_passenger_list_0".equals(tag)) {
                return new PassengerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_train_order_passenger_list is invalid. Received: " + tag);
        // Index 465 (row_train_order_passenger_list) and index 466 (row_train_passenger_list)
        // build different passenger bindings. Swapping their tags would hand one layout's views to
        // the other's binding and fail only at the tag check or later.
        case 466: 
            if ("layout/row_train_passenger_list_0".equals(tag)) {
                return new PassengerInfoBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for row_train_passenger_list is invalid. Received: " + tag);
        case 467: 
            if ("layout/row_train_recent_search_list_0".equals(tag)) {
                return new RowTrainRecentSearchListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_train_recent_search_list is invalid. Received: " + tag);
        case 468: 
            if ("layout/row_train_wagon_list_0".equals(tag)) {
                return new WagonSeatBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_train_wagon_list is invalid. Received: " + tag);
        case 469: 
            if ("layout/row_transportation_passenger_0".equals(tag)) {
                return new PassengerItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_transportation_passenger is invalid. Received: " + tag);
        case 470: 
            if ("layout/row_usp_detail_0".equals(tag)) {
                return new UspDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for row_usp_detail is invalid. Received: " + tag);
        case 471: 
            if ("layout/star_rating_button_0".equals(tag)) {
                // This is the only case here that passes the root view wrapped in a one-element
                // array instead of the bare view. This binding's constructor takes an array of
                // root views, so the star_rating_button layout is bound through that form. Keep
                // the wrapping if the binding class changes, or the call will not match a
                // constructor.
                return new CircleDotsBinding2(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for star_rating_button is invalid. Received: " + tag);
        // Indices 472 and 473 are the plain and white variants of the default toolbar, each with
        // its own binding class. The two are not interchangeable even though the class names
        // differ only by a suffix.
        case 472: 
            if ("layout/toolbar_default_0".equals(tag)) {
                return new ShareETicketBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_default is invalid. Received: " + tag);
        case 473: 
            if ("layout/toolbar_default_white_0".equals(tag)) {
                return new ShareETicketBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_default_white is invalid. Received: " + tag);
        case 474: 
            if ("layout/toolbar_flight_details_0".equals(tag)) {
                return new ToolbarTitleBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_flight_details is invalid. Received: " + tag);
        case 475: 
            if ("layout/toolbar_hotel_detail_0".equals(tag)) {
                return new ToolbarHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_hotel_detail is invalid. Received: " + tag);
        case 476: 
            if ("layout/toolbar_merchant_search_0".equals(tag)) {
                return new SearchBarBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_merchant_search is invalid. Received: " + tag);
        case 477: 
            if ("layout/toolbar_simple_0".equals(tag)) {
                return new ToolbarTitleBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_simple is invalid. Received: " + tag);
        case 478: 
            if ("layout/toolbar_sso_0".equals(tag)) {
                return new ToolbarBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_sso is invalid. Received: " + tag);
        // Indices 479 to 483 are five separate two-row toolbar layouts, each mapped to a different
        // binding class. Match the exact tag spelling, including "tworow" without an underscore
        // for 483.
        case 479: 
            if ("layout/toolbar_two_row_hotel_0".equals(tag)) {
                return new ToolbarTitleBinding5(component, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_two_row_hotel is invalid. Received: " + tag);
        case 480: 
            if ("layout/toolbar_two_row_hotel_share_0".equals(tag)) {
                return new ToolbarTwoRowHotelShareBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_two_row_hotel_share is invalid. Received: " + tag);
        case 481: 
            if ("layout/toolbar_two_row_new_0".equals(tag)) {
                return new ToolbarTitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_two_row_new is invalid. Received: " + tag);
        case 482: 
            if ("layout/toolbar_two_row_white_0".equals(tag)) {
                return new ToolbarBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_two_row_white is invalid. Received: " + tag);
        case 483: 
            if ("layout/toolbar_tworow_0".equals(tag)) {
                return new ToolbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_tworow is invalid. Received: " + tag);
        case 484: 
            if ("layout/transportation_validation_loading_dialog_0".equals(tag)) {
                return new LoadingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for transportation_validation_loading_dialog is invalid. Received: " + tag);
        case 485: 
            if ("layout/view_back_date_banner_0".equals(tag)) {
                return new BackDateBannerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_back_date_banner is invalid. Received: " + tag);
        case 486: 
            if ("layout/view_banner_0".equals(tag)) {
                return new PromoBannerBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for view_banner is invalid. Received: " + tag);
        case 487: 
            if ("layout/view_checkbox_purple_0".equals(tag)) {
                return new PurpleCheckboxBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_checkbox_purple is invalid. Received: " + tag);
        case 488: 
            if ("layout/view_counter_0".equals(tag)) {
                return new QuantityCounterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_counter is invalid. Received: " + tag);
        case 489: 
            if ("layout/view_custom_banner_0".equals(tag)) {
                return new MessageButtonsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_custom_banner is invalid. Received: " + tag);
        case 490: 
            if ("layout/view_flight_segment_buy_baggage_0".equals(tag)) {
                return new BaggageSegmentBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for view_flight_segment_buy_baggage is invalid. Received: " + tag);
        case 491: 
            if ("layout/view_gallery_overview_sticky_header_0".equals(tag)) {
                return new CardTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_gallery_overview_sticky_header is invalid. Received: " + tag);
        case 492: 
            if ("layout/view_hotel_facility_list_0".equals(tag)) {
                return new FacilityListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for view_hotel_facility_list is invalid. Received: " + tag);
        case 493: 
            if ("layout/view_hotel_map_marker_0".equals(tag)) {
                return new MarkerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_hotel_map_marker is invalid. Received: " + tag);
        case 494: 
            if ("layout/view_inbox_list_0".equals(tag)) {
                return new NotificationItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_inbox_list is invalid. Received: " + tag);
        case 495: 
            if ("layout/view_no_internet_connection_0".equals(tag)) {
                return new NoInternetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_no_internet_connection is invalid. Received: " + tag);
        case 496: 
            if ("layout/view_review_item_photo_layout_0".equals(tag)) {
                return new HotelReviewImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_review_item_photo_layout is invalid. Received: " + tag);
        // Indices 497 to 500 are four separate shimmer layouts with four different binding
        // classes. A shimmer view inflated from one of these layouts is accepted only under its
        // own index.
        case 497: 
            if ("layout/view_shimmer_hotel_detail_0".equals(tag)) {
                return new ShimmerHotelDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_shimmer_hotel_detail is invalid. Received: " + tag);
        case 498: 
            if ("layout/view_shimmer_image_0".equals(tag)) {
                return new ShimmerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_shimmer_image is invalid. Received: " + tag);
        case 499: 
            if ("layout/view_shimmer_review_0".equals(tag)) {
                return new ShimmerBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for view_shimmer_review is invalid. Received: " + tag);
        case 500: 
            if ("layout/view_shimmer_room_list_0".equals(tag)) {
                return new ShimmerLoadingBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for view_shimmer_room_list is invalid. Received: " + tag);
        // Any index outside 451..500 returns null instead of throwing. A null result means only
        // that this method does not handle the index. It does not mean the tag check failed.
        default: return null;}
  }
}
