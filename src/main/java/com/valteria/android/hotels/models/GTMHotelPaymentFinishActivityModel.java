/*
 * Holds twenty-nine text values, each read and written only through its own getter and setter,
 * with no computation between them. It carries the twenty fields of the contact and detail models
 * plus booking id, payment type, a price breakdown, coupon code and amount, and a device id.
 * Unlike the other models in this package it does not implement Serializable. Passing it to
 * ObjectOutputStream therefore throws NotSerializableException, unless the class is changed to
 * implement Serializable.
 */
package com.valteria.android.hotels.models;

public class GTMHotelPaymentFinishActivityModel {
    /**
     * All fields are private, so unlike the package-private fields of the other models they change
     * only through the setters below. Each is null until its setter runs.
     */
    private String htc_hotel_id;
    private String htc_hotel_pagetype;
    private String htc_check_in_date_year;
    private String htc_check_in_date_month;
    private String htc_check_in_date_day;
    private String htc_check_out_date_year;
    private String htc_check_out_date_month;
    private String htc_check_out_date_day;
    private String htc_total_price;
    /**
     * The booking id and payment type are plain strings with no format enforced here; either can
     * be set without the other.
     */
    private String htc_booking_id;
    private String htc_payment_type;
    private String htc_hotel_name;
    private String htc_room_id;
    private String htc_room_name;
    private String htc_plan_id;
    private String htc_plan_name;
    private String htc_number_of_rooms;
    private String htc_number_of_nights;
    private String htc_hotel_big_area_id;
    private String htc_hotel_big_area_name;
    private String htc_hotel_small_area_id;
    private String htc_hotel_small_area_name;
    /**
     * The net price, average unit net price, tax and service fee, transaction fee and coupon
     * amount are separate strings. None is computed from another here, so any total that should
     * equal a sum of parts must be assembled and checked by the caller.
     */
    private String htc_net_price;
    private String htc_average_unit_net_price;
    private String htc_tax_and_service_fee;
    private String htc_transaction_fee;
    private String htc_coupon_code;
    private String htc_coupon_amount;
    /**
     * The device id is stored like every other value, as whatever string the caller supplies.
     */
    private String htc_device_id;

    public String getHtc_hotel_id() {
        return htc_hotel_id;
    }

    public void setHtc_hotel_id(String htc_hotel_id) {
        this.htc_hotel_id = htc_hotel_id;
    }

    public String getHtc_hotel_pagetype() {
        return htc_hotel_pagetype;
    }

    public void setHtc_hotel_pagetype(String htc_hotel_pagetype) {
        this.htc_hotel_pagetype = htc_hotel_pagetype;
    }

    public String getHtc_check_in_date_year() {
        return htc_check_in_date_year;
    }

    public void setHtc_check_in_date_year(String htc_check_in_date_year) {
        this.htc_check_in_date_year = htc_check_in_date_year;
    }

    public String getHtc_check_in_date_month() {
        return htc_check_in_date_month;
    }

    public void setHtc_check_in_date_month(String htc_check_in_date_month) {
        this.htc_check_in_date_month = htc_check_in_date_month;
    }

    public String getHtc_check_in_date_day() {
        return htc_check_in_date_day;
    }

    public void setHtc_check_in_date_day(String htc_check_in_date_day) {
        this.htc_check_in_date_day = htc_check_in_date_day;
    }

    public String getHtc_check_out_date_year() {
        return htc_check_out_date_year;
    }

    public void setHtc_check_out_date_year(String htc_check_out_date_year) {
        this.htc_check_out_date_year = htc_check_out_date_year;
    }

    public String getHtc_check_out_date_month() {
        return htc_check_out_date_month;
    }

    public void setHtc_check_out_date_month(String htc_check_out_date_month) {
        this.htc_check_out_date_month = htc_check_out_date_month;
    }

    public String getHtc_check_out_date_day() {
        return htc_check_out_date_day;
    }

    public void setHtc_check_out_date_day(String htc_check_out_date_day) {
        this.htc_check_out_date_day = htc_check_out_date_day;
    }

    public String getHtc_total_price() {
        return htc_total_price;
    }

    public void setHtc_total_price(String htc_total_price) {
        this.htc_total_price = htc_total_price;
    }

    public String getHtc_booking_id() {
        return htc_booking_id;
    }

    /**
     * Stores the booking id unchanged, including null or empty input.
     */
    public void setHtc_booking_id(String htc_booking_id) {
        this.htc_booking_id = htc_booking_id;
    }

    public String getHtc_payment_type() {
        return htc_payment_type;
    }

    public void setHtc_payment_type(String htc_payment_type) {
        this.htc_payment_type = htc_payment_type;
    }

