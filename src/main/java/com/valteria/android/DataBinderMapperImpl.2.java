package com.valteria.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.HotelInformationBinding;
import app.databinding.HotelListBinding4;
import app.databinding.HotelListMapBinding2;
import app.databinding.ReviewTabBinding;
import app.databinding.SearchBarBinding2;
import app.databinding.LoginBinding;
import app.databinding.VerifyEmailBinding;
import app.databinding.MainTabBinding;
import app.databinding.SessionListBinding;
import app.databinding.MapFragmentBinding;
import app.databinding.GalleryBinding3;
import app.databinding.MerchantSearchBinding2;
import app.databinding.PassengerListBinding3;
import app.databinding.PriceChangeBinding2;
import app.databinding.PdfViewerBinding2;
import app.databinding.ProgressWebViewBinding;
import app.databinding.ProfileEditBinding2;
import app.databinding.FilterListBinding;
import app.databinding.RecentHistoryBinding;
import app.databinding.RefundDetailBinding;
import app.databinding.RefundBinding;
import app.databinding.RefundStepBinding;
import app.databinding.RefundBinding2;
import app.databinding.RefundBinding3;
import app.databinding.RefundBinding4;
import app.databinding.FlightHomeBinding3;
import app.databinding.WebViewBinding3;
import app.databinding.RegisterBinding;
import app.databinding.EmailVerificationBinding;
import app.databinding.RoomDetailBinding;
import app.databinding.HotelRoomListBinding;
import app.databinding.AccountSettingsBinding;
import app.databinding.PassengerFormBinding2;
import app.databinding.TrainOrderBinding;
import app.databinding.ContentTwoRowBinding;
import app.databinding.TrainFilterBinding;
import app.databinding.RecentSearchBinding;
import app.databinding.TrainResultsBinding;
import app.databinding.ContainerToolbarBinding;
import app.databinding.HistoryDetailBinding3;
import app.databinding.SortResultBinding;
import app.databinding.SwipeWebBinding;
import app.databinding.YoutubePlayerBinding;
import app.databinding.WebViewBinding;
import app.databinding.OnboardingBinding2;
import app.databinding.ChipBinding;
import app.databinding.HotelDetailBinding;
import app.databinding.RoomDetailBinding3;
import app.databinding.ReviewBinding;
import app.databinding.LoginOrRegisterDialogBinding;
import app.databinding.TrainDetailBinding2;
import app.databinding.FareDetailBinding;
import app.databinding.FavHotelVideoTutorialBinding;
import app.databinding.ToolbarTitleBinding4;

