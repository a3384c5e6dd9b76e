package com.valteria.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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
import app.databinding.TormeNexBinding;
import app.databinding.FacilityGroupBinding;
import app.databinding.FacilityItemBinding;
import app.databinding.FlightAmenityBinding;
import app.databinding.FrameTextsBinding;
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
import app.databinding.WelleVexBinding;
import app.databinding.TwoTextContentBinding;
import app.databinding.ViewFlipperLoadingBinding;

/**
 * Maps layout ids to their binding classes for the androidx data binding runtime. Each id has its
 * own case, and that case checks the view's tag before building the binding. Layouts, tags and
 * binding classes are paired by hand in each case and cannot be inferred from the names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Ids 401 through 450 form one contiguous block of 50 constants (450 - 401 + 1). Every value
     * must stay unique, because Java rejects a switch with two case labels of the same constant
     * value.
     */
    private static final int LAYOUT_LAYOUTSTATUSREFUND = 401;

    private static final int LAYOUT_LAYOUTTITLEDFRAMECONTAINER = 402;

    private static final int LAYOUT_LAYOUTTOOLBARSEARCH = 403;

    private static final int LAYOUT_LAYOUTTRANSPORTCLASS = 404;

    private static final int LAYOUT_LAYOUTTRANSPORTTRIPITEM = 405;

    private static final int LAYOUT_LAYOUTTRANSPORTTRIPTIPS = 406;

    private static final int LAYOUT_LAYOUTTRAVELINSPIRATIONSEARCHSECTION = 407;

    private static final int LAYOUT_LAYOUTTWOTEXTVIEWHORIZONTAL = 408;

    private static final int LAYOUT_LOADINGDIALOG = 409;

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
     * This is the last id this method handles. An id added after it does nothing until a matching
     * case is added to the switch below.
     */
    private static final int LAYOUT_ROWPASSENGERLIST = 450;

    // Creates the binding for layout ids 401..450 after checking the view's layout tag.
    private final ViewDataBinding createLayoutBinding4(DataBindingComponent bindingComponent, View view,
            int layoutID, Object tag) {
        // There is no default branch. An id that matches no constant falls out of the switch and
        // returns null, while a known id with a bad tag throws.
        switch (layoutID) {
            // Worked example: id 401 with tag "layout/layout_status_refund_0" returns a new
            // RefundStatusBinding. Id 401 with a null tag throws "The tag for layout_status_refund
            // is invalid. Received: null".
            case  LAYOUT_LAYOUTSTATUSREFUND: {
                // The literal is the receiver of equals, so a null tag simply fails the match
                // instead of throwing NullPointerException. A tag that is not a String also fails.
                // The match is exact, so the "layout/" prefix and the "_0" suffix must both be
                // present.
                if ("layout/layout_status_refund_0".equals(tag)) {
                    // Every successful match builds a new binding instance, so two calls with the
                    // same view return two separate objects.
                    return new RefundStatusBinding(bindingComponent, view);
                }
                // The message joins the tag with string concatenation. A null tag prints as
                // "null", and any other object prints through its toString.
                throw new IllegalArgumentException("The tag for layout_status_refund is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTITLEDFRAMECONTAINER: {
                if ("layout/layout_titled_frame_container_0".equals(tag)) {
                    return new FrameTextsBinding(bindingComponent, view);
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
                    return new WelleVexBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_travel_inspiration_search_section is invalid. Received: " + tag);
            }
            // The binding name does not follow the layout name here:
            // layout_two_text_view_horizontal pairs with TitleCaptionBinding. Renaming either side
            // means editing this case by hand.
            case  LAYOUT_LAYOUTTWOTEXTVIEWHORIZONTAL: {
                if ("layout/layout_two_text_view_horizontal_0".equals(tag)) {
                    return new TitleCaptionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_two_text_view_horizontal is invalid. Received: " + tag);
            }
            // The tag string follows the layout resource name, not the constant name. This layout
            // has no "layout_" or "row_" prefix, so the expected tag is "layout/loading_dialog_0".
            case  LAYOUT_LOADINGDIALOG: {
                if ("layout/loading_dialog_0".equals(tag)) {
                    return new ViewFlipperLoadingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
            }
            // row_accom_alternative builds AccommodationReviewBinding. The pairing lives only in
            // this case, so do not reorder or merge cases based on class names.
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
            // row_bus_passenger_list builds PassengerInfoBinding3.
            // row_history_detail_transport_passenger_detail, further down, builds the unsuffixed
            // PassengerInfoBinding. The two are separate classes and cannot be swapped.
            case  LAYOUT_ROWBUSPASSENGERLIST: {
                if ("layout/row_bus_passenger_list_0".equals(tag)) {
                    return new PassengerInfoBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_bus_passenger_list is invalid. Received: " + tag);
            }
            // row_bus_seat_map builds SeatItemBinding2. row_flight_seat_map builds
            // SeatItemBinding, and row_flight_seat_map_passenger builds SeatItemBinding3. Each
            // number suffix is tied to exactly one layout.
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
                    return new TormeNexBinding(bindingComponent, view);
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
            // row_history_detail_flight_passenger_detail pairs with BaggageBindingImpl, even
            // though the layout name mentions passengers rather than baggage.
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
            // row_hotel_merchant_search_item builds MerchantSearchBinding3.
            // row_merchant_search_item, at LAYOUT_ROWMERCHANTSEARCHITEM, builds
            // MerchantSearchBinding. The tags differ only by the "hotel_" segment, so each tag
            // must be matched exactly.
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
            // row_hotel_user_review_pager builds ReviewBindingImpl. The similarly named
            // row_hotel_user_review builds HotelReviewBinding. The two tags differ only by the
            // "_pager" part before "_0".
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
            case  LAYOUT_ROWPASSENGERLIST: {
                if ("layout/row_passenger_list_0".equals(tag)) {
                    return new AvatarPassengerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_passenger_list is invalid. Received: " + tag);
            }
        }
        // Reached only when layoutID is not one of the 50 constants above, because every matching
        // case either returns or throws. A null result here means the id is outside this block,
        // not that the tag was wrong.
        return null;
    }

}
