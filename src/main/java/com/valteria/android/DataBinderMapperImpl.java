/*
 * Turns a layout id and an inflated root view into the matching ViewDataBinding. A static
 * initializer fills layoutIds, which maps each known layout id to a dense index from 1 to 504.
 * getDataBinder looks the id up, reads the root view's tag and passes control to one of eleven
 * private helpers, picked by the index's block of fifty. Each helper builds one fixed binding
 * class per index, but only when the tag equals the expected "layout/<name>_0" string; any other
 * tag throws IllegalArgumentException. Unknown ids return null, and so does the View[] overload
 * for every index except 471.
 */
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
import app.databinding.HotelInformationBinding;
import app.databinding.CardFormBinding;
import app.databinding.ReloadBinding;
import app.databinding.TitleDescriptionBinding;
import app.databinding.HotelListBinding4;
import app.databinding.HotelListMapBinding2;
import app.databinding.ReviewTabBinding;
import app.databinding.SearchBarBinding2;
import app.databinding.LoginBinding;
import app.databinding.VerifyEmailBinding;
import app.databinding.ContainerBinding;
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
import app.databinding.WebViewRefreshBinding;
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
import app.databinding.TutorialItemBinding;
import app.databinding.ToolbarTitleBinding4;
import app.databinding.DialogBusBookingConfirmationBindingImpl;
import app.databinding.PolicyBottomSheetBinding;
import app.databinding.RouteTripPolicyBinding;
import app.databinding.PictureChooserBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ErrorDialogBinding;
import app.databinding.DialogMessageBinding2;
import app.databinding.DescriptionDialogBinding;
import app.databinding.DialogFlightInsuranceReminderBindingImpl;
import app.databinding.FlightInfoBinding;
import app.databinding.DialogFlightOrderConfirmationBindingImpl;
import app.databinding.DialogGeneralInputBindingImpl;
import app.databinding.GuestContactBinding;
import app.databinding.DialogHistoryDetailHotelOrderDetailBindingImpl;
import app.databinding.DialogHistoryDetailHotelPriceBreakdownBindingImpl;
import app.databinding.OrderInfoBinding;
import app.databinding.SendReceiptDialogBinding;
import app.databinding.PassengerItemBinding2;
import app.databinding.FlightDetailBinding;
import app.databinding.EmptyRoomBinding;
import app.databinding.DialogHotelOrderConfirmationBindingImpl;
import app.databinding.PriceBreakdownBinding3;
import app.databinding.MaintenanceBinding;
import app.databinding.DialogRevokeSessionBindingImpl;
import app.databinding.DialogRoomNightChangeBindingImpl;
import app.databinding.DialogTrainInsuranceReminderBindingImpl;
import app.databinding.TrainTripBinding;
import app.databinding.VaccinationStatusBinding;
import app.databinding.TransportationDialogBinding;
import app.databinding.AlternativeAccommodationBinding;
import app.databinding.AccomCardBinding;
import app.databinding.BaggageBinding;
import app.databinding.FragmentBannerSliderBindingImpl;
import app.databinding.SortFilterBinding;
import app.databinding.FragmentBottomSheetHotelPriceDetailBindingImpl;
import app.databinding.FragmentBottomSheetHotelSortBindingImpl;
import app.databinding.LocationPermissionBinding;
import app.databinding.ChooseReasonBinding;
import app.databinding.ScrollContainerBinding;
import app.databinding.FilterSortBinding;
import app.databinding.FragmentBottomSheetTrainWagonBindingImpl;
import app.databinding.SeatCapacityBinding;
import app.databinding.BusDetailTripBinding;
import app.databinding.BusOperatorBinding;
import app.databinding.FragmentBusOrderDetailTripBindingImpl;
import app.databinding.FragmentBusSeatBindingImpl;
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
import app.databinding.HotelDealsAllBinding;
import app.databinding.HotelAboutInfoBinding;
import app.databinding.CheckInPolicyBinding;
import app.databinding.FilterPriceBinding;
import app.databinding.CategoryListBinding;
import app.databinding.HotelListBinding;
import app.databinding.QuickFilterBinding;
import app.databinding.HotelReviewFilterBinding;
import app.databinding.RoomPlanDetailBinding;
import app.databinding.HotelSearchBinding;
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
import app.databinding.ReviewFilterChipBindingImpl;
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
import app.databinding.TravelInspirationBinding2;
import app.databinding.InfoRowBinding;
import app.databinding.PassengerTypeBinding;
import app.databinding.BannerBinding4;
import app.databinding.TravelInspirationBindingImpl;
import app.databinding.FlightTripInfoBinding;
import app.databinding.UserReviewBinding;
import app.databinding.OrderStatusBinding2;
import app.databinding.RadioOptionBinding2;
import app.databinding.FlightResultCardBinding;
import app.databinding.CityChecklistBinding;
import app.databinding.HistorySummaryBinding;
import app.databinding.BannerRecommendationBinding;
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
import app.databinding.LoginPromptBinding3;
import app.databinding.ReloadBannerBinding;
import app.databinding.ReviewSortBinding;
import app.databinding.MultiInsuranceBinding;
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
import app.databinding.LayoutMultiInsuranceInfoBinding;
import app.databinding.LayoutRefundEmptyResultBinding;
import app.databinding.ReviewShimmerBinding;
import app.databinding.AccommodationReviewBinding;
import app.databinding.AvatarPassengerBinding;
import app.databinding.BaggageBindingImpl;
import app.databinding.BusTripTimelineBinding;
import app.databinding.CategoryBinding;
import app.databinding.CheckInInstructionBinding;
import app.databinding.ChangesBinding;
import app.databinding.ClassSelectionBinding;
import app.databinding.ContentChevronBinding;
import app.databinding.ContentLogoBinding;
import app.databinding.CountryNameBindingImpl;
import app.databinding.DateItemBinding;
import app.databinding.DestinationCardBinding2;
import app.databinding.DestinationItemBinding;
import app.databinding.ExoticDestinationBinding;
import app.databinding.FacilityGroupBinding;
import app.databinding.FacilityItemBinding;
import app.databinding.FlightAmenityBinding;
import app.databinding.FlightSearchBinding2;
import app.databinding.GalleryCardBinding;
import app.databinding.HotelItemBinding;
import app.databinding.HotelListBinding3;
import app.databinding.HotelReviewBinding;
import app.databinding.ImageOnlyBinding3;
import app.databinding.InfoItemBinding;
import app.databinding.MerchantSearchBinding;
import app.databinding.MerchantSearchBinding3;
import app.databinding.NewsItemBinding;
import app.databinding.PassengerBaggageBinding;
import app.databinding.PassengerInfoBinding;
import app.databinding.PassengerInfoBinding3;
import app.databinding.PlaceItemBinding;
import app.databinding.PriceInfoItemBinding;
import app.databinding.RefundStatusBinding;
import app.databinding.ReviewBindingImpl;
import app.databinding.ReviewItemBinding;
import app.databinding.RoomNumberBinding;
import app.databinding.SearchBarBinding;
import app.databinding.SecondContentBindingImpl;
import app.databinding.SeatItemBinding;
import app.databinding.SeatItemBinding2;
import app.databinding.SeatItemBinding3;
import app.databinding.SingleTextBinding3;
import app.databinding.StayItemBinding;
import app.databinding.SubRatingBinding;
import app.databinding.TitleCaptionBinding;
import app.databinding.TitledImageCardBinding;
import app.databinding.TravelInspirationBinding;
import app.databinding.TwoTextContentBinding;
import app.databinding.ViewFlipperLoadingBinding;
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
import app.databinding.CheckBoxItemBinding2;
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
import java.util.ArrayList;
import java.util.List;