/**
 * Maps a layout id plus the root view's tag to the matching ViewDataBinding. Ids fall into two
 * ranges, 51 to 100 and 501 to 504, and each range has its own method. Neither method caches
 * anything, so every successful call constructs a new binding over the given view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layout ids 51 to 100 after checking the root view's layout tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case returns or throws inside its own block, so control never falls through from one id
    // to the next. For example, id 58 with tag "layout/activity_main_0" yields a MainTabBinding,
    // but id 58 with "layout/activity_login_0" throws, even though that tag is the one accepted
    // for id 56.
    switch(layoutId) {
        case  51:  {
          // Calling equals on the literal rather than on tag means a null tag fails the check and
          // raises IllegalArgumentException with "Received: null" instead of a
          // NullPointerException. The match is exact, including the "_0" suffix, so a tag such as
          // "layout/activity_hotel_information_detail_1" is rejected as well.
          if (!"layout/activity_hotel_information_detail_0".equals(tag)) {
            // The message names the expected layout and echoes the received tag. This lets a
            // mismatch be traced to the layout the view actually carries.
            throw new IllegalArgumentException("The tag for activity_hotel_information_detail is invalid. Received: " + tag);
          }
          // The constructor runs only after the tag check passes, so a binding is never created
          // over a view whose tag belongs to another layout.
          return new HotelInformationBinding(component, view);
        }
        case  52:  {
          if (!"layout/activity_hotel_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_hotel_list is invalid. Received: " + tag);
          }
          return new HotelListBinding4(component, view);
        }
        case  53:  {
          if (!"layout/activity_hotel_map_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_hotel_map is invalid. Received: " + tag);
          }
          return new HotelListMapBinding2(component, view);
        }
        case  54:  {
          if (!"layout/activity_hotel_review_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_hotel_review is invalid. Received: " + tag);
          }
          return new ReviewTabBinding(component, view);
        }
        case  55:  {
          if (!"layout/activity_hotel_search_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_hotel_search is invalid. Received: " + tag);
          }
          return new SearchBarBinding2(component, view);
        }
        case  56:  {
          if (!"layout/activity_login_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
          return new LoginBinding(component, view);
        }
        case  57:  {
          if (!"layout/activity_login_verification_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_login_verification is invalid. Received: " + tag);
          }
          return new VerifyEmailBinding(component, view);
        }
        case  58:  {
          if (!"layout/activity_main_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          return new MainTabBinding(component, view);
        }
        case  59:  {
          if (!"layout/activity_manage_session_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_manage_session is invalid. Received: " + tag);
          }
          return new SessionListBinding(component, view);
        }
        case  60:  {
          if (!"layout/activity_maps_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_maps is invalid. Received: " + tag);
          }
          return new MapFragmentBinding(component, view);
        }
        case  61:  {
          if (!"layout/activity_merchant_gallery_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_merchant_gallery is invalid. Received: " + tag);
          }
          return new GalleryBinding3(component, view);
        }
        case  62:  {
          if (!"layout/activity_merchant_search_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_merchant_search is invalid. Received: " + tag);
          }
          return new MerchantSearchBinding2(component, view);
        }
        case  63:  {
          if (!"layout/activity_passenger_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_passenger_list is invalid. Received: " + tag);
          }
          return new PassengerListBinding3(component, view);
        }
        case  64:  {
          if (!"layout/activity_payment_webview_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_payment_webview is invalid. Received: " + tag);
          }
          // Here too the class name does not mirror the layout: activity_payment_webview builds
          // PriceChangeBinding2.
          return new PriceChangeBinding2(component, view);
        }
        case  65:  {
          if (!"layout/activity_pdf_viewer_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
          }
          return new PdfViewerBinding2(component, view);
        }
        case  66:  {
          if (!"layout/activity_peduli_webview_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_peduli_webview is invalid. Received: " + tag);
          }
          return new ProgressWebViewBinding(component, view);
        }
        case  67:  {
          if (!"layout/activity_profile_edit_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
          }
          return new ProfileEditBinding2(component, view);
        }
        case  68:  {
          if (!"layout/activity_promo_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_promo_list is invalid. Received: " + tag);
          }
          return new FilterListBinding(component, view);
        }
        case  69:  {
          if (!"layout/activity_recent_history_train_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_recent_history_train is invalid. Received: " + tag);
          }
          return new RecentHistoryBinding(component, view);
        }
        case  70:  {
          if (!"layout/activity_refund_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_refund_detail is invalid. Received: " + tag);
          }
          return new RefundDetailBinding(component, view);
        }
        case  71:  {
          if (!"layout/activity_refund_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_refund_list is invalid. Received: " + tag);
          }
          return new RefundBinding(component, view);
        }
        case  72:  {
          if (!"layout/activity_refund_option_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_refund_option is invalid. Received: " + tag);
          }
          return new RefundStepBinding(component, view);
        }
        case  73:  {
          if (!"layout/activity_refund_reason_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_refund_reason is invalid. Received: " + tag);
          }
          return new RefundBinding2(component, view);
        }
        case  74:  {
          if (!"layout/activity_refund_recipient_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_refund_recipient is invalid. Received: " + tag);
          }
          return new RefundBinding3(component, view);
        }
        case  75:  {
          if (!"layout/activity_refund_review_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_refund_review is invalid. Received: " + tag);
          }
          return new RefundBinding4(component, view);
        }
        case  76:  {
          if (!"layout/activity_refund_status_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_refund_status is invalid. Received: " + tag);
          }
          // The class built for an id does not follow from the layout name: activity_refund_status
          // builds FlightHomeBinding3. When editing a case, keep the id, the tag string and the
          // class in step with each other rather than matching by name.
          return new FlightHomeBinding3(component, view);
        }
        case  77:  {
          if (!"layout/activity_refund_toc_web_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_refund_toc_web_view is invalid. Received: " + tag);
          }
          return new WebViewBinding3(component, view);
        }
        case  78:  {
          if (!"layout/activity_register_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
          }
          return new RegisterBinding(component, view);
        }
        case  79:  {
          if (!"layout/activity_resend_email_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_resend_email is invalid. Received: " + tag);
          }
          return new EmailVerificationBinding(component, view);
        }
        case  80:  {
          if (!"layout/activity_room_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_room_detail is invalid. Received: " + tag);
          }
          return new RoomDetailBinding(component, view);
        }
        case  81:  {
          if (!"layout/activity_room_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_room_list is invalid. Received: " + tag);
          }
          return new HotelRoomListBinding(component, view);
        }
        case  82:  {
          if (!"layout/activity_setting_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
          }
          return new AccountSettingsBinding(component, view);
        }
        case  83:  {
          if (!"layout/activity_train_bus_add_passenger_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_train_bus_add_passenger is invalid. Received: " + tag);
          }
          return new PassengerFormBinding2(component, view);
        }
        case  84:  {
          if (!"layout/activity_train_complete_data_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_train_complete_data is invalid. Received: " + tag);
          }
          return new TrainOrderBinding(component, view);
        }
        case  85:  {
          if (!"layout/activity_train_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_train_details is invalid. Received: " + tag);
          }
          return new ContentTwoRowBinding(component, view);
        }
        case  86:  {
          if (!"layout/activity_train_filter_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_train_filter is invalid. Received: " + tag);
          }
          return new TrainFilterBinding(component, view);
        }
        case  87:  {
          if (!"layout/activity_train_home_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_train_home is invalid. Received: " + tag);
          }
          return new RecentSearchBinding(component, view);
        }
        case  88:  {
          if (!"layout/activity_train_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_train_list is invalid. Received: " + tag);
          }
          return new TrainResultsBinding(component, view);
        }
        case  89:  {
          if (!"layout/activity_train_seat_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_train_seat is invalid. Received: " + tag);
          }
          return new ContainerToolbarBinding(component, view);
        }
        case  90:  {
          if (!"layout/activity_transportation_eticket_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_transportation_eticket is invalid. Received: " + tag);
          }
          return new HistoryDetailBinding3(component, view);
        }
        case  91:  {
          if (!"layout/activity_travel_inspiration_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_travel_inspiration is invalid. Received: " + tag);
          }
          return new SortResultBinding(component, view);
        }
        case  92:  {
          if (!"layout/activity_upload_webview_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_upload_webview is invalid. Received: " + tag);
          }
          return new SwipeWebBinding(component, view);
        }
        case  93:  {
          if (!"layout/activity_video_player_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
          }
          return new YoutubePlayerBinding(component, view);
        }
        case  94:  {
          if (!"layout/activity_webview_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
          }
          return new WebViewBinding(component, view);
        }
        case  95:  {
          if (!"layout/activity_welcome_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_welcome_screen is invalid. Received: " + tag);
          }
          return new OnboardingBinding2(component, view);
        }
        // Within each range the ids follow the alphabetical order of the layout names. That is why
        // chip_, content_ and dialog_ layouts come after all activity_ layouts here, and why view_
        // comes before widget_ from 501 on.
        case  96:  {
          if (!"layout/chip_accommodation_type_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for chip_accommodation_type is invalid. Received: " + tag);
          }
          return new ChipBinding(component, view);
        }
        case  97:  {
          if (!"layout/content_hotel_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for content_hotel_detail is invalid. Received: " + tag);
          }
          return new HotelDetailBinding(component, view);
        }
        case  98:  {
          if (!"layout/content_room_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for content_room_detail is invalid. Received: " + tag);
          }
          return new RoomDetailBinding3(component, view);
        }
        case  99:  {
          if (!"layout/dialog_app_rate_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_app_rate is invalid. Received: " + tag);
          }
          return new ReviewBinding(component, view);
        }
        case  100:  {
          if (!"layout/dialog_ask_to_login_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_ask_to_login is invalid. Received: " + tag);
          }
          return new LoginOrRegisterDialogBinding(component, view);
        }
    }
    // An id outside 51 to 100 falls through to null instead of throwing, so a caller has to treat
    // null as "not handled here" and must not use the result without checking it.
    return null;
  }

  // Builds the binding for layout ids 501 to 504 after checking the root view's layout tag.
  private final ViewDataBinding createViewBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // This range starts at 501, so ids 101 to 500 match neither method and return null from both.
    switch(layoutId) {
        case  501:  {
          if (!"layout/view_train_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_train_info is invalid. Received: " + tag);
          }
          return new TrainDetailBinding2(component, view);
        }
        case  502:  {
          if (!"layout/view_transportation_price_breakdown_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_transportation_price_breakdown_detail is invalid. Received: " + tag);
          }
          return new FareDetailBinding(component, view);
        }
        case  503:  {
          if (!"layout/views_tutorial_fav_hotel_video_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for views_tutorial_fav_hotel_video is invalid. Received: " + tag);
          }
          return new FavHotelVideoTutorialBinding(component, view);
        }
        case  504:  {
          if (!"layout/widget_header_toolbar_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for widget_header_toolbar_view is invalid. Received: " + tag);
          }
          return new ToolbarTitleBinding4(component, view);
        }
    }
    // Same contract as createLayoutBinding: any id outside 501 to 504, including every id from 51
    // to 100, returns null, so each id has to be routed to the method that owns its range.
    return null;
  }
}
