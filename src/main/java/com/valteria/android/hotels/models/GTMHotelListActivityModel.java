/*
 * Carries fifteen string values, set and read through plain accessor pairs: the stay-date parts,
 * total price, room and night counts, and the big and small area ids and names. Unlike the two
 * twenty-field models, it has no hotel name, room or plan fields, so those values cannot be copied
 * into it. It is Serializable without a declared serialVersionUID, so any field change alters the
 * derived stream version and older serialized copies stop deserializing.
 */
package com.valteria.android.hotels.models;

import java.io.Serializable;

public class GTMHotelListActivityModel implements Serializable{

    /**
     * One declaration holds all fifteen package-private fields. Each is null until assigned, and
     * same-package code can write them without going through the setters.
     */
    String htc_hotel_id, htc_hotel_pagetype, htc_check_in_date_year,
            htc_check_in_date_month, htc_check_in_date_day,
            htc_check_out_date_year, htc_check_out_date_month,
            htc_check_out_date_day, htc_total_price,
            htc_number_of_rooms, htc_number_of_nights,
            htc_hotel_big_area_id, htc_hotel_big_area_name,
            htc_hotel_small_area_id, htc_hotel_small_area_name;

    public String getHtc_hotel_id() {
        return htc_hotel_id;
    }

    /**
     * This model keeps a hotel id but has no hotel name field to pair with it.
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
     * The total price is stored as text, exactly as passed, with no parsing or range check.
     */
    public void setHtc_total_price(String htc_total_price) {
        this.htc_total_price = htc_total_price;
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
     * Rooms and nights are independent strings; neither is derived from the date parts, so the
     * caller keeps them consistent.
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
     * Last accessor pair; like the others it only assigns, so a partly filled instance is accepted
     * as is.
     */
    public void setHtc_hotel_small_area_name(String htc_hotel_small_area_name) {
        this.htc_hotel_small_area_name = htc_hotel_small_area_name;
    }
}