/**
 * Overrides the two getDataBinder variants and collectDependencies of DataBinderMapper. Instances
 * hold no fields of their own. Every lookup reads the static layoutIds table, which is written
 * only while the class initializes. Every build step lives in one of the private helpers below,
 * and each helper owns a block of fifty indices.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are the layout ids passed to getDataBinder; values are internal indices from 1 to 504.
   * SparseIntArray.get returns 0 for a missing key, so index 0 is never assigned and callers test
   * for a value above zero. The argument 504 is only an initial capacity, equal to the number of
   * puts below, so the array need not grow while the static block runs. If two puts used the same
   * key, the later put would replace the earlier one and that layout would reach the wrong case.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(504);

    static {
        // Fills indices 1 to 500. Class initialization finishes before any instance can exist, so
        // getDataBinder never sees a partly filled table.
        populateLayoutIndexes();
        // Adds indices 501 to 504. Without this call those four layouts would read back as 0, and
        // getDataBinder would return null for them instead of reaching createViewBinding.
        populateRemainingLayoutIndexes();
    }

    // Creates the binding for the given internal layout id after checking the root view's tag.
    private final ViewDataBinding createBinding(DataBindingComponent component,
            View view, int internalId, Object tag) {
        // getDataBinder sends indices 1 to 50 here, because (index - 1) / 50 is 0 for that range;
        // for example index 50 gives 49 / 50 = 0. Any value without a case falls out of the switch
        // to the final return null.
        switch (internalId) {
            // Index 1 is the first value put by populateLayoutIndexes. getDataBinder has already
            // thrown on a null tag, so the tag here is non-null. Calling equals on the literal
            // means a tag of some other type simply fails the match and throws below, with no
            // ClassCastException.
            case 1: {
                if ("layout/activity_add_edit_flight_passenger_0".equals(tag)) {
                    return new PassengerDetailBinding(component, view);
                }
                // The message joins the received tag by string concatenation, so a non-string tag
                // shows up through its toString. The exception is not caught anywhere in this
                // class and propagates out of getDataBinder to its caller.
                throw new IllegalArgumentException("The tag for activity_add_edit_flight_passenger is invalid. Received: " + tag);
            }
            // Index 2 lands here because (2 - 1) / 50 = 0. The binding is built only on an exact,
            // case-sensitive string match. A tag with the same name in a different case, or with
            // extra whitespace, throws below.
            case 2: {
                if ("layout/activity_add_ons_rapid_test_0".equals(tag)) {
                    return new PassengerRapidTestBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_ons_rapid_test is invalid. Received: " + tag);
            }
            // Index 3 builds PriceBarBinding for activity_additional_baggage. The pairing is fixed
            // by this case together with the put at index 3. Moving the layout to another index
            // means moving this case's tag literal, message and constructor with it.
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
                    // Index 9 binds activity_bus_home to SearchScreenBinding2, while index 27
                    // binds activity_flight_change_date to SearchScreenBinding. The case decides
                    // which class is built, not any naming pattern, so the put and the case are
                    // the only reliable record of the pairing.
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
            // Some cases build a class whose name ends in Impl and others do not. getDataBinder
            // treats them alike, because every helper returns its result as ViewDataBinding.
            case 16: {
                if ("layout/activity_change_date_0".equals(tag)) {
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
            // Index 23 lands here since (23 - 1) / 50 = 0. When the tag does not match, the
            // message names activity_email_sent, which shows in a log which case rejected the
            // view.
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
                    return new HotelSearchBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_exotic_destination_detail is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/activity_flight_change_date_0".equals(tag)) {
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
            // Index 40 still belongs to block 0, since integer division gives 39 / 50 = 0; the
            // remainder is dropped, not rounded. Index 99 is the first that would round up to
            // block 2 if rounding were used, but it stays in block 1.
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
            // Index 50 is the last that this method handles: (50 - 1) / 50 = 0. The next put,
            // index 51 for activity_hotel_information_detail, is routed to createLayoutBinding, so
            // a case 51 added here would never run.
            case 50: {
                if ("layout/activity_hotel_home_0".equals(tag)) {
                    return new HotelSearchBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_home is invalid. Received: " + tag);
            }
        }
        // Reached only for an index outside 1 to 50, which getDataBinder never passes here. A null
        // result here becomes the null returned by getDataBinder.
        return null;
    }


/*
 * Maps a layout id plus the root view's tag to the matching ViewDataBinding. Ids fall into two
 * ranges, 51 to 100 and 501 to 504, and each range has its own method. Neither method caches
 * anything, so every successful call constructs a new binding over the given view.
 */
  // Builds the binding for layout ids 51 to 100 after checking the root view's layout tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case returns or throws inside its own block, so control never falls through from one id
    // to the next. For example, id 58 with tag "layout/activity_main_0" yields a ContainerBinding,
    // but id 58 with "layout/activity_login_0" throws, even though that tag is the one accepted
    // for id 56.
    switch(layoutId) {
        // Index 51 is the first in this block: (51 - 1) / 50 = 1 selects this method. The negated
        // check throws first and returns afterwards, which has the same outcome as the positive
        // form that createBinding uses.
        case  51:  {
          if (!"layout/activity_hotel_information_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_hotel_information_detail is invalid. Received: " + tag);
          }
          return new HotelInformationBinding(component, view);
        }
        // Index 52 gives (52 - 1) / 50 = 1 with the remainder dropped. The tag literal and the
        // message name the same layout, activity_hotel_list, and that layout must also be the one
        // put for index 52.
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
          return new ContainerBinding(component, view);
        }
        // Index 59 follows 58 with no gap. The puts run from 1 to 504 without holes, and each
        // index that layoutIds can return has exactly one case among the helpers.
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
          return new PriceChangeBinding2(component, view);
        }
        // Index 65 lands here since 64 / 50 = 1. A wrong tag fails here even if it names another
        // layout this mapper knows. The tag must belong to the same layout that produced the
        // index.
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
        // Index 76 builds FlightHomeBinding3 for activity_refund_status. As elsewhere the case,
        // not the class name, ties the layout to its binding, so searching by a layout-like class
        // name will not find this pairing.
        case  76:  {
          if (!"layout/activity_refund_status_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_refund_status is invalid. Received: " + tag);
          }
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
        // Index 85 builds ContentTwoRowBinding for activity_train_details: (85 - 1) / 50 = 1.
        // Index 226 handles fragment_train_details with another class. The two tags differ in
        // their prefix, so neither can pass the other's check.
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
          return new WebViewRefreshBinding(component, view);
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
        // Index 95 builds OnboardingBinding2, while index 159 builds OnboardingBinding. The names
        // are close, but each class is tied to one index and one tag, and the two are never
        // interchanged.
        case  95:  {
          if (!"layout/activity_welcome_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_welcome_screen is invalid. Received: " + tag);
          }
          return new OnboardingBinding2(component, view);
        }
        // From index 96 onward the layout names no longer start with activity_. The prefix has no
        // effect on dispatch, which depends only on the index computed from layoutIds.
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
        // ReviewBinding here and ReviewBindingImpl at index 444 are separate classes for separate
        // layouts. Index 99 gives 98 / 50 = 1, so it stays in this method.
        case  99:  {
          if (!"layout/dialog_app_rate_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_app_rate is invalid. Received: " + tag);
          }
          return new ReviewBinding(component, view);
        }
        // Index 100 is the last in this block: (100 - 1) / 50 = 1. Index 101 gives 100 / 50 = 2
        // and goes to createLayoutBinding2, so this switch never sees it.
        case  100:  {
          if (!"layout/dialog_ask_to_login_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_ask_to_login is invalid. Received: " + tag);
          }
          return new LoginOrRegisterDialogBinding(component, view);
        }
    }
    // Reached for any index outside 51 to 100; getDataBinder then returns null.
    return null;
  }

  // Builds the binding for layout ids 501 to 504 after checking the root view's layout tag.
  private final ViewDataBinding createViewBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Indices 501 to 504 reach here through block 10, because (501 - 1) / 50 = 10 and (504 - 1) /
    // 50 = 10. The block would span up to 550, but only these four indices are ever put, so no
    // other value in that range comes out of layoutIds.
    switch(layoutId) {
        // Index 501 is put by populateRemainingLayoutIndexes, not by populateLayoutIndexes. If
        // that call were removed, this case would never run.
        case  501:  {
          if (!"layout/view_train_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_train_info is invalid. Received: " + tag);
          }
          return new TrainDetailBinding2(component, view);
        }
        // Index 502: (502 - 1) / 50 = 10. The long tag literal has to match character for
        // character; equals does no trimming or prefix matching.
        case  502:  {
          if (!"layout/view_transportation_price_breakdown_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_transportation_price_breakdown_detail is invalid. Received: " + tag);
          }
          return new FareDetailBinding(component, view);
        }
        // Index 503 uses a layout whose name starts with views_ rather than view_. The tag literal
        // here and the put for 503 must keep that spelling, or the lookup and the check stop
        // agreeing.
        case  503:  {
          if (!"layout/views_tutorial_fav_hotel_video_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for views_tutorial_fav_hotel_video is invalid. Received: " + tag);
          }
          return new TutorialItemBinding(component, view);
        }
        // Index 504 is the highest index. It equals the initial capacity given to layoutIds, which
        // counts all 504 entries.
        case  504:  {
          if (!"layout/widget_header_toolbar_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for widget_header_toolbar_view is invalid. Received: " + tag);
          }
          return new ToolbarTitleBinding4(component, view);
        }
    }
    // Covers 505 to 550 and any other value; no put produces those, so in practice this is not
    // reached.
    return null;
  }

 /*
  * Maps a layout id to the binding class for that layout. Each id has a single case that builds
  * exactly one binding type, so an id must never appear in two cases and a layout must never be
  * given two ids.
  */
  // Creates the binding for layout ids 101 to 150 after checking the view's tag.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, android.view.View view, int layoutId, Object tag) {
    // Receives indices 101 to 150: (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2, whereas 151 gives 3
    // and goes to createBinding2.
    switch (layoutId) {
                case 101: {
          if ("layout/dialog_bus_booking_confirmation_0".equals(tag)) {
            return new DialogBusBookingConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bus_booking_confirmation is invalid. Received: " + tag);
        }
        // Index 102: (102 - 1) / 50 = 2. dialog_bus_policy here and dialog_bus_policy_detail at
        // 103 differ only by a suffix. equals compares whole strings, so neither tag can pass the
        // other's check.
        case  102: {
          if ("layout/dialog_bus_policy_0".equals(tag)) {
            return new PolicyBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bus_policy is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/dialog_bus_policy_detail_0".equals(tag)) {
            return new RouteTripPolicyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bus_policy_detail is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/dialog_change_picture_0".equals(tag)) {
            return new PictureChooserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_picture is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/dialog_contact_name_validation_0".equals(tag)) {
            return new CardFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_name_validation is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/dialog_custom_dialog_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_dialog is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/dialog_custom_rounded_dialog_0".equals(tag)) {
            return new ErrorDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_rounded_dialog is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/dialog_double_book_0".equals(tag)) {
            return new DialogMessageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_double_book is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/dialog_emergency_phone_0".equals(tag)) {
            return new DescriptionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_emergency_phone is invalid. Received: " + tag);
        }
        // Index 110 builds ReloadBinding for dialog_error_update_name, and index 128 builds
        // TitleDescriptionBinding for dialog_success_update_name. Two related dialogs therefore
        // get unrelated binding classes, each fixed by its own case.
        case  110: {
          if ("layout/dialog_error_update_name_0".equals(tag)) {
            return new ReloadBinding(component, view);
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
          if ("layout/dialog_flight_more_benefit_details_bottom_sheet_0".equals(tag)) {
            return new FlightInfoBinding(component, view);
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
            return new GuestContactBinding(component, view);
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
        // Index 118 gives 117 / 50 = 2. A matching tag yields OrderInfoBinding. A mismatching tag
        // throws even if the view belongs to another history-detail dialog, because each dialog
        // has its own index and literal.
        case  118: {
          if ("layout/dialog_history_detail_order_info_0".equals(tag)) {
            return new OrderInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_history_detail_order_info is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/dialog_history_detail_send_receipt_0".equals(tag)) {
            return new SendReceiptDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_history_detail_send_receipt is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/dialog_history_detail_transport_passenger_list_0".equals(tag)) {
            return new PassengerItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_history_detail_transport_passenger_list is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/dialog_history_detail_transport_trip_detail_0".equals(tag)) {
            return new FlightDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_history_detail_transport_trip_detail is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/dialog_hotel_no_room_available_0".equals(tag)) {
            return new EmptyRoomBinding(component, view);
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
            return new PriceBreakdownBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hotel_price_detail is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/dialog_maintenance_mode_0".equals(tag)) {
            return new MaintenanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_maintenance_mode is invalid. Received: " + tag);
        }
        // Index 126 gives 125 / 50 = 2, so it is built here. The binding takes the mapper's
        // DataBindingComponent unchanged; this method neither checks nor replaces it.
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
            return new TitleDescriptionBinding(component, view);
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
            return new TrainTripBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_train_order_confirmation is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/dialog_train_vaccination_status_0".equals(tag)) {
            return new VaccinationStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_train_vaccination_status is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/dialog_transportation_0".equals(tag)) {
            return new TransportationDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transportation is invalid. Received: " + tag);
        }
        // Index 133 expects fragment_accom, and index 134 expects fragment_accom_alternative.
        // Since equals compares whole strings, the shorter name is not a prefix match for the
        // longer one.
        case  133: {
          if ("layout/fragment_accom_0".equals(tag)) {
            return new AccomCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accom is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/fragment_accom_alternative_0".equals(tag)) {
            return new AlternativeAccommodationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accom_alternative is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/fragment_additional_baggage_tab_0".equals(tag)) {
            return new BaggageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_additional_baggage_tab is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/fragment_banner_slider_0".equals(tag)) {
            return new FragmentBannerSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner_slider is invalid. Received: " + tag);
        }
        // Index 137 builds a class written with its full package path instead of an import. The
        // lookup and tag check work the same as in every other case.
        case  137: {
          if ("layout/fragment_base_contact_0".equals(tag)) {
            return new app.databinding.ProfileEditDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_contact is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/fragment_bottom_sheet_flight_travel_inspiration_sort_0".equals(tag)) {
            return new SortFilterBinding(component, view);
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
            return new LocationPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_location_permission is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/fragment_bottom_sheet_reason_0".equals(tag)) {
            return new ChooseReasonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_reason is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/fragment_bottom_sheet_selection_0".equals(tag)) {
            return new ScrollContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_selection is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/fragment_bottom_sheet_sort_0".equals(tag)) {
            return new FilterSortBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_sort is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/fragment_bottom_sheet_train_wagon_0".equals(tag)) {
            return new FragmentBottomSheetTrainWagonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_train_wagon is invalid. Received: " + tag);
        }
        // Index 146 builds SeatCapacityBinding for fragment_bus_capacity: (146 - 1) / 50 = 2.
        // Index 224 builds HotelCapacityBinding for fragment_train_capacity, so capacity layouts
        // do not share a class.
        case  146: {
          if ("layout/fragment_bus_capacity_0".equals(tag)) {
            return new SeatCapacityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_capacity is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/fragment_bus_details_0".equals(tag)) {
            return new BusDetailTripBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_details is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/fragment_bus_operator_detail_0".equals(tag)) {
            return new BusOperatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_operator_detail is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/fragment_bus_order_detail_trip_0".equals(tag)) {
            return new FragmentBusOrderDetailTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_order_detail_trip is invalid. Received: " + tag);
        }
        // Index 150 is the last of this block: (150 - 1) / 50 = 2. Index 151 gives 3 and belongs
        // to createBinding2.
        case  150: {
          if ("layout/fragment_bus_seat_0".equals(tag)) {
            return new FragmentBusSeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_seat is invalid. Received: " + tag);
        }
    }
    // Reached only for indices outside 101 to 150, which getDataBinder does not send here.
    return null;
  }

  /**
   * Builds the binding for indices 151 to 200, chosen when (index - 1) / 50 equals 3; for example
   * (151 - 1) / 50 = 3 and (200 - 1) / 50 = 3. Unlike most helpers, it ends in a default branch
   * inside the switch rather than a return after it; either way, any index not listed yields null.
   */
  private final ViewDataBinding createBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // Index 151 is the first in block 3. A tag check failure here throws at once; there is no
      // fallback to another helper or another case.
      case  151: {
        if ("layout/fragment_bus_trip_detail_info_0".equals(tag)) {
          return new BusTransitBinding(component, view);
        }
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
      // Index 159 builds OnboardingBinding for fragment_emergency_seat_info_bottom_sheet, a
      // different class from the OnboardingBinding2 at index 95. (159 - 1) / 50 = 3.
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
        throw new IllegalArgumentException("The tag for fragment_flight_cancellation_policy is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_flight_details_tab_0".equals(tag)) {
          return new FlightOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight_details_tab is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_flight_international_0".equals(tag)) {
          return new DestinationCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight_international is invalid. Received: " + tag);
      }
      // Index 172 builds SearchResultBinding for fragment_flight_list. The layout and class names
      // do not match, so a maintainer must follow the index, not the class name, when tracing
      // which screen uses this binding.
      case  172: {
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
      // Indices 184, 185 and 186 build HistoryBinding, RefundHistoryBinding and HistoryBinding2
      // for fragment_history, fragment_history_list and fragment_history_main. Three tags with a
      // shared prefix stay apart because each case compares the full string.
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
      // Index 187 gives 186 / 50 = 3, so fragment_home is built here. Its put in
      // populateLayoutIndexes also uses 187, and the two must stay equal for the view to reach
      // this case.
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
          return new HotelDealsAllBinding(component, view);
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
      // HotelListBinding here, HotelListBinding2 at 190, HotelListBinding3 at 438 and
      // HotelListBinding4 at 52 are four distinct classes. Each index builds only its own.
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
      // Index 200 ends block 3: (200 - 1) / 50 = 3. Index 201 gives 200 / 50 = 4, which is why
      // fragment_hotel_search_bar goes to bindByLayoutId.
      case  200: {
        if ("layout/fragment_hotel_search_0".equals(tag)) {
          return new HotelSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_search is invalid. Received: " + tag);
      }
      // Returns null for any index outside 151 to 200.
      default: {
        return null;
      }
    }
  }

  /**
   * Builds bindings for indices 201 to 250, selected by block 4: (201 - 1) / 50 = 4 and (250 - 1)
   * / 50 = 4. The cases have no braces, so a case without a return or throw would run on into the
   * next case's check. Every case here ends in one or the other, and added cases must do the same.
   */
  private final ViewDataBinding bindByLayoutId(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
      switch(layoutId){
                  // Index 201 needs exactly "layout/fragment_hotel_search_bar_0". The tag accepted
                  // by index 200, which names fragment_hotel_search, throws here, because equals
                  // does not treat one name as part of the other.
                  case 201:
          if (!"layout/fragment_hotel_search_bar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_hotel_search_bar is invalid. Received: " + tag);
          }
          return new app.databinding.SearchBarCardBinding(bindingComponent, view);
                    // Index 202 builds EmptyResultBinding for fragment_inbox. The return ends the
                    // case, so control cannot run into the check for 203 below.
                    case 202:
          if (!"layout/fragment_inbox_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
          }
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
                    // Index 211 builds FlightHomeBinding, and index 76 builds FlightHomeBinding3.
                    // The shared stem does not link them; each is chosen only by its index and
                    // tag.
                    case 211:
          if (!"layout/fragment_promo_list_horizontal_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_promo_list_horizontal is invalid. Received: " + tag);
          }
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
                    // Index 220 gives 219 / 50 = 4. A matching tag yields BankAccountFormBinding's
                    // sibling class BankAccountBinding, while index 214 builds
                    // BankAccountFormBinding; the two refund layouts keep separate classes.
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
          return new app.databinding.WagonSelectionBinding(bindingComponent, view);
                    case 229:
          if (!"layout/fragment_train_wagon_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_train_wagon is invalid. Received: " + tag);
          }
          return new app.databinding.SeatSelectionBinding(bindingComponent, view);
                    // Index 230 builds CalendarBinding2 for fragment_transportation_calendar. (230
                    // - 1) / 50 = 4, so it stays in this method.
                    case 230:
          if (!"layout/fragment_transportation_calendar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_transportation_calendar is invalid. Received: " + tag);
          }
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
                    // Index 239 is one of the layouts in this block whose name does not start with
                    // fragment_. Dispatch ignores the prefix; only the index from layoutIds and
                    // the full tag string matter.
                    case 239:
          if (!"layout/header_row_refresh_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for header_row_refresh is invalid. Received: " + tag);
          }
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
                    // Index 250 ends block 4: (250 - 1) / 50 = 4. Index 251 gives 5 and goes to
                    // createBindingForLayout.
                    case 250:
          if (!"layout/item_bus_selected_pick_point_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_bus_selected_pick_point is invalid. Received: " + tag);
          }
          return new app.databinding.PointInfoBinding(bindingComponent, view);
      }
    // Reached for indices outside 201 to 250.
    return null;
  }

  /**
   * Builds bindings for indices 251 to 300, block 5, since (251 - 1) / 50 = 5 and (300 - 1) / 50 =
   * 5. A tag mismatch throws; an index outside the range returns null.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      // Index 251 builds CalendarTodayBinding for item_calendar_days, and the next two cases build
      // DateBinding and CalendarHolidayBinding. The three calendar item layouts each keep their
      // own class.
      case 251: {
        if ("layout/item_calendar_days_0".equals(tag)) {
          return new CalendarTodayBinding(bindingComponent, view);
        }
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
      // Index 260 gives 259 / 50 = 5. This binding is built afresh on each call that passes the
      // tag check, even when the same view is passed again.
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
      // Index 267 builds OrderStatusBinding for item_history, and index 285 builds
      // OrderStatusBinding2 for item_refund. The classes share a stem but are not interchangeable.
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
      // Index 281 gives 280 / 50 = 5. The message on failure names
      // item_multiple_selection_bar_title, while index 280's message names the _content layout;
      // together they show which of the pair rejected the view.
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
      // Index 293 builds ReviewFilterChipBindingImpl. Like other Impl classes it is returned
      // through the ViewDataBinding type, so callers see no difference.
      case 293: {
        if ("layout/item_review_filter_chip_0".equals(tag)) {
          return new ReviewFilterChipBindingImpl(bindingComponent, view);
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
      case 296: {
        if ("layout/item_travel_inspiration_0".equals(tag)) {
          return new TravelInspirationBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_inspiration is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/item_travel_inspiration_staggered_0".equals(tag)) {
          return new TravelInspirationBindingImpl(bindingComponent, view);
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
      // Index 300 ends block 5: (300 - 1) / 50 = 5. layout_additional_baggage_unavailable at 301
      // goes to createBinding3, though its name begins with this case's name.
      case 300: {
        if ("layout/layout_additional_baggage_0".equals(tag)) {
          return new BaggageFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_additional_baggage is invalid. Received: " + tag);
      }
    }
    // Returns null for indices outside 251 to 300.
    return null;
  }

/*
 * Maps a layout id and a tag to the binding object for that layout. This part covers ids 301 to
 * 350. Each id pairs with one fixed binding class and one expected tag string.
 */
        // Creates the binding for layout ids 301 to 350; other ids yield null.
        private final ViewDataBinding createBinding3(DataBindingComponent component, View view,
            int internalId, Object tag) {
          // Block 6 sends this range here: (301 - 1) / 50 = 6 and (350 - 1) / 50 = 6.
          switch(internalId) {
            // Index 301 expects the _unavailable layout only. The tag for
            // layout_additional_baggage, accepted by index 300, fails here, because the two
            // strings differ in length.
            case 301: {
              if ("layout/layout_additional_baggage_unavailable_0".equals(tag)) {
                return new DestinationLuggageBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_additional_baggage_unavailable is invalid. Received: " + tag);
            }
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
            // Index 310 builds BusNoResultBindingImpl. (310 - 1) / 50 = 6. A matching tag is the
            // only condition; the view's type and children are not inspected here.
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
            // Index 323 builds CrossSaleBindingImpl for layout_cross_sale_banner, and index 324
            // builds CrossSaleCardBinding for the _eticket variant. The variant's tag only ever
            // reaches case 324.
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
            // Index 336 builds PolicyBindingImpl for layout_flight_cancellation_policy, while
            // index 169 builds FlightPolicyBinding for fragment_flight_cancellation_policy. The
            // prefixes differ, so the two tags never match each other's cases.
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
            // Index 350 ends block 6: (350 - 1) / 50 = 6. Index 351 gives 7 and goes to
            // createLayoutBinding3.
            case 350: {
              if ("layout/layout_history_empty_result_0".equals(tag)) {
                return new SimpleLayoutBinding(component, view);
              }
            throw new IllegalArgumentException("The tag for layout_history_empty_result is invalid. Received: " + tag);
            }
          }
          // Reached for indices outside 301 to 350.
          return null;
      }

    // Creates the binding for layout ids 351..400 after checking the view's layout tag
    private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view, int layoutId, Object tag){
      // Block 7 sends indices 351 to 400 here: (351 - 1) / 50 = 7 and (400 - 1) / 50 = 7.
      switch (layoutId) {
        // Index 351 is the first of block 7. It builds LoginPromptBinding3, one of three similarly
        // named classes: LoginPromptBinding2 at 23 and LoginPromptBinding at 353.
        case 351: {
          if ("layout/layout_history_non_login_0".equals(tag)) {
            return new LoginPromptBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_history_non_login is invalid. Received: " + tag);
        }
        case 352: {
          if ("layout/layout_home_banner_promo_error_0".equals(tag)) {
            return new ReloadBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_banner_promo_error is invalid. Received: " + tag);
        }
        // Index 353 builds LoginPromptBinding for layout_home_non_login, while 351 handles
        // layout_history_non_login. Both names end in _non_login, but the full tag comparison
        // keeps them apart.
        case 353: {
          if ("layout/layout_home_non_login_0".equals(tag)) {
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
        // Index 362 builds HotelReviewBindingImpl, distinct from HotelReviewBinding at 443 and
        // HotelReviewBinding2 at 237. (362 - 1) / 50 = 7.
        case 362: {
          if ("layout/layout_hotel_rating_0".equals(tag)) {
            return new HotelReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hotel_rating is invalid. Received: " + tag);
        }
        case 363: {
          if ("layout/layout_hotel_review_error_0".equals(tag)) {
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
        // Index 377 builds a class whose name mirrors the layout name,
        // LayoutMultiInsuranceInfoBinding. Nearby indices 376, 378 and 379 use unrelated class
        // names for the other multi-insurance layouts.
        case 377: {
          if ("layout/layout_multi_insurance_info_0".equals(tag)) {
            return new LayoutMultiInsuranceInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_multi_insurance_info is invalid. Received: " + tag);
        }
        case 378: {
          if ("layout/layout_multi_insurance_item_0".equals(tag)) {
            return new MultiInsuranceBinding(component, view);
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
        // Index 390 gives 389 / 50 = 7. LayoutRefundEmptyResultBinding is built only for this tag,
        // and other empty-result layouts, such as 393 and 395, have their own classes.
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
        // Index 400 ends block 7: (400 - 1) / 50 = 7. Index 401 gives 8 and goes to
        // createLayoutBinding4.
        case 400: {
          if ("layout/layout_sort_0".equals(tag)) {
            return new SortItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sort is invalid. Received: " + tag);
        }
      }
      // Reached for indices outside 351 to 400.
      return null;
    }

    /**
     * Named indices for 401 to 450, used as the case labels of createLayoutBinding4. Each value
     * must equal the index put for the same layout in populateLayoutIndexes; layout_status_refund
     * is put with 401, and this constant is 401. Being static final int with constant initializers
     * lets them serve as switch labels, and two constants with the same value there would not
     * compile.
     */
    private static final int LAYOUT_LAYOUTSTATUSREFUND = 401;

    private static final int LAYOUT_LAYOUTTITLEDFRAMECONTAINER = 402;

    private static final int LAYOUT_LAYOUTTOOLBARSEARCH = 403;

    private static final int LAYOUT_LAYOUTTRANSPORTCLASS = 404;

    private static final int LAYOUT_LAYOUTTRANSPORTTRIPITEM = 405;

    private static final int LAYOUT_LAYOUTTRANSPORTTRIPTIPS = 406;

    private static final int LAYOUT_LAYOUTTRAVELINSPIRATIONSEARCHSECTION = 407;

    private static final int LAYOUT_LAYOUTTWOTEXTVIEWHORIZONTAL = 408;

    /**
     * 409 is loading_dialog, and its put in populateLayoutIndexes also uses 409. Changing this
     * value alone would send index 409 to another case or to none.
     */
    private static final int LAYOUT_LOADINGDIALOG = 409;

    /**
     * 410 starts the row_ layouts. The values go up by one through 450, matching the consecutive
     * puts for the same layouts.
     */
    private static final int LAYOUT_ROWACCOMALTERNATIVE = 410;

    private static final int LAYOUT_ROWADDITIONALBAGGAGE = 411;

    private static final int LAYOUT_ROWBUSFACILITY = 412;

    private static final int LAYOUT_ROWBUSLIST = 413;

    private static final int LAYOUT_ROWBUSPASSENGERLIST = 414;

    private static final int LAYOUT_ROWBUSSEATMAP = 415;

    private static final int LAYOUT_ROWCAPACITY = 416;

    private static final int LAYOUT_ROWCHANGEDATE = 417;

    private static final int LAYOUT_ROWCOUNTRYLIST = 418;

    private static final int LAYOUT_ROWDOUBLESTACKEDTEXTWITHIMAGE = 419;

    private static final int LAYOUT_ROWDOUBLETEXT = 420;

    private static final int LAYOUT_ROWDOUBLETEXTWITHCHEVRON = 421;

    private static final int LAYOUT_ROWEXOTICDESTINATIONLIST = 422;

    private static final int LAYOUT_ROWFLIGHTBENEFITTAG = 423;

    private static final int LAYOUT_ROWFLIGHTINTERNATIONALLIST = 424;

    private static final int LAYOUT_ROWFLIGHTPRICINGGROUPCHIP = 425;

    private static final int LAYOUT_ROWFLIGHTRECENTSEARCH = 426;

    private static final int LAYOUT_ROWFLIGHTSEATMAP = 427;

    private static final int LAYOUT_ROWFLIGHTSEATMAPPASSENGER = 428;

    private static final int LAYOUT_ROWGALLERYCATEGORY = 429;

    private static final int LAYOUT_ROWGALLERYTHUMBNAIL = 430;

    private static final int LAYOUT_ROWHISTORYDETAILFLIGHTPASSENGERDETAIL = 431;

    private static final int LAYOUT_ROWHISTORYDETAILTRANSPORTPASSENGERDETAIL = 432;

    private static final int LAYOUT_ROWHOTELACCESS = 433;

    private static final int LAYOUT_ROWHOTELCHECKININSTRUCTION = 434;

    private static final int LAYOUT_ROWHOTELDEALSITEM = 435;

    private static final int LAYOUT_ROWHOTELGROUPFACILITY = 436;

    private static final int LAYOUT_ROWHOTELHYGIENEADDITIONALIMAGECHIP = 437;

    private static final int LAYOUT_ROWHOTELLISTCOMPONENT = 438;

    private static final int LAYOUT_ROWHOTELMERCHANTSEARCHITEM = 439;

    private static final int LAYOUT_ROWHOTELRECENTSEARCH = 440;

    private static final int LAYOUT_ROWHOTELTRIPADVISORREVIEW = 441;

    private static final int LAYOUT_ROWHOTELTRIPADVISORSUBRATING = 442;

    private static final int LAYOUT_ROWHOTELUSERREVIEW = 443;

    private static final int LAYOUT_ROWHOTELUSERREVIEWPAGER = 444;

    private static final int LAYOUT_ROWINFOUPDATELIST = 445;

    private static final int LAYOUT_ROWLOCALATTRACTIONLIST = 446;

    private static final int LAYOUT_ROWMERCHANTSEARCHITEM = 447;

    private static final int LAYOUT_ROWNEWCHANGES = 448;

    private static final int LAYOUT_ROWNEWSLIST = 449;

    /**
     * 450 ends this block: (450 - 1) / 50 = 8, while 451 gives 9 and goes to createBindingForTag.
     */
    private static final int LAYOUT_ROWPASSENGERLIST = 450;

    // Creates the binding for layout ids 401..450 after checking the view's layout tag.
    private final ViewDataBinding createLayoutBinding4(DataBindingComponent bindingComponent, View view,
            int layoutID, Object tag) {
        // layoutID is the index read from layoutIds; the case labels are the constants above, so
        // LAYOUT_LAYOUTSTATUSREFUND matches 401. Block 8 sends 401 to 450 here, since (401 - 1) /
        // 50 = 8.
        switch (layoutID) {
            // Index 401 builds RefundStatusBinding, while index 76 builds a different class for
            // activity_refund_status. The tag literal and the constant must name the same layout.
            case  LAYOUT_LAYOUTSTATUSREFUND: {
                if ("layout/layout_status_refund_0".equals(tag)) {
                    return new RefundStatusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_status_refund is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTITLEDFRAMECONTAINER: {
                if ("layout/layout_titled_frame_container_0".equals(tag)) {
                    return new FlightSearchBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_titled_frame_container is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTOOLBARSEARCH: {
                if ("layout/layout_toolbar_search_0".equals(tag)) {
                    return new SearchBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar_search is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTRANSPORTCLASS: {
                if ("layout/layout_transport_class_0".equals(tag)) {
                    return new ClassSelectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_transport_class is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTRANSPORTTRIPITEM: {
                if ("layout/layout_transport_trip_item_0".equals(tag)) {
                    return new SecondContentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_transport_trip_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTRANSPORTTRIPTIPS: {
                if ("layout/layout_transport_trip_tips_0".equals(tag)) {
                    return new SingleTextBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_transport_trip_tips is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTRAVELINSPIRATIONSEARCHSECTION: {
                if ("layout/layout_travel_inspiration_search_section_0".equals(tag)) {
                    return new TravelInspirationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_travel_inspiration_search_section is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTWOTEXTVIEWHORIZONTAL: {
                if ("layout/layout_two_text_view_horizontal_0".equals(tag)) {
                    return new TitleCaptionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_two_text_view_horizontal is invalid. Received: " + tag);
            }
            // Index 409 builds ViewFlipperLoadingBinding for loading_dialog. Index 484 builds
            // LoadingBinding for a separate loading dialog layout, and neither tag passes the
            // other's check.
            case  LAYOUT_LOADINGDIALOG: {
                if ("layout/loading_dialog_0".equals(tag)) {
                    return new ViewFlipperLoadingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWACCOMALTERNATIVE: {
                if ("layout/row_accom_alternative_0".equals(tag)) {
                    return new AccommodationReviewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_accom_alternative is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWADDITIONALBAGGAGE: {
                if ("layout/row_additional_baggage_0".equals(tag)) {
                    return new PassengerBaggageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_additional_baggage is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWBUSFACILITY: {
                if ("layout/row_bus_facility_0".equals(tag)) {
                    return new FacilityItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_bus_facility is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWBUSLIST: {
                if ("layout/row_bus_list_0".equals(tag)) {
                    return new BusTripTimelineBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_bus_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWBUSPASSENGERLIST: {
                if ("layout/row_bus_passenger_list_0".equals(tag)) {
                    return new PassengerInfoBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_bus_passenger_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWBUSSEATMAP: {
                if ("layout/row_bus_seat_map_0".equals(tag)) {
                    return new SeatItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_bus_seat_map is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWCAPACITY: {
                if ("layout/row_capacity_0".equals(tag)) {
                    return new RoomNumberBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_capacity is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWCHANGEDATE: {
                if ("layout/row_change_date_0".equals(tag)) {
                    return new DateItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_change_date is invalid. Received: " + tag);
            }
            // Index 418 builds CountryNameBindingImpl. (418 - 1) / 50 = 8. Index 255 builds
            // CountryCodeBinding for item_country_codes; the two country list items keep separate
            // classes.
            case  LAYOUT_ROWCOUNTRYLIST: {
                if ("layout/row_country_list_0".equals(tag)) {
                    return new CountryNameBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_country_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWDOUBLESTACKEDTEXTWITHIMAGE: {
                if ("layout/row_double_stacked_text_with_image_0".equals(tag)) {
                    return new ContentLogoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_double_stacked_text_with_image is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWDOUBLETEXT: {
                if ("layout/row_double_text_0".equals(tag)) {
                    return new TwoTextContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_double_text is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWDOUBLETEXTWITHCHEVRON: {
                if ("layout/row_double_text_with_chevron_0".equals(tag)) {
                    return new ContentChevronBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_double_text_with_chevron is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWEXOTICDESTINATIONLIST: {
                if ("layout/row_exotic_destination_list_0".equals(tag)) {
                    return new ExoticDestinationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_exotic_destination_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWFLIGHTBENEFITTAG: {
                if ("layout/row_flight_benefit_tag_0".equals(tag)) {
                    return new FlightAmenityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_flight_benefit_tag is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWFLIGHTINTERNATIONALLIST: {
                if ("layout/row_flight_international_list_0".equals(tag)) {
                    return new DestinationCardBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_flight_international_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWFLIGHTPRICINGGROUPCHIP: {
                if ("layout/row_flight_pricing_group_chip_0".equals(tag)) {
                    return new PriceInfoItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_flight_pricing_group_chip is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWFLIGHTRECENTSEARCH: {
                if ("layout/row_flight_recent_search_0".equals(tag)) {
                    return new DestinationItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_flight_recent_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWFLIGHTSEATMAP: {
                if ("layout/row_flight_seat_map_0".equals(tag)) {
                    return new SeatItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_flight_seat_map is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWFLIGHTSEATMAPPASSENGER: {
                if ("layout/row_flight_seat_map_passenger_0".equals(tag)) {
                    return new SeatItemBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_flight_seat_map_passenger is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWGALLERYCATEGORY: {
                if ("layout/row_gallery_category_0".equals(tag)) {
                    return new CategoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_gallery_category is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWGALLERYTHUMBNAIL: {
                if ("layout/row_gallery_thumbnail_0".equals(tag)) {
                    return new GalleryCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_gallery_thumbnail is invalid. Received: " + tag);
            }
            // Index 431 builds BaggageBindingImpl, which is separate from the BaggageBinding built
            // at index 135.
            case  LAYOUT_ROWHISTORYDETAILFLIGHTPASSENGERDETAIL: {
                if ("layout/row_history_detail_flight_passenger_detail_0".equals(tag)) {
                    return new BaggageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_history_detail_flight_passenger_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWHISTORYDETAILTRANSPORTPASSENGERDETAIL: {
                if ("layout/row_history_detail_transport_passenger_detail_0".equals(tag)) {
                    return new PassengerInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_history_detail_transport_passenger_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWHOTELACCESS: {
                if ("layout/row_hotel_access_0".equals(tag)) {
                    return new PlaceItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_hotel_access is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWHOTELCHECKININSTRUCTION: {
                if ("layout/row_hotel_checkin_instruction_0".equals(tag)) {
                    return new CheckInInstructionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_hotel_checkin_instruction is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWHOTELDEALSITEM: {
                if ("layout/row_hotel_deals_item_0".equals(tag)) {
                    return new HotelItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_hotel_deals_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWHOTELGROUPFACILITY: {
                if ("layout/row_hotel_group_facility_0".equals(tag)) {
                    return new FacilityGroupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_hotel_group_facility is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWHOTELHYGIENEADDITIONALIMAGECHIP: {
                if ("layout/row_hotel_hygiene_additional_image_chip_0".equals(tag)) {
                    return new ImageOnlyBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_hotel_hygiene_additional_image_chip is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWHOTELLISTCOMPONENT: {
                if ("layout/row_hotel_list_component_0".equals(tag)) {
                    return new HotelListBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_hotel_list_component is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWHOTELMERCHANTSEARCHITEM: {
                if ("layout/row_hotel_merchant_search_item_0".equals(tag)) {
                    return new MerchantSearchBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_hotel_merchant_search_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWHOTELRECENTSEARCH: {
                if ("layout/row_hotel_recent_search_0".equals(tag)) {
                    return new StayItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_hotel_recent_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWHOTELTRIPADVISORREVIEW: {
                if ("layout/row_hotel_trip_advisor_review_0".equals(tag)) {
                    return new ReviewItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_hotel_trip_advisor_review is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWHOTELTRIPADVISORSUBRATING: {
                if ("layout/row_hotel_trip_advisor_subrating_0".equals(tag)) {
                    return new SubRatingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_hotel_trip_advisor_subrating is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWHOTELUSERREVIEW: {
                if ("layout/row_hotel_user_review_0".equals(tag)) {
                    return new HotelReviewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_hotel_user_review is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWHOTELUSERREVIEWPAGER: {
                if ("layout/row_hotel_user_review_pager_0".equals(tag)) {
                    return new ReviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_hotel_user_review_pager is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWINFOUPDATELIST: {
                if ("layout/row_info_update_list_0".equals(tag)) {
                    return new InfoItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_info_update_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWLOCALATTRACTIONLIST: {
                if ("layout/row_local_attraction_list_0".equals(tag)) {
                    return new TitledImageCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_local_attraction_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWMERCHANTSEARCHITEM: {
                if ("layout/row_merchant_search_item_0".equals(tag)) {
                    return new MerchantSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_merchant_search_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWNEWCHANGES: {
                if ("layout/row_new_changes_0".equals(tag)) {
                    return new ChangesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_new_changes is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWNEWSLIST: {
                if ("layout/row_news_list_0".equals(tag)) {
                    return new NewsItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_news_list is invalid. Received: " + tag);
            }
            // Index 450 is the last case reachable in this method.
            case  LAYOUT_ROWPASSENGERLIST: {
                if ("layout/row_passenger_list_0".equals(tag)) {
                    return new AvatarPassengerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_passenger_list is invalid. Received: " + tag);
            }
        }
        // Reached for indices outside 401 to 450.
        return null;
    }

/*
 * Maps a layout index and the root view's tag to a concrete ViewDataBinding for one block of
 * layouts. Every accepted tag has the form "layout/" + layout name + "_0". Renaming a layout means
 * changing both the tag literal and the name in the error message of its case.
 */
  // Creates the binding for internal layout indices 451..500 after checking the root view tag.
  private final ViewDataBinding createBindingForTag(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // Block 9: (451 - 1) / 50 = 9 and (500 - 1) / 50 = 9. The cases have no braces; each ends with
    // return or throw, and a new case must keep that form so that control does not run into the
    // next check.
    switch(layoutIndex) {
        // Index 451 is the first of block 9. A mismatching tag throws before the check for 452 is
        // reached.
        case 451: 
            if ("layout/row_promo_filter_0".equals(tag)) {
                return new SingleTextBinding4(component, view);
            }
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
        // Index 460 builds PriceTextBinding for row_symbol_text. Indices 461 and 462 handle the
        // _base and _body_style variants with SymbolTextBinding and SymbolTextBinding2, and
        // whole-string comparison keeps the three apart.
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
        // Index 470 gives 469 / 50 = 9. Only the tag is checked; the view is passed to the
        // constructor as it is.
        case 470: 
            if ("layout/row_usp_detail_0".equals(tag)) {
                return new UspDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for row_usp_detail is invalid. Received: " + tag);
        // Index 471 is the only index built through a constructor that takes a View array. The
        // single root is wrapped in a one-element array so it matches the form that
        // getDataBinder(View[]) passes. Both paths check the same tag string.
        case 471: 
            if ("layout/star_rating_button_0".equals(tag)) {
                return new CircleDotsBinding2(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for star_rating_button is invalid. Received: " + tag);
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
        // Index 474 builds ToolbarTitleBinding2. ToolbarTitleBinding, 3, 4 and 5 are built at 481,
        // 477, 504 and 479, and each belongs to one toolbar layout only.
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
        // Index 484 gives 483 / 50 = 9. The message names
        // transportation_validation_loading_dialog, which is also the name in the put for 484.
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
                return new CheckBoxItemBinding2(component, view);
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
        // Index 490 builds BaggageSegmentBinding2, while index 333 builds BaggageSegmentBinding.
        // Both are baggage layouts, but each is reachable only through its own index.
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
        // Index 500 ends block 9: (500 - 1) / 50 = 9. Index 501 gives 10 and is handled by
        // createViewBinding.
        case 500: 
            if ("layout/view_shimmer_room_list_0".equals(tag)) {
                return new ShimmerLoadingBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for view_shimmer_room_list is invalid. Received: " + tag);
        // Any index outside 451 to 500 returns null.
        default: return null;}
  }

  /**
   * Assigns indices 1 to 500 in one consecutive run. Each index must equal the case number that
   * builds the same layout's binding, and the layout name in that case's tag literal. For example
   * fragment_home is put with 187, (187 - 1) / 50 = 3 selects createBinding2, and case 187 there
   * expects "layout/fragment_home_0". Shifting one entry would send its view to a neighbour's
   * case, whose tag check would throw.
   */
  private static void populateLayoutIndexes() {
    // Index 1 pairs with case 1 of createBinding. Starting at 1 rather than 0 matters because a
    // stored 0 could not be told apart from a missing key.
    layoutIds.put(R.layout.activity_add_edit_flight_passenger, 1);
    layoutIds.put(R.layout.activity_add_ons_rapid_test, 2);
    layoutIds.put(R.layout.activity_additional_baggage, 3);
    layoutIds.put(R.layout.activity_bus_complete_data, 4);
    layoutIds.put(R.layout.activity_bus_detail, 5);
    layoutIds.put(R.layout.activity_bus_detail_eticket, 6);
    layoutIds.put(R.layout.activity_bus_detail_tnc, 7);
    layoutIds.put(R.layout.activity_bus_filter, 8);
    layoutIds.put(R.layout.activity_bus_home, 9);
    layoutIds.put(R.layout.activity_bus_list, 10);
    layoutIds.put(R.layout.activity_bus_order_detail, 11);
    layoutIds.put(R.layout.activity_bus_point_filter, 12);
    layoutIds.put(R.layout.activity_bus_policy, 13);
    layoutIds.put(R.layout.activity_bus_seat, 14);
    layoutIds.put(R.layout.activity_camera, 15);
    layoutIds.put(R.layout.activity_change_date, 16);
    layoutIds.put(R.layout.activity_change_email, 17);
    layoutIds.put(R.layout.activity_change_password, 18);
    layoutIds.put(R.layout.activity_city_select, 19);
    layoutIds.put(R.layout.activity_country_codes, 20);
    layoutIds.put(R.layout.activity_country_picker, 21);
    layoutIds.put(R.layout.activity_covid_test_tnc, 22);
    layoutIds.put(R.layout.activity_email_sent, 23);
    layoutIds.put(R.layout.activity_event_detail, 24);
    layoutIds.put(R.layout.activity_exoplayer, 25);
    layoutIds.put(R.layout.activity_exotic_destination_detail, 26);
    layoutIds.put(R.layout.activity_flight_change_date, 27);
    layoutIds.put(R.layout.activity_flight_complete_data, 28);
    layoutIds.put(R.layout.activity_flight_details, 29);
    layoutIds.put(R.layout.activity_flight_filter, 30);
    layoutIds.put(R.layout.activity_flight_home, 31);
    layoutIds.put(R.layout.activity_flight_info, 32);
    layoutIds.put(R.layout.activity_flight_international, 33);
    layoutIds.put(R.layout.activity_flight_seat_map, 34);
    layoutIds.put(R.layout.activity_flight_seat_selection, 35);
    layoutIds.put(R.layout.activity_forgot_password, 36);
    layoutIds.put(R.layout.activity_gallery, 37);
    layoutIds.put(R.layout.activity_gallery_overview, 38);
    layoutIds.put(R.layout.activity_guest_gallery, 39);
    layoutIds.put(R.layout.activity_history_bus_policy, 40);
    layoutIds.put(R.layout.activity_history_detail_hotel, 41);
    layoutIds.put(R.layout.activity_history_detail_transport, 42);
    layoutIds.put(R.layout.activity_hotel_bookmark, 43);
    layoutIds.put(R.layout.activity_hotel_complete_data, 44);
    layoutIds.put(R.layout.activity_hotel_complete_data_detail, 45);
    layoutIds.put(R.layout.activity_hotel_description, 46);
    layoutIds.put(R.layout.activity_hotel_detail, 47);
    layoutIds.put(R.layout.activity_hotel_facility, 48);
    layoutIds.put(R.layout.activity_hotel_filter, 49);
    layoutIds.put(R.layout.activity_hotel_home, 50);
    // Index 51 opens block 1; (51 - 1) / 50 = 1 sends it to createLayoutBinding.
    layoutIds.put(R.layout.activity_hotel_information_detail, 51);
    layoutIds.put(R.layout.activity_hotel_list, 52);
    layoutIds.put(R.layout.activity_hotel_map, 53);
    layoutIds.put(R.layout.activity_hotel_review, 54);
    layoutIds.put(R.layout.activity_hotel_search, 55);
    layoutIds.put(R.layout.activity_login, 56);
    layoutIds.put(R.layout.activity_login_verification, 57);
    layoutIds.put(R.layout.activity_main, 58);
    layoutIds.put(R.layout.activity_manage_session, 59);
    layoutIds.put(R.layout.activity_maps, 60);
    layoutIds.put(R.layout.activity_merchant_gallery, 61);
    layoutIds.put(R.layout.activity_merchant_search, 62);
    layoutIds.put(R.layout.activity_passenger_list, 63);
    layoutIds.put(R.layout.activity_payment_webview, 64);
    layoutIds.put(R.layout.activity_pdf_viewer, 65);
    layoutIds.put(R.layout.activity_peduli_webview, 66);
    layoutIds.put(R.layout.activity_profile_edit, 67);
    layoutIds.put(R.layout.activity_promo_list, 68);
    layoutIds.put(R.layout.activity_recent_history_train, 69);
    layoutIds.put(R.layout.activity_refund_detail, 70);
    layoutIds.put(R.layout.activity_refund_list, 71);
    layoutIds.put(R.layout.activity_refund_option, 72);
    layoutIds.put(R.layout.activity_refund_reason, 73);
    layoutIds.put(R.layout.activity_refund_recipient, 74);
    layoutIds.put(R.layout.activity_refund_review, 75);
    layoutIds.put(R.layout.activity_refund_status, 76);
    layoutIds.put(R.layout.activity_refund_toc_web_view, 77);
    layoutIds.put(R.layout.activity_register, 78);
    layoutIds.put(R.layout.activity_resend_email, 79);
    layoutIds.put(R.layout.activity_room_detail, 80);
    layoutIds.put(R.layout.activity_room_list, 81);
    layoutIds.put(R.layout.activity_setting, 82);
    layoutIds.put(R.layout.activity_train_bus_add_passenger, 83);
    layoutIds.put(R.layout.activity_train_complete_data, 84);
    layoutIds.put(R.layout.activity_train_details, 85);
    layoutIds.put(R.layout.activity_train_filter, 86);
    layoutIds.put(R.layout.activity_train_home, 87);
    layoutIds.put(R.layout.activity_train_list, 88);
    layoutIds.put(R.layout.activity_train_seat, 89);
    layoutIds.put(R.layout.activity_transportation_eticket, 90);
    layoutIds.put(R.layout.activity_travel_inspiration, 91);
    layoutIds.put(R.layout.activity_upload_webview, 92);
    layoutIds.put(R.layout.activity_video_player, 93);
    layoutIds.put(R.layout.activity_webview, 94);
    layoutIds.put(R.layout.activity_welcome_screen, 95);
    layoutIds.put(R.layout.chip_accommodation_type, 96);
    layoutIds.put(R.layout.content_hotel_detail, 97);
    layoutIds.put(R.layout.content_room_detail, 98);
    layoutIds.put(R.layout.dialog_app_rate, 99);
    layoutIds.put(R.layout.dialog_ask_to_login, 100);
    // Index 101 opens block 2; (101 - 1) / 50 = 2 sends it to createLayoutBinding2.
    layoutIds.put(R.layout.dialog_bus_booking_confirmation, 101);
    layoutIds.put(R.layout.dialog_bus_policy, 102);
    layoutIds.put(R.layout.dialog_bus_policy_detail, 103);
    layoutIds.put(R.layout.dialog_change_picture, 104);
    layoutIds.put(R.layout.dialog_contact_name_validation, 105);
    layoutIds.put(R.layout.dialog_custom_dialog, 106);
    layoutIds.put(R.layout.dialog_custom_rounded_dialog, 107);
    layoutIds.put(R.layout.dialog_double_book, 108);
    layoutIds.put(R.layout.dialog_emergency_phone, 109);
    layoutIds.put(R.layout.dialog_error_update_name, 110);
    layoutIds.put(R.layout.dialog_flight_insurance_reminder, 111);
    layoutIds.put(R.layout.dialog_flight_more_benefit_details_bottom_sheet, 112);
    layoutIds.put(R.layout.dialog_flight_order_confirmation, 113);
    layoutIds.put(R.layout.dialog_general_input, 114);
    layoutIds.put(R.layout.dialog_history_detail_hotel_guest_detail, 115);
    layoutIds.put(R.layout.dialog_history_detail_hotel_order_detail, 116);
    layoutIds.put(R.layout.dialog_history_detail_hotel_price_breakdown, 117);
    layoutIds.put(R.layout.dialog_history_detail_order_info, 118);
    layoutIds.put(R.layout.dialog_history_detail_send_receipt, 119);
    layoutIds.put(R.layout.dialog_history_detail_transport_passenger_list, 120);
    layoutIds.put(R.layout.dialog_history_detail_transport_trip_detail, 121);
    layoutIds.put(R.layout.dialog_hotel_no_room_available, 122);
    layoutIds.put(R.layout.dialog_hotel_order_confirmation, 123);
    layoutIds.put(R.layout.dialog_hotel_price_detail, 124);
    layoutIds.put(R.layout.dialog_maintenance_mode, 125);
    layoutIds.put(R.layout.dialog_revoke_session, 126);
    layoutIds.put(R.layout.dialog_room_night_change, 127);
    layoutIds.put(R.layout.dialog_success_update_name, 128);
    layoutIds.put(R.layout.dialog_train_insurance_reminder, 129);
    layoutIds.put(R.layout.dialog_train_order_confirmation, 130);
    layoutIds.put(R.layout.dialog_train_vaccination_status, 131);
    layoutIds.put(R.layout.dialog_transportation, 132);
    layoutIds.put(R.layout.fragment_accom, 133);
    layoutIds.put(R.layout.fragment_accom_alternative, 134);
    layoutIds.put(R.layout.fragment_additional_baggage_tab, 135);
    layoutIds.put(R.layout.fragment_banner_slider, 136);
    layoutIds.put(R.layout.fragment_base_contact, 137);
    layoutIds.put(R.layout.fragment_bottom_sheet_flight_travel_inspiration_sort, 138);
    layoutIds.put(R.layout.fragment_bottom_sheet_hotel_price_detail, 139);
    layoutIds.put(R.layout.fragment_bottom_sheet_hotel_sort, 140);
    layoutIds.put(R.layout.fragment_bottom_sheet_location_permission, 141);
    layoutIds.put(R.layout.fragment_bottom_sheet_reason, 142);
    layoutIds.put(R.layout.fragment_bottom_sheet_selection, 143);
    layoutIds.put(R.layout.fragment_bottom_sheet_sort, 144);
    layoutIds.put(R.layout.fragment_bottom_sheet_train_wagon, 145);
    layoutIds.put(R.layout.fragment_bus_capacity, 146);
    layoutIds.put(R.layout.fragment_bus_details, 147);
    layoutIds.put(R.layout.fragment_bus_operator_detail, 148);
    layoutIds.put(R.layout.fragment_bus_order_detail_trip, 149);
    layoutIds.put(R.layout.fragment_bus_seat, 150);
    // Index 151 opens block 3; (151 - 1) / 50 = 3 sends it to createBinding2.
    layoutIds.put(R.layout.fragment_bus_trip_detail_info, 151);
    layoutIds.put(R.layout.fragment_calendar_accommodation, 152);
    layoutIds.put(R.layout.fragment_campaigns, 153);
    layoutIds.put(R.layout.fragment_confirmation_bottom_sheet, 154);
    layoutIds.put(R.layout.fragment_covid_test_tnc, 155);
    layoutIds.put(R.layout.fragment_custom_bottom_sheet, 156);
    layoutIds.put(R.layout.fragment_custom_form_bottom_sheet, 157);
    layoutIds.put(R.layout.fragment_destination_description, 158);
    layoutIds.put(R.layout.fragment_emergency_seat_info_bottom_sheet, 159);
    layoutIds.put(R.layout.fragment_event_list, 160);
    layoutIds.put(R.layout.fragment_exotic_destination, 161);
    layoutIds.put(R.layout.fragment_file_chooser_bottom_sheet, 162);
    layoutIds.put(R.layout.fragment_flight_banner_info, 163);
    layoutIds.put(R.layout.fragment_flight_benefit_detail, 164);
    layoutIds.put(R.layout.fragment_flight_bottom_sheet_choose_class, 165);
    layoutIds.put(R.layout.fragment_flight_bottom_sheet_sort, 166);
    layoutIds.put(R.layout.fragment_flight_buy_add_ons, 167);
    layoutIds.put(R.layout.fragment_flight_buy_baggage_bottom_sheet, 168);
    layoutIds.put(R.layout.fragment_flight_cancellation_policy, 169);
    layoutIds.put(R.layout.fragment_flight_details_tab, 170);
    layoutIds.put(R.layout.fragment_flight_international, 171);
    layoutIds.put(R.layout.fragment_flight_list, 172);
    layoutIds.put(R.layout.fragment_flight_multi_insurance, 173);
    layoutIds.put(R.layout.fragment_flight_multi_insurance_bottom_sheet, 174);
    layoutIds.put(R.layout.fragment_flight_order, 175);
    layoutIds.put(R.layout.fragment_flight_price_detail, 176);
    layoutIds.put(R.layout.fragment_flight_quick_filter, 177);
    layoutIds.put(R.layout.fragment_flight_recent_search, 178);
    layoutIds.put(R.layout.fragment_flight_seat_selection_price_breakdown_bottom_sheet, 179);
    layoutIds.put(R.layout.fragment_gallery_image, 180);
    layoutIds.put(R.layout.fragment_gallery_overview, 181);
    layoutIds.put(R.layout.fragment_general_bottom_sheet, 182);
    layoutIds.put(R.layout.fragment_guest_gallery, 183);
    layoutIds.put(R.layout.fragment_history, 184);
    layoutIds.put(R.layout.fragment_history_list, 185);
    layoutIds.put(R.layout.fragment_history_main, 186);
    layoutIds.put(R.layout.fragment_home, 187);
    layoutIds.put(R.layout.fragment_hotel_capacity, 188);
    layoutIds.put(R.layout.fragment_hotel_deals, 189);
    layoutIds.put(R.layout.fragment_hotel_deals_list, 190);
    layoutIds.put(R.layout.fragment_hotel_deals_qf, 191);
    layoutIds.put(R.layout.fragment_hotel_description_detail, 192);
    layoutIds.put(R.layout.fragment_hotel_description_policy, 193);
    layoutIds.put(R.layout.fragment_hotel_filter_bottom_sheet, 194);
    layoutIds.put(R.layout.fragment_hotel_hygiene_additional_bottom_sheet, 195);
    layoutIds.put(R.layout.fragment_hotel_list, 196);
    layoutIds.put(R.layout.fragment_hotel_quick_filter, 197);
    layoutIds.put(R.layout.fragment_hotel_review_filter_dialog, 198);
    layoutIds.put(R.layout.fragment_hotel_room_info_facilities, 199);
    layoutIds.put(R.layout.fragment_hotel_search, 200);
    // Index 201 opens block 4; (201 - 1) / 50 = 4 sends it to bindByLayoutId.
    layoutIds.put(R.layout.fragment_hotel_search_bar, 201);
    layoutIds.put(R.layout.fragment_inbox, 202);
    layoutIds.put(R.layout.fragment_info_update, 203);
    layoutIds.put(R.layout.fragment_logout_confirmation_bottom_sheet, 204);
    layoutIds.put(R.layout.fragment_main_tab, 205);
    layoutIds.put(R.layout.fragment_merchant_capacity_counter, 206);
    layoutIds.put(R.layout.fragment_news, 207);
    layoutIds.put(R.layout.fragment_passenger_detail, 208);
    layoutIds.put(R.layout.fragment_profile_manager, 209);
    layoutIds.put(R.layout.fragment_promo_filter, 210);
    layoutIds.put(R.layout.fragment_promo_list_horizontal, 211);
    layoutIds.put(R.layout.fragment_rapid_test_clinic, 212);
    layoutIds.put(R.layout.fragment_refund_account, 213);
    layoutIds.put(R.layout.fragment_refund_bank, 214);
    layoutIds.put(R.layout.fragment_refund_passenger_list, 215);
    layoutIds.put(R.layout.fragment_refund_reason, 216);
    layoutIds.put(R.layout.fragment_refund_reason_passenger, 217);
    layoutIds.put(R.layout.fragment_refund_review_contact, 218);
    layoutIds.put(R.layout.fragment_refund_review_passenger, 219);
    layoutIds.put(R.layout.fragment_refund_review_recipient, 220);
    layoutIds.put(R.layout.fragment_refund_step, 221);
    layoutIds.put(R.layout.fragment_searchbox_transport, 222);
    layoutIds.put(R.layout.fragment_stories_header, 223);
    layoutIds.put(R.layout.fragment_train_capacity, 224);
    layoutIds.put(R.layout.fragment_train_detail_price, 225);
    layoutIds.put(R.layout.fragment_train_details, 226);
    layoutIds.put(R.layout.fragment_train_policy_bottom_sheet, 227);
    layoutIds.put(R.layout.fragment_train_seat, 228);
    layoutIds.put(R.layout.fragment_train_wagon, 229);
    layoutIds.put(R.layout.fragment_transportation_calendar, 230);
    layoutIds.put(R.layout.fragment_transportation_insurance, 231);
    layoutIds.put(R.layout.fragment_transportation_passenger, 232);
    layoutIds.put(R.layout.fragment_transportation_price_bottom_sheet, 233);
    layoutIds.put(R.layout.fragment_travel_blog, 234);
    layoutIds.put(R.layout.fragment_tripadvisor_review, 235);
    layoutIds.put(R.layout.fragment_update_notification_dialog, 236);
    layoutIds.put(R.layout.fragment_user_review, 237);
    layoutIds.put(R.layout.fragment_verify_password_bottom_sheet, 238);
    layoutIds.put(R.layout.header_row_refresh, 239);
    layoutIds.put(R.layout.hotel_special_request_activity, 240);
    layoutIds.put(R.layout.item_add_ons_rapid_test_passenger, 241);
    layoutIds.put(R.layout.item_banner_slider, 242);
    layoutIds.put(R.layout.item_benefit_detail, 243);
    layoutIds.put(R.layout.item_benefit_detail_document, 244);
    layoutIds.put(R.layout.item_benefit_detail_how_to_claim, 245);
    layoutIds.put(R.layout.item_bottom_sheet_select, 246);
    layoutIds.put(R.layout.item_bus_city_to_city, 247);
    layoutIds.put(R.layout.item_bus_list_depart_panel, 248);
    layoutIds.put(R.layout.item_bus_pick_point, 249);
    layoutIds.put(R.layout.item_bus_selected_pick_point, 250);
    // Index 251 opens block 5; (251 - 1) / 50 = 5 sends it to createBindingForLayout.
    layoutIds.put(R.layout.item_calendar_days, 251);
    layoutIds.put(R.layout.item_calendar_holidays, 252);
    layoutIds.put(R.layout.item_calendar_month, 253);
    layoutIds.put(R.layout.item_campaign, 254);
    layoutIds.put(R.layout.item_country_codes, 255);
    layoutIds.put(R.layout.item_covid_test_tnc_clinic, 256);
    layoutIds.put(R.layout.item_event_list, 257);
    layoutIds.put(R.layout.item_flight_banner_info, 258);
    layoutIds.put(R.layout.item_flight_detail, 259);
    layoutIds.put(R.layout.item_flight_list, 260);
    layoutIds.put(R.layout.item_flight_multi_insurance_bottom_sheet, 261);
    layoutIds.put(R.layout.item_flight_promo_tag, 262);
    layoutIds.put(R.layout.item_flight_seat_selection, 263);
    layoutIds.put(R.layout.item_flight_title_cancellation_policy, 264);
    layoutIds.put(R.layout.item_gallery_overview_group, 265);
    layoutIds.put(R.layout.item_gallery_overview_image, 266);
    layoutIds.put(R.layout.item_history, 267);
    layoutIds.put(R.layout.item_history_detail_flight_baggage, 268);
    layoutIds.put(R.layout.item_history_detail_flight_rapid_test, 269);
    layoutIds.put(R.layout.item_history_detail_flight_seat, 270);
    layoutIds.put(R.layout.item_history_detail_passenger_list, 271);
    layoutIds.put(R.layout.item_horizontal_gallery, 272);
    layoutIds.put(R.layout.item_hotel_city_select, 273);
    layoutIds.put(R.layout.item_hotel_facilities, 274);
    layoutIds.put(R.layout.item_hotel_highlight, 275);
    layoutIds.put(R.layout.item_hotel_hygiene_additional, 276);
    layoutIds.put(R.layout.item_hotel_hygiene_basic, 277);
    layoutIds.put(R.layout.item_hotel_list_banner, 278);
    layoutIds.put(R.layout.item_hotel_recommendation_info, 279);
    layoutIds.put(R.layout.item_multiple_selection_bar_content, 280);
    layoutIds.put(R.layout.item_multiple_selection_bar_title, 281);
    layoutIds.put(R.layout.item_passenger_rapid_test_options, 282);
    layoutIds.put(R.layout.item_passenger_refund, 283);
    layoutIds.put(R.layout.item_promo_slider, 284);
    layoutIds.put(R.layout.item_refund, 285);
    layoutIds.put(R.layout.item_refund_history_active, 286);
    layoutIds.put(R.layout.item_refund_history_inactive, 287);
    layoutIds.put(R.layout.item_refund_passenger, 288);
    layoutIds.put(R.layout.item_refund_reason, 289);
    layoutIds.put(R.layout.item_refund_review_passenger, 290);
    layoutIds.put(R.layout.item_refund_route, 291);
    layoutIds.put(R.layout.item_refund_status, 292);
    layoutIds.put(R.layout.item_review_filter_chip, 293);
    layoutIds.put(R.layout.item_session, 294);
    layoutIds.put(R.layout.item_travel_blog_list, 295);
    layoutIds.put(R.layout.item_travel_inspiration, 296);
    layoutIds.put(R.layout.item_travel_inspiration_staggered, 297);
    layoutIds.put(R.layout.item_two_row_radio_button, 298);
    layoutIds.put(R.layout.layout_accom, 299);
    layoutIds.put(R.layout.layout_additional_baggage, 300);
    // Index 301 opens block 6; (301 - 1) / 50 = 6 sends it to createBinding3.
    layoutIds.put(R.layout.layout_additional_baggage_unavailable, 301);
    layoutIds.put(R.layout.layout_attraction_hotel_detail, 302);
    layoutIds.put(R.layout.layout_banner_info, 303);
    layoutIds.put(R.layout.layout_banner_refund_summary, 304);
    layoutIds.put(R.layout.layout_benefit_detail_contact, 305);
    layoutIds.put(R.layout.layout_benefit_detail_error, 306);
    layoutIds.put(R.layout.layout_booking_code, 307);
    layoutIds.put(R.layout.layout_bookmark_empty, 308);
    layoutIds.put(R.layout.layout_bookmark_non_login, 309);
    layoutIds.put(R.layout.layout_bus_alternative_route_enable, 310);
    layoutIds.put(R.layout.layout_bus_empty_filter_point_result, 311);
    layoutIds.put(R.layout.layout_bus_list_filter_point, 312);
    layoutIds.put(R.layout.layout_bus_point_filter_empty_result, 313);
    layoutIds.put(R.layout.layout_bus_policy, 314);
    layoutIds.put(R.layout.layout_card_information, 315);
    layoutIds.put(R.layout.layout_checkbox_with_image, 316);
    layoutIds.put(R.layout.layout_complete_data_bus_buttons, 317);
    layoutIds.put(R.layout.layout_complete_data_bus_policy, 318);
    layoutIds.put(R.layout.layout_complete_data_order_detail_bus, 319);
    layoutIds.put(R.layout.layout_complete_data_passenger_list, 320);
    layoutIds.put(R.layout.layout_complete_data_train_buttons, 321);
    layoutIds.put(R.layout.layout_contact_hotel_complete_data, 322);
    layoutIds.put(R.layout.layout_cross_sale_banner, 323);
    layoutIds.put(R.layout.layout_cross_sale_banner_eticket, 324);
    layoutIds.put(R.layout.layout_detail_about, 325);
    layoutIds.put(R.layout.layout_detail_hotel_review_point, 326);
    layoutIds.put(R.layout.layout_detail_hotel_review_point_detail, 327);
    layoutIds.put(R.layout.layout_detail_trip_transportation, 328);
    layoutIds.put(R.layout.layout_empty_result, 329);
    layoutIds.put(R.layout.layout_empty_search, 330);
    layoutIds.put(R.layout.layout_filter_sort, 331);
    layoutIds.put(R.layout.layout_flight_buy_baggage, 332);
    layoutIds.put(R.layout.layout_flight_buy_baggage_total_price, 333);
    layoutIds.put(R.layout.layout_flight_buy_rapid_test, 334);
    layoutIds.put(R.layout.layout_flight_buy_seat, 335);
    layoutIds.put(R.layout.layout_flight_cancellation_policy, 336);
    layoutIds.put(R.layout.layout_flight_home_error, 337);
    layoutIds.put(R.layout.layout_flight_inspiration_error, 338);
    layoutIds.put(R.layout.layout_flight_passenger_seat_price, 339);
    layoutIds.put(R.layout.layout_gallery_thumbnails, 340);
    layoutIds.put(R.layout.layout_history_bus_policy, 341);
    layoutIds.put(R.layout.layout_history_detail_body_hotel, 342);
    layoutIds.put(R.layout.layout_history_detail_cancellation_policy, 343);
    layoutIds.put(R.layout.layout_history_detail_emergency_phone, 344);
    layoutIds.put(R.layout.layout_history_detail_header_failed, 345);
    layoutIds.put(R.layout.layout_history_detail_header_issuing, 346);
    layoutIds.put(R.layout.layout_history_detail_header_pending, 347);
    layoutIds.put(R.layout.layout_history_detail_help, 348);
    layoutIds.put(R.layout.layout_history_detail_transport_trip_card, 349);
    layoutIds.put(R.layout.layout_history_empty_result, 350);
    // Index 351 opens block 7; (351 - 1) / 50 = 7 sends it to createLayoutBinding3.
    layoutIds.put(R.layout.layout_history_non_login, 351);
    layoutIds.put(R.layout.layout_home_banner_promo_error, 352);
    layoutIds.put(R.layout.layout_home_non_login, 353);
    layoutIds.put(R.layout.layout_hotel_adhoc, 354);
    layoutIds.put(R.layout.layout_hotel_badge, 355);
    layoutIds.put(R.layout.layout_hotel_deals_error, 356);
    layoutIds.put(R.layout.layout_hotel_detail_hygiene, 357);
    layoutIds.put(R.layout.layout_hotel_detail_info, 358);
    layoutIds.put(R.layout.layout_hotel_detail_info_feedback, 359);
    layoutIds.put(R.layout.layout_hotel_facility, 360);
    layoutIds.put(R.layout.layout_hotel_minimap, 361);
    layoutIds.put(R.layout.layout_hotel_rating, 362);
    layoutIds.put(R.layout.layout_hotel_review_error, 363);
    layoutIds.put(R.layout.layout_hotel_review_shimmer, 364);
    layoutIds.put(R.layout.layout_hotel_review_sort, 365);
    layoutIds.put(R.layout.layout_hotel_review_traveling_type_filter, 366);
    layoutIds.put(R.layout.layout_item_hotel_bookmark, 367);
    layoutIds.put(R.layout.layout_item_hotel_list, 368);
    layoutIds.put(R.layout.layout_item_hotel_list_image, 369);
    layoutIds.put(R.layout.layout_item_transport_detail, 370);
    layoutIds.put(R.layout.layout_limited_result, 371);
    layoutIds.put(R.layout.layout_link_social_account, 372);
    layoutIds.put(R.layout.layout_login_banner, 373);
    layoutIds.put(R.layout.layout_login_or_register, 374);
    layoutIds.put(R.layout.layout_merchant_counter, 375);
    layoutIds.put(R.layout.layout_multi_insurance_benefit, 376);
    layoutIds.put(R.layout.layout_multi_insurance_info, 377);
    layoutIds.put(R.layout.layout_multi_insurance_item, 378);
    layoutIds.put(R.layout.layout_multi_insurance_list, 379);
    layoutIds.put(R.layout.layout_no_internet_connection, 380);
    layoutIds.put(R.layout.layout_no_internet_promo, 381);
    layoutIds.put(R.layout.layout_online_checkin_not_available, 382);
    layoutIds.put(R.layout.layout_order_step_book, 383);
    layoutIds.put(R.layout.layout_passenger_list, 384);
    layoutIds.put(R.layout.layout_peduli_lindungi, 385);
    layoutIds.put(R.layout.layout_price_detail_hotel_footer, 386);
    layoutIds.put(R.layout.layout_price_info_footer_travel_inspiration, 387);
    layoutIds.put(R.layout.layout_profile_menu, 388);
    layoutIds.put(R.layout.layout_profile_summary, 389);
    layoutIds.put(R.layout.layout_refund_empty_result, 390);
    layoutIds.put(R.layout.layout_refund_no_internet, 391);
    layoutIds.put(R.layout.layout_request_refund, 392);
    layoutIds.put(R.layout.layout_review_empty_result, 393);
    layoutIds.put(R.layout.layout_room_detail_ws, 394);
    layoutIds.put(R.layout.layout_room_empty_result, 395);
    layoutIds.put(R.layout.layout_room_price, 396);
    layoutIds.put(R.layout.layout_search_form_transportation, 397);
    layoutIds.put(R.layout.layout_single_text_gray_bg, 398);
    layoutIds.put(R.layout.layout_snackbar, 399);
    layoutIds.put(R.layout.layout_sort, 400);
    // Index 401 opens block 8. It must equal LAYOUT_LAYOUTSTATUSREFUND, which createLayoutBinding4
    // uses as its case label.
    layoutIds.put(R.layout.layout_status_refund, 401);
    layoutIds.put(R.layout.layout_titled_frame_container, 402);
    layoutIds.put(R.layout.layout_toolbar_search, 403);
    layoutIds.put(R.layout.layout_transport_class, 404);
    layoutIds.put(R.layout.layout_transport_trip_item, 405);
    layoutIds.put(R.layout.layout_transport_trip_tips, 406);
    layoutIds.put(R.layout.layout_travel_inspiration_search_section, 407);
    layoutIds.put(R.layout.layout_two_text_view_horizontal, 408);
    layoutIds.put(R.layout.loading_dialog, 409);
    layoutIds.put(R.layout.row_accom_alternative, 410);
    layoutIds.put(R.layout.row_additional_baggage, 411);
    layoutIds.put(R.layout.row_bus_facility, 412);
    layoutIds.put(R.layout.row_bus_list, 413);
    layoutIds.put(R.layout.row_bus_passenger_list, 414);
    layoutIds.put(R.layout.row_bus_seat_map, 415);
    layoutIds.put(R.layout.row_capacity, 416);
    layoutIds.put(R.layout.row_change_date, 417);
    layoutIds.put(R.layout.row_country_list, 418);
    layoutIds.put(R.layout.row_double_stacked_text_with_image, 419);
    layoutIds.put(R.layout.row_double_text, 420);
    layoutIds.put(R.layout.row_double_text_with_chevron, 421);
    layoutIds.put(R.layout.row_exotic_destination_list, 422);
    layoutIds.put(R.layout.row_flight_benefit_tag, 423);
    layoutIds.put(R.layout.row_flight_international_list, 424);
    layoutIds.put(R.layout.row_flight_pricing_group_chip, 425);
    layoutIds.put(R.layout.row_flight_recent_search, 426);
    layoutIds.put(R.layout.row_flight_seat_map, 427);
    layoutIds.put(R.layout.row_flight_seat_map_passenger, 428);
    layoutIds.put(R.layout.row_gallery_category, 429);
    layoutIds.put(R.layout.row_gallery_thumbnail, 430);
    layoutIds.put(R.layout.row_history_detail_flight_passenger_detail, 431);
    layoutIds.put(R.layout.row_history_detail_transport_passenger_detail, 432);
    layoutIds.put(R.layout.row_hotel_access, 433);
    layoutIds.put(R.layout.row_hotel_checkin_instruction, 434);
    layoutIds.put(R.layout.row_hotel_deals_item, 435);
    layoutIds.put(R.layout.row_hotel_group_facility, 436);
    layoutIds.put(R.layout.row_hotel_hygiene_additional_image_chip, 437);
    layoutIds.put(R.layout.row_hotel_list_component, 438);
    layoutIds.put(R.layout.row_hotel_merchant_search_item, 439);
    layoutIds.put(R.layout.row_hotel_recent_search, 440);
    layoutIds.put(R.layout.row_hotel_trip_advisor_review, 441);
    layoutIds.put(R.layout.row_hotel_trip_advisor_subrating, 442);
    layoutIds.put(R.layout.row_hotel_user_review, 443);
    layoutIds.put(R.layout.row_hotel_user_review_pager, 444);
    layoutIds.put(R.layout.row_info_update_list, 445);
    layoutIds.put(R.layout.row_local_attraction_list, 446);
    layoutIds.put(R.layout.row_merchant_search_item, 447);
    layoutIds.put(R.layout.row_new_changes, 448);
    layoutIds.put(R.layout.row_news_list, 449);
    layoutIds.put(R.layout.row_passenger_list, 450);
    // Index 451 opens block 9; (451 - 1) / 50 = 9 sends it to createBindingForTag.
    layoutIds.put(R.layout.row_promo_filter, 451);
    layoutIds.put(R.layout.row_promo_list, 452);
    layoutIds.put(R.layout.row_quick_filter_medium_gareth, 453);
    layoutIds.put(R.layout.row_room_list, 454);
    layoutIds.put(R.layout.row_room_list_v3, 455);
    layoutIds.put(R.layout.row_room_plan_list_v3, 456);
    layoutIds.put(R.layout.row_single_photo, 457);
    layoutIds.put(R.layout.row_single_text_with_chevron, 458);
    layoutIds.put(R.layout.row_single_text_with_image_and_chevron, 459);
    layoutIds.put(R.layout.row_symbol_text, 460);
    layoutIds.put(R.layout.row_symbol_text_base, 461);
    layoutIds.put(R.layout.row_symbol_text_body_style, 462);
    layoutIds.put(R.layout.row_symbol_two_text, 463);
    layoutIds.put(R.layout.row_train_list, 464);
    layoutIds.put(R.layout.row_train_order_passenger_list, 465);
    layoutIds.put(R.layout.row_train_passenger_list, 466);
    layoutIds.put(R.layout.row_train_recent_search_list, 467);
    layoutIds.put(R.layout.row_train_wagon_list, 468);
    layoutIds.put(R.layout.row_transportation_passenger, 469);
    layoutIds.put(R.layout.row_usp_detail, 470);
    // Index 471 is also the one index that the View[] overload of getDataBinder builds.
    layoutIds.put(R.layout.star_rating_button, 471);
    layoutIds.put(R.layout.toolbar_default, 472);
    layoutIds.put(R.layout.toolbar_default_white, 473);
    layoutIds.put(R.layout.toolbar_flight_details, 474);
    layoutIds.put(R.layout.toolbar_hotel_detail, 475);
    layoutIds.put(R.layout.toolbar_merchant_search, 476);
    layoutIds.put(R.layout.toolbar_simple, 477);
    layoutIds.put(R.layout.toolbar_sso, 478);
    layoutIds.put(R.layout.toolbar_two_row_hotel, 479);
    layoutIds.put(R.layout.toolbar_two_row_hotel_share, 480);
    layoutIds.put(R.layout.toolbar_two_row_new, 481);
    layoutIds.put(R.layout.toolbar_two_row_white, 482);
    layoutIds.put(R.layout.toolbar_tworow, 483);
    layoutIds.put(R.layout.transportation_validation_loading_dialog, 484);
    layoutIds.put(R.layout.view_back_date_banner, 485);
    layoutIds.put(R.layout.view_banner, 486);
    layoutIds.put(R.layout.view_checkbox_purple, 487);
    layoutIds.put(R.layout.view_counter, 488);
    layoutIds.put(R.layout.view_custom_banner, 489);
    layoutIds.put(R.layout.view_flight_segment_buy_baggage, 490);
    layoutIds.put(R.layout.view_gallery_overview_sticky_header, 491);
    layoutIds.put(R.layout.view_hotel_facility_list, 492);
    layoutIds.put(R.layout.view_hotel_map_marker, 493);
    layoutIds.put(R.layout.view_inbox_list, 494);
    layoutIds.put(R.layout.view_no_internet_connection, 495);
    layoutIds.put(R.layout.view_review_item_photo_layout, 496);
    layoutIds.put(R.layout.view_shimmer_hotel_detail, 497);
    layoutIds.put(R.layout.view_shimmer_image, 498);
    layoutIds.put(R.layout.view_shimmer_review, 499);
    // Index 500 ends the first method's run, and the next index, 501, comes from
    // populateRemainingLayoutIndexes.
    layoutIds.put(R.layout.view_shimmer_room_list, 500);
  }

  /**
   * Adds indices 501 to 504, the only entries of block 10; (501 - 1) / 50 = 10 routes them to
   * createViewBinding. The keys differ from those of the first method, so the order of the two
   * fill calls does not change any lookup.
   */
  private static void populateRemainingLayoutIndexes() {
    // 501 continues directly after the 500 put by populateLayoutIndexes, which keeps the indices
    // without gaps.
    layoutIds.put(R.layout.view_train_info, 501);
    layoutIds.put(R.layout.view_transportation_price_breakdown_detail, 502);
    layoutIds.put(R.layout.views_tutorial_fav_hotel_video, 503);
    // 504 is the last index and matches the initial capacity of layoutIds.
    layoutIds.put(R.layout.widget_header_toolbar_view, 504);
  }

  /**
   * Returns a new list on each call, sized for one element and holding one new instance of the
   * library's base-adapters mapper, so that mapper is also available to the library as a
   * dependency of this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root lookup. An id missing from layoutIds reads as 0 and yields null without touching
   * the view. A known id needs a non-null root tag and then dispatches on (index - 1) / 50. Index
   * 137 gives 136 / 50 = 2, so createLayoutBinding2 builds it; index 504 gives 503 / 50 = 10, so
   * createViewBinding does.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // get returns 0 for a missing key, and no put stores 0, so 0 here always means the id is not
    // one of this mapper's layouts.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known. The helpers compare it with the expected
      // layout name to make sure the view really came from that layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view with no tag gets a plain RuntimeException, unlike a present but wrong tag, which
        // gets the IllegalArgumentException thrown by the helpers.
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles one block of 50 layout indexes
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 holds indices 1 to 50. Subtracting 1 first keeps 50 in block 0 (49 / 50 = 0) and
        // moves 51 to block 1 (50 / 50 = 1); dividing without the subtraction would put 50 into
        // block 1.
        case 0: {
          return createBinding(mapper, view, localizedLayoutId, tag);
        }
        case 1: {
          return createLayoutBinding(mapper, view, localizedLayoutId, tag);
        }
        case 2: {
          return createLayoutBinding2(mapper, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBinding2(mapper, view, localizedLayoutId, tag);
        }
        case 4: {
          return bindByLayoutId(mapper, view, localizedLayoutId, tag);
        }
        case 5: {
          return createBindingForLayout(mapper, view, localizedLayoutId, tag);
        }
        case 6: {
          return createBinding3(mapper, view, localizedLayoutId, tag);
        }
        case 7: {
          return createLayoutBinding3(mapper, view, localizedLayoutId, tag);
        }
        case 8: {
          return createLayoutBinding4(mapper, view, localizedLayoutId, tag);
        }
        case 9: {
          return createBindingForTag(mapper, view, localizedLayoutId, tag);
        }
        // Block 10 would cover 501 to 550, but only 501 to 504 exist. An index above 550 would
        // match no case and fall through to the final return null.
        case 10: {
          return createViewBinding(mapper, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown ids, and also if no block matched, which would need an index above 550.
    return null;
  }

  /**
   * Multi-root lookup. Only index 471 is built here; every other known index returns null, even
   * when the single-view overload would build a binding for the same id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: a missing key reads as 0 and skips the whole block.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array go to the binding
      // without any check here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // 471 is the index of star_rating_button
      if(localizedLayoutId == 471) {
        // Builds CircleDotsBinding2 over the whole array. Case 471 of createBindingForTag builds
        // the same class over a one-element array.
        if("layout/star_rating_button_0".equals(tag)) {
          return new CircleDotsBinding2(mapper, views);
        }
        // A wrong tag throws the same IllegalArgumentException message as the single-view path, so
        // logs look alike for both overloads.
        throw new IllegalArgumentException("The tag for star_rating_button is invalid. Received: " + tag);
      }
    }
    // Reached for unknown ids and for every known index other than 471.
    return null;
  }
}
