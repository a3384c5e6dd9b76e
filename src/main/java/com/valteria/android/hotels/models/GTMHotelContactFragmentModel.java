/*
 * Holds a flat set of text values that callers fill one at a time through setters and read back
 * through getters, with no logic between them. Nothing is computed, converted or checked here, so
 * each getter returns exactly what the matching setter last stored. The class is Serializable but
 * declares no serialVersionUID, so the JVM derives one from the class shape. Adding, removing or
 * retyping a field therefore makes copies serialized before the change fail to deserialize with
 * InvalidClassException.
 */
package com.valteria.android.hotels.models;

import java.io.Serializable;

public class GTMHotelContactFragmentModel implements Serializable{

    /**
     * These fields have no access modifier, so any class in this package can read or write them
     * directly and bypass the setters. Each starts as null until something assigns it. The stay
     * dates are split into separate year, month and day strings that nothing ties together, so
     * setting only one part leaves the other parts null.
     */
    String htc_hotel_id, htc_hotel_pagetype, htc_check_in_date_year,
            htc_check_in_date_month, htc_check_in_date_day,
            htc_check_out_date_year, htc_check_out_date_month,
            htc_check_out_date_day, htc_total_price;
    /**
     * This second group adds hotel, room and plan ids and names, the room and night counts, and
     * the big and small area id/name pairs, all still as text. A count of two rooms is held as
     * "2", and any parsing to a number is left to whoever reads it.
     */
    String htc_hotel_name, htc_room_id, htc_room_name, htc_plan_id,
            htc_plan_name, htc_number_of_rooms, htc_number_of_nights,
            htc_hotel_big_area_id, htc_hotel_big_area_name,
            htc_hotel_small_area_id, htc_hotel_small_area_name;

    public String getHtc_hotel_id() {
        return htc_hotel_id;
    }

    /**
     * Stores the argument as given, including null or an empty string, with no trimming or
     * validation.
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

    /**
     * Each date-part setter replaces only its own part, so changing a stay date fully takes the
     * year, month and day setters together. Otherwise a reader can see old and new parts mixed.
     */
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

    /**
     * The price stays in whatever text form the caller passes, so separators or currency marks
     * remain in the string, and summing or sorting needs a parse first.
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
     * The night count is not derived from the check-in and check-out parts, and the room count is
     * not checked either. The caller must keep all of them consistent.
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
     * Like every setter here it only assigns, so an instance is usable in any partly filled state,
     * and a reader cannot tell a never-set field from one set to null.
     */
    public void setHtc_hotel_small_area_name(String htc_hotel_small_area_name) {
        this.htc_hotel_small_area_name = htc_hotel_small_area_name;
    }
}