    public String getHtc_hotel_name() {
        return htc_hotel_name;
    }

    public void setHtc_hotel_name(String htc_hotel_name) {
        this.htc_hotel_name = htc_hotel_name;
    }

    public String getHtc_room_id() {
        return htc_room_id;
    }

    public void setHtc_room_id(String htc_room_id) {
        this.htc_room_id = htc_room_id;
    }

    public String getHtc_room_name() {
        return htc_room_name;
    }

    public void setHtc_room_name(String htc_room_name) {
        this.htc_room_name = htc_room_name;
    }

    public String getHtc_plan_id() {
        return htc_plan_id;
    }

    public void setHtc_plan_id(String htc_plan_id) {
        this.htc_plan_id = htc_plan_id;
    }

    public String getHtc_plan_name() {
        return htc_plan_name;
    }

    public void setHtc_plan_name(String htc_plan_name) {
        this.htc_plan_name = htc_plan_name;
    }

    public String getHtc_number_of_rooms() {
        return htc_number_of_rooms;
    }

    public void setHtc_number_of_rooms(String htc_number_of_rooms) {
        this.htc_number_of_rooms = htc_number_of_rooms;
    }

    public String getHtc_number_of_nights() {
        return htc_number_of_nights;
    }

    public void setHtc_number_of_nights(String htc_number_of_nights) {
        this.htc_number_of_nights = htc_number_of_nights;
    }

    public String getHtc_hotel_big_area_id() {
        return htc_hotel_big_area_id;
    }

    public void setHtc_hotel_big_area_id(String htc_hotel_big_area_id) {
        this.htc_hotel_big_area_id = htc_hotel_big_area_id;
    }

    public String getHtc_hotel_big_area_name() {
        return htc_hotel_big_area_name;
    }

    public void setHtc_hotel_big_area_name(String htc_hotel_big_area_name) {
        this.htc_hotel_big_area_name = htc_hotel_big_area_name;
    }

    public String getHtc_hotel_small_area_id() {
        return htc_hotel_small_area_id;
    }

    public void setHtc_hotel_small_area_id(String htc_hotel_small_area_id) {
        this.htc_hotel_small_area_id = htc_hotel_small_area_id;
    }

    public String getHtc_hotel_small_area_name() {
        return htc_hotel_small_area_name;
    }

    public void setHtc_hotel_small_area_name(String htc_hotel_small_area_name) {
        this.htc_hotel_small_area_name = htc_hotel_small_area_name;
    }

    public String getHtc_average_unit_net_price() {
        return htc_average_unit_net_price;
    }

    /**
     * The average is not derived from the net price and the room or night counts. The caller
     * supplies the finished value as text.
     */
    public void setHtc_average_unit_net_price(String htc_average_unit_net_price) {
        this.htc_average_unit_net_price = htc_average_unit_net_price;
    }

    public String getHtc_net_price() {
        return htc_net_price;
    }

    /**
     * The net price is taken as given text, so a reader that needs arithmetic on it must parse it
     * first.
     */
    public void setHtc_net_price(String htc_net_price) {
        this.htc_net_price = htc_net_price;
    }

    public String getHtc_tax_and_service_fee() {
        return htc_tax_and_service_fee;
    }

    /**
     * The fee is kept as text; whether it is already included in the total price is not recorded
     * anywhere in this class.
     */
    public void setHtc_tax_and_service_fee(String htc_tax_and_service_fee) {
        this.htc_tax_and_service_fee = htc_tax_and_service_fee;
    }

    public String getHtc_transaction_fee() {
        return htc_transaction_fee;
    }

    /**
     * The transaction fee is set independently of the other price parts, with no check against
     * them.
     */
    public void setHtc_transaction_fee(String htc_transaction_fee) {
        this.htc_transaction_fee = htc_transaction_fee;
    }

    public String getHtc_coupon_code() {
        return htc_coupon_code;
    }

    /**
     * A coupon code can be stored with no amount, or an amount with no code; nothing here links
     * the two.
     */
    public void setHtc_coupon_code(String htc_coupon_code) {
        this.htc_coupon_code = htc_coupon_code;
    }

    public String getHtc_coupon_amount() {
        return htc_coupon_amount;
    }

    public void setHtc_coupon_amount(String htc_coupon_amount) {
        this.htc_coupon_amount = htc_coupon_amount;
    }

    public String getHtc_device_id() {
        return htc_device_id;
    }

    /**
     * Last setter; it overwrites any earlier device id without keeping the old value.
     */
    public void setHtc_device_id(String htc_device_id) {
        this.htc_device_id = htc_device_id;
    }
}
