package com.valteria.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import app.databinding.CircleDotsBinding2;

/**
 * Maps layout resource ids to ViewDataBinding instances for this module. Each layout gets a dense
 * index from 1 to 504, and that index decides which helper builds the binding. Layouts this class
 * doesn't know about fall through to null, so other mappers can be tried.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are the dense indexes. The initial capacity of 504 matches
   * the number of entries, so filling the map never has to grow the backing arrays. A lookup of an
   * absent key yields 0, which is why no layout is given index 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(504);

  /**
   * Fills indexes 1 to 500. Indexes must stay unique and contiguous from 1, because getDataBinder
   * picks a helper by (index - 1) / 50. A gap leaves a helper case with no layout, and a duplicate
   * value sends two layouts to the same case.
   */
  private static void populateLayoutIndexes() {
    // Index 1 is the lowest allowed value. The lookup treats 0 as "not mapped", so a layout given
    // 0 would always get a null binding.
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
    // Index 471 is also hard-coded in the multi-view getDataBinder overload. Renumbering this
    // entry means changing that literal too, or the star_rating_button branch stops matching.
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
    // 500 closes the tenth block of 50, so (500 - 1) / 50 = 9 routes it to case 9. Index 501
    // starts block 10.
    layoutIds.put(R.layout.view_shimmer_room_list, 500);
  }

  /**
   * Adds indexes 501 to 504, which all fall in block 10: (501 - 1) / 50 through (504 - 1) / 50 all
   * equal 10. Adding a 505th layout still lands in case 10, while index 551 would need a new case
   * 11.
   */
  private static void populateRemainingLayoutIndexes() {
    // These indexes must continue straight on from 500, with no gap and no overlap with the first
    // table.
    layoutIds.put(R.layout.view_train_info, 501);
    layoutIds.put(R.layout.view_transportation_price_breakdown_detail, 502);
    layoutIds.put(R.layout.views_tutorial_fav_hotel_video, 503);
    layoutIds.put(R.layout.widget_header_toolbar_view, 504);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is handed back as a dependency, so layouts it handles don't need
    // entries here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // Converts the sparse resource id into this class's dense index. An unmapped id gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only mapped layouts go further. Anything else skips the tag check and returns null without
    // touching the view.
    if(localizedLayoutId > 0) {
      // The tag set on the layout root is passed to every helper so it can pick the layout
      // variant.
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag is rejected with an exception instead of returning
      // null. Returning null would leave the caller unable to tell this case apart from an
      // unmapped layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles one block of 50 layout indexes
      switch((localizedLayoutId - 1) / 50) {
        // Indexes 1 to 50, since (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0: {
          return createBinding(mapper, view, localizedLayoutId, tag);
        }
        // Indexes 51 to 100. For example, index 100 gives 99 / 50 = 1.
        case 1: {
          return createLayoutBinding(mapper, view, localizedLayoutId, tag);
        }
        // Indexes 101 to 150.
        case 2: {
          return createLayoutBinding2(mapper, view, localizedLayoutId, tag);
        }
        // Indexes 151 to 200.
        case 3: {
          return createBinding2(mapper, view, localizedLayoutId, tag);
        }
        // Indexes 201 to 250.
        case 4: {
          return bindByLayoutId(mapper, view, localizedLayoutId, tag);
        }
        // Indexes 251 to 300.
        case 5: {
          return createBindingForLayout(mapper, view, localizedLayoutId, tag);
        }
        // Indexes 301 to 350.
        case 6: {
          return createBinding3(mapper, view, localizedLayoutId, tag);
        }
        // Indexes 351 to 400.
        case 7: {
          return createLayoutBinding3(mapper, view, localizedLayoutId, tag);
        }
        // Indexes 401 to 450.
        case 8: {
          return createLayoutBinding4(mapper, view, localizedLayoutId, tag);
        }
        // Indexes 451 to 500. This block includes 471 (star_rating_button), which is also handled
        // specially in the multi-view overload.
        case 9: {
          return createBindingForTag(mapper, view, localizedLayoutId, tag);
        }
        // Indexes 501 to 504, the only entries from populateRemainingLayoutIndexes. This block is
        // partly filled, so only those four indexes reach this helper.
        case 10: {
          return createViewBinding(mapper, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unmapped layouts, and for any mapped index whose block has no case. Null tells
    // the caller this mapper didn't produce a binding.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // Guards against a null or empty array before views[0] is read. Both cases give null rather
    // than an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same sparse-to-dense lookup as the single-view overload, where 0 means not mapped.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags on the other roots are never checked here.
      final Object tag = views[0].getTag();
      // Any mapped layout with a null tag on its first root throws here. This happens before the
      // index is compared with 471, so it also applies to layouts this overload would otherwise
      // return null for.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // 471 is the index of star_rating_button
      if(localizedLayoutId == 471) {
        // Only this exact tag string is accepted. Comparing from the literal side means a
        // non-String tag simply fails the check instead of raising a cast error.
        if("layout/star_rating_button_0".equals(tag)) {
          // The binding is built from all the supplied root views, not just the first one.
          return new CircleDotsBinding2(mapper, views);
        }
        // star_rating_button with any other tag is treated as a caller error rather than falling
        // through to null.
        throw new IllegalArgumentException("The tag for star_rating_button is invalid. Received: " + tag);
      }
    }
    // Every mapped layout other than index 471, and every unmapped layout, ends up here. This
    // overload only builds bindings for star_rating_button.
    return null;
  }
}
