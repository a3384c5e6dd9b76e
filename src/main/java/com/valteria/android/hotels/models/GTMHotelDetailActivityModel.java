/*
 * Keeps the same twenty text values as GTMHotelContactFragmentModel, under identical field and
 * accessor names, as a separate Serializable type. Each getter returns its field and each setter
 * overwrites it, with no checks or conversion. Because no serialVersionUID is declared, the stream
 * version comes from the class structure. Changing the fields therefore stops earlier serialized
 * copies from being read back.
 */
package com.valteria.android.hotels.models;

import java.io.Serializable;

public class GTMHotelDetailActivityModel implements Serializable {

    /**
     * These package-private fields default to null. Same-package code may assign them without the
     * setters, so the setters are not the only write path to consider when changing a field.
     */
    String htc_hotel_id, htc_hotel_pagetype, htc_check_in_date_year,
            htc_check_in_date_month, htc_check_in_date_day,
            htc_check_out_date_year, htc_check_out_date_month,
            htc_check_out_date_day, htc_total_price;

    /**
     * The split into two declarations is only layout, and all twenty fields are Strings. A room
     * count of 3 is kept as "3" and is compared as text unless a reader parses it.
     */
    String htc_hotel_name, htc_room_id, htc_room_name, htc_plan_id,
            htc_plan_name, htc_number_of_rooms, htc_number_of_nights, htc_hotel_big_area_id,
            htc_hotel_big_area_name, htc_hotel_small_area_id,
            htc_hotel_small_area_name;

    public String getHtc_hotel_id() {
        return htc_hotel_id;
    }

    /**
     * Accepts any string, including null. The id is not normalised, so "12" and " 12" stay
     * distinct values.
     */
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

    /**
     * Day, month and year are separate, independently settable parts. No date object is formed,
     * and nothing checks that the day fits the month.
     */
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

    /**
     * The price goes in exactly as the caller formats it; there is no numeric type behind it.
     */
    public void setHtc_total_price(String htc_total_price) {
        this.htc_total_price = htc_total_price;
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

    /**
     * The night count is not computed from the check-in and check-out parts. Both are set by the
     * caller and can disagree.
     */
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

    /**
     * An area name that is never set stays null and is returned as null by the getter above.
     */
    public void setHtc_hotel_small_area_name(String htc_hotel_small_area_name) {
        this.htc_hotel_small_area_name = htc_hotel_small_area_name;
    }
}
