package com.valteria.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Resolves a layout id to its generated binding for one view. The id picks the binding class, and
 * the view's tag must match the layout tied to that id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Handles ids 201 to 250 only, one case each. The tag is compared as an exact string, with case
   * and suffix significant, and any mismatch throws before a binding is built. Ids outside that
   * range fall through and yield null.
   */
  private final ViewDataBinding bindByLayoutId(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
      // Every case either returns or throws, so no case falls into the next. A new case must keep
      // that shape, or it would run the next layout's tag check.
      switch(layoutId){
                  // The number is the only key here. The layout name in the tag and message does
                  // not choose the binding class. Changing an id, a tag literal or a class means
                  // changing the other two in the same case.
                  case 201:
          // The literal is the receiver, so a null tag reaches equals and fails the test instead
          // of throwing NullPointerException. It then throws IllegalArgumentException with
          // "Received: null".
          if (!"layout/fragment_hotel_search_bar_0".equals(tag)) {
            // The message uses the bare layout name, without the "layout/" prefix or "_0" suffix
            // that the tag carries. For example, tag "layout/fragment_hotel_search_bar_1" is
            // rejected and reported against fragment_hotel_search_bar.
            throw new IllegalArgumentException("The tag for fragment_hotel_search_bar is invalid. Received: " + tag);
          }
          // The binding is constructed only after the tag check passes. A view whose tag belongs
          // to another layout never gets a binding object of this type.
          return new app.databinding.SearchBarCardBinding(bindingComponent, view);
                    case 202:
          if (!"layout/fragment_inbox_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
          }
          // The class name does not follow the layout name: fragment_inbox maps to
          // EmptyResultBinding. Search by case number, not by name, when tracing which binding a
          // layout gets.
          return new app.databinding.EmptyResultBinding(bindingComponent, view);
                    case 203:
          if (!"layout/fragment_info_update_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_info_update is invalid. Received: " + tag);
          }
          return new app.databinding.CardListBinding7(bindingComponent, view);
                    case 204:
          if (!"layout/fragment_logout_confirmation_bottom_sheet_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_logout_confirmation_bottom_sheet is invalid. Received: " + tag);
          }
          return new app.databinding.LogoutDialogBinding(bindingComponent, view);
                    case 205:
          if (!"layout/fragment_main_tab_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_main_tab is invalid. Received: " + tag);
          }
          return new app.databinding.MainPagerBinding(bindingComponent, view);
                    case 206:
          if (!"layout/fragment_merchant_capacity_counter_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_merchant_capacity_counter is invalid. Received: " + tag);
          }
          return new app.databinding.CounterFormBinding(bindingComponent, view);
                    case 207:
          if (!"layout/fragment_news_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
          }
          return new app.databinding.NewsListBinding(bindingComponent, view);
                    case 208:
          if (!"layout/fragment_passenger_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_passenger_detail is invalid. Received: " + tag);
          }
          return new app.databinding.PassengerDetailBinding3(bindingComponent, view);
                    case 209:
          if (!"layout/fragment_profile_manager_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_profile_manager is invalid. Received: " + tag);
          }
          return new app.databinding.ProfileFragmentBinding(bindingComponent, view);
                    case 210:
          if (!"layout/fragment_promo_filter_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_promo_filter is invalid. Received: " + tag);
          }
          return new app.databinding.FilterTagBinding(bindingComponent, view);
                    case 211:
          if (!"layout/fragment_promo_list_horizontal_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_promo_list_horizontal is invalid. Received: " + tag);
          }
          // fragment_promo_list_horizontal resolves to FlightHomeBinding here. The link between
          // them holds only through id 211.
          return new app.databinding.FlightHomeBinding(bindingComponent, view);
                    case 212:
          if (!"layout/fragment_rapid_test_clinic_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_rapid_test_clinic is invalid. Received: " + tag);
          }
          return new app.databinding.SimpleLinearBinding(bindingComponent, view);
                    case 213:
          if (!"layout/fragment_refund_account_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_refund_account is invalid. Received: " + tag);
          }
          return new app.databinding.ContactFormBinding(bindingComponent, view);
                    case 214:
          if (!"layout/fragment_refund_bank_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_refund_bank is invalid. Received: " + tag);
          }
          return new app.databinding.BankAccountFormBinding(bindingComponent, view);
                    case 215:
          if (!"layout/fragment_refund_passenger_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_refund_passenger_list is invalid. Received: " + tag);
          }
          return new app.databinding.RefundPassengerBinding2(bindingComponent, view);
                    case 216:
          if (!"layout/fragment_refund_reason_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_refund_reason is invalid. Received: " + tag);
          }
          return new app.databinding.PassengerFormBinding3(bindingComponent, view);
                    case 217:
          if (!"layout/fragment_refund_reason_passenger_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_refund_reason_passenger is invalid. Received: " + tag);
          }
          return new app.databinding.CancellationReasonFormBinding(bindingComponent, view);
                    case 218:
          if (!"layout/fragment_refund_review_contact_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_refund_review_contact is invalid. Received: " + tag);
          }
          return new app.databinding.ContactPassengerBinding(bindingComponent, view);
                    case 219:
          if (!"layout/fragment_refund_review_passenger_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_refund_review_passenger is invalid. Received: " + tag);
          }
          return new app.databinding.RefundPassengerBinding3(bindingComponent, view);
                    case 220:
          if (!"layout/fragment_refund_review_recipient_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_refund_review_recipient is invalid. Received: " + tag);
          }
          return new app.databinding.BankAccountBinding(bindingComponent, view);
                    case 221:
          if (!"layout/fragment_refund_step_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_refund_step is invalid. Received: " + tag);
          }
          return new app.databinding.RefundStepBinding2(bindingComponent, view);
                    case 222:
          if (!"layout/fragment_searchbox_transport_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_searchbox_transport is invalid. Received: " + tag);
          }
          return new app.databinding.SearchFormBinding(bindingComponent, view);
                    case 223:
          if (!"layout/fragment_stories_header_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_stories_header is invalid. Received: " + tag);
          }
          return new app.databinding.StoriesBinding2(bindingComponent, view);
                    case 224:
          if (!"layout/fragment_train_capacity_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_train_capacity is invalid. Received: " + tag);
          }
          // fragment_train_capacity resolves to HotelCapacityBinding. The class is fixed by id
          // 224, whatever its name suggests.
          return new app.databinding.HotelCapacityBinding(bindingComponent, view);
                    case 225:
          if (!"layout/fragment_train_detail_price_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_train_detail_price is invalid. Received: " + tag);
          }
          return new app.databinding.TrainPriceDetailBinding(bindingComponent, view);
                    case 226:
          if (!"layout/fragment_train_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_train_details is invalid. Received: " + tag);
          }
          return new app.databinding.TrainDetailBinding(bindingComponent, view);
                    case 227:
          if (!"layout/fragment_train_policy_bottom_sheet_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_train_policy_bottom_sheet is invalid. Received: " + tag);
          }
          return new app.databinding.PolicyListBinding(bindingComponent, view);
                    case 228:
          if (!"layout/fragment_train_seat_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_train_seat is invalid. Received: " + tag);
          }
          // Id 228 pairs the tag for fragment_train_seat with WagonSelectionBinding. Id 229 pairs
          // fragment_train_wagon with SeatSelectionBinding. Each check still tests only its own
          // case's tag.
          return new app.databinding.WagonSelectionBinding(bindingComponent, view);
                    case 229:
          if (!"layout/fragment_train_wagon_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_train_wagon is invalid. Received: " + tag);
          }
          return new app.databinding.SeatSelectionBinding(bindingComponent, view);
                    case 230:
          if (!"layout/fragment_transportation_calendar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_transportation_calendar is invalid. Received: " + tag);
          }
          // Several classes carry numeric suffixes, such as CalendarBinding2 and
          // PassengerListBinding4. These are separate classes, so each id must name the exact one
          // it constructs.
          return new app.databinding.CalendarBinding2(bindingComponent, view);
                    case 231:
          if (!"layout/fragment_transportation_insurance_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_transportation_insurance is invalid. Received: " + tag);
          }
          return new app.databinding.InsuranceAdditionBinding(bindingComponent, view);
                    case 232:
          if (!"layout/fragment_transportation_passenger_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_transportation_passenger is invalid. Received: " + tag);
          }
          return new app.databinding.PassengerListBinding4(bindingComponent, view);
                    case 233:
          if (!"layout/fragment_transportation_price_bottom_sheet_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_transportation_price_bottom_sheet is invalid. Received: " + tag);
          }
          return new app.databinding.TransportationPriceBreakdownBinding(bindingComponent, view);
                    case 234:
          if (!"layout/fragment_travel_blog_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_travel_blog is invalid. Received: " + tag);
          }
          return new app.databinding.BlogSectionBinding(bindingComponent, view);
                    case 235:
          if (!"layout/fragment_tripadvisor_review_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_tripadvisor_review is invalid. Received: " + tag);
          }
          return new app.databinding.ReviewRatingBinding(bindingComponent, view);
                    case 236:
          if (!"layout/fragment_update_notification_dialog_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_update_notification_dialog is invalid. Received: " + tag);
          }
          return new app.databinding.NotificationBinding(bindingComponent, view);
                    case 237:
          if (!"layout/fragment_user_review_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_user_review is invalid. Received: " + tag);
          }
          return new app.databinding.HotelReviewBinding2(bindingComponent, view);
                    case 238:
          if (!"layout/fragment_verify_password_bottom_sheet_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_verify_password_bottom_sheet is invalid. Received: " + tag);
          }
          return new app.databinding.PasswordResetBinding(bindingComponent, view);
                    case 239:
          if (!"layout/header_row_refresh_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for header_row_refresh is invalid. Received: " + tag);
          }
          // header_row_refresh resolves to VoucherCodeBinding. The id range also spans header_,
          // hotel_ and item_ layouts, not only fragments.
          return new app.databinding.VoucherCodeBinding(bindingComponent, view);
                    case 240:
          if (!"layout/hotel_special_request_activity_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for hotel_special_request_activity is invalid. Received: " + tag);
          }
          return new app.databinding.SpecialRequestBinding(bindingComponent, view);
                    case 241:
          if (!"layout/item_add_ons_rapid_test_passenger_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_add_ons_rapid_test_passenger is invalid. Received: " + tag);
          }
          // Tag and class are both fixed per id here as well. Id 241 accepts only
          // "layout/item_add_ons_rapid_test_passenger_0".
          return new app.databinding.CovidTestBinding(bindingComponent, view);
                    case 242:
          if (!"layout/item_banner_slider_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_banner_slider is invalid. Received: " + tag);
          }
          return new app.databinding.BannerBinding2(bindingComponent, view);
                    case 243:
          if (!"layout/item_benefit_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_benefit_detail is invalid. Received: " + tag);
          }
          return new app.databinding.BenefitDetailBinding4(bindingComponent, view);
                    case 244:
          if (!"layout/item_benefit_detail_document_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_benefit_detail_document is invalid. Received: " + tag);
          }
          return new app.databinding.DocumentItemBinding(bindingComponent, view);
                    case 245:
          if (!"layout/item_benefit_detail_how_to_claim_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_benefit_detail_how_to_claim is invalid. Received: " + tag);
          }
          return new app.databinding.ClaimDetailBinding(bindingComponent, view);
                    case 246:
          if (!"layout/item_bottom_sheet_select_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_bottom_sheet_select is invalid. Received: " + tag);
          }
          return new app.databinding.ChecklistItemBinding(bindingComponent, view);
                    case 247:
          if (!"layout/item_bus_city_to_city_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_bus_city_to_city is invalid. Received: " + tag);
          }
          return new app.databinding.CityToCityBinding(bindingComponent, view);
                    case 248:
          if (!"layout/item_bus_list_depart_panel_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_bus_list_depart_panel is invalid. Received: " + tag);
          }
          return new app.databinding.BusDepartBinding(bindingComponent, view);
                    case 249:
          if (!"layout/item_bus_pick_point_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_bus_pick_point is invalid. Received: " + tag);
          }
          return new app.databinding.PickPointBinding(bindingComponent, view);
                    case 250:
          if (!"layout/item_bus_selected_pick_point_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_bus_selected_pick_point is invalid. Received: " + tag);
          }
          return new app.databinding.PointInfoBinding(bindingComponent, view);
      }
    // Reached only for ids below 201 or above 250. Callers get null rather than an exception for
    // an id this method does not list, so a null result means "not handled here", not a tag
    // mismatch.
    return null;
  }

}
