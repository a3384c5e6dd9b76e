/*
 * Holds a flat set of tpc_ values describing a flight list page. These cover the page, departure
 * and arrival areas with their codes, several forms of each date, passenger counts, category,
 * currency, prices, brand, flight number and URL. Every field is a String with a plain getter and
 * setter, so numbers and dates must already be text when set. No field is derived from another,
 * and the class is Serializable, so an instance can be passed wherever a Serializable is required.
 */
package com.valteria.android.flights.models;

import java.io.Serializable;

public class GTMFlightListActivityModel
    implements Serializable {
    /*-define fields*/
    private String tpc_page;
    /**
     * Area name set separately from tpc_dep_area_cd; nothing checks that the name and the code
     * describe the same place, and the arrival pair works the same way.
     */
    private String tpc_dep_area;
    private String tpc_arr_area;
    private String tpc_dep_area_cd;
    private String tpc_arr_area_cd;
    /**
     * The departure date exists here in several independent strings: this one, tpc_dep_date_unix
     * and the day, month and year parts below. Setting one never updates the others, so a caller
     * that changes the date must set every form it relies on.
     */
    private String tpc_dep_date;
    private String tpc_dep_date_unix;
    /**
     * Arrival date and its unix form are likewise separate; neither setter touches the other.
     */
    private String tpc_arr_date;
    private String tpc_arr_date_unix;
    /**
     * Counts are Strings, so a count of 2 must be stored as "2"; null or empty text is accepted
     * without complaint.
     */
    private String tpc_no_adult;
    private String tpc_no_child;
    private String tpc_no_infant;
    /**
     * Category, currency and brand are free text with no allowed-value check.
     */
    private String tpc_category;
    private String tpc_currency;
    /**
     * Price and original price are separate Strings. There is no check that either parses as a
     * number or that the two share a format, so one could be "1500000" and the other "1.500.000".
     */
    private String tpc_price;
    private String tpc_price_original;
    private String tpc_brand;
    /**
     * Flight number is kept as given, with no format check.
     */
    private String tpc_flight_no;
    /**
     * Only this class has a URL field; GTMFlightPaymentFinish has none.
     */
    private String tpc_url;

    /**
     * Day, month and year pieces of the departure date, kept beside tpc_dep_date rather than
     * computed from it.
     */
    private String tpc_dep_date_day;
    private String tpc_dep_date_month;
    private String tpc_dep_date_year;

    /**
     * Arrival date pieces, which GTMFlightPaymentFinish does not carry.
     */
    private String tpc_arr_date_day;
    private String tpc_arr_date_month;
    private String tpc_arr_date_year;

    /*-define getter and setter*/
    public String getTpc_page() {
        // Returns null until setTpc_page is called; every getter here behaves the same way for an
        // unset field.
        return tpc_page;
    }

    public void setTpc_page(String tpc_page) {
        this.tpc_page = tpc_page;
    }

    public String getTpc_dep_area() {
        return tpc_dep_area;
    }

    public void setTpc_dep_area(String tpc_dep_area) {
        this.tpc_dep_area = tpc_dep_area;
    }

    public String getTpc_arr_area() {
        return tpc_arr_area;
    }

    public void setTpc_arr_area(String tpc_arr_area) {
        this.tpc_arr_area = tpc_arr_area;
    }

    public String getTpc_dep_area_cd() {
        return tpc_dep_area_cd;
    }

    public void setTpc_dep_area_cd(String tpc_dep_area_cd) {
        this.tpc_dep_area_cd = tpc_dep_area_cd;
    }

    public String getTpc_arr_area_cd() {
        return tpc_arr_area_cd;
    }

    public void setTpc_arr_area_cd(String tpc_arr_area_cd) {
        this.tpc_arr_area_cd = tpc_arr_area_cd;
    }

    public String getTpc_dep_date() {
        return tpc_dep_date;
    }

    public void setTpc_dep_date(String tpc_dep_date) {
        this.tpc_dep_date = tpc_dep_date;
    }

    public String getTpc_dep_date_unix() {
        return tpc_dep_date_unix;
    }

    /**
     * Stores the text as given; no conversion between this and tpc_dep_date happens here.
     */
    public void setTpc_dep_date_unix(String tpc_dep_date_unix) {
        this.tpc_dep_date_unix = tpc_dep_date_unix;
    }

    public String getTpc_arr_date() {
        return tpc_arr_date;
    }

    public void setTpc_arr_date(String tpc_arr_date) {
        this.tpc_arr_date = tpc_arr_date;
    }

    public String getTpc_arr_date_unix() {
        return tpc_arr_date_unix;
    }

    public void setTpc_arr_date_unix(String tpc_arr_date_unix) {
        this.tpc_arr_date_unix = tpc_arr_date_unix;
    }

    public String getTpc_no_adult() {
        return tpc_no_adult;
    }

    public void setTpc_no_adult(String tpc_no_adult) {
        this.tpc_no_adult = tpc_no_adult;
    }

    public String getTpc_no_child() {
        return tpc_no_child;
    }

    public void setTpc_no_child(String tpc_no_child) {
        this.tpc_no_child = tpc_no_child;
    }

    public String getTpc_no_infant() {
        return tpc_no_infant;
    }

    public void setTpc_no_infant(String tpc_no_infant) {
        this.tpc_no_infant = tpc_no_infant;
    }

    public String getTpc_category() {
        return tpc_category;
    }

    public void setTpc_category(String tpc_category) {
        this.tpc_category = tpc_category;
    }

    public String getTpc_currency() {
        return tpc_currency;
    }

    public void setTpc_currency(String tpc_currency) {
        this.tpc_currency = tpc_currency;
    }

    public String getTpc_price() {
        return tpc_price;
    }

    /**
     * Accepts any text, including a non-numeric value or null.
     */
    public void setTpc_price(String tpc_price) {
        this.tpc_price = tpc_price;
    }

    public String getTpc_price_original() {
        return tpc_price_original;
    }

    public void setTpc_price_original(String tpc_price_original) {
        this.tpc_price_original = tpc_price_original;
    }

    public String getTpc_brand() {
        return tpc_brand;
    }

    public void setTpc_brand(String tpc_brand) {
        this.tpc_brand = tpc_brand;
    }

    public String getTpc_flight_no() {
        return tpc_flight_no;
    }

    public void setTpc_flight_no(String tpc_flight_no) {
        this.tpc_flight_no = tpc_flight_no;
    }

    public String getTpc_url() {
        return tpc_url;
    }

    public void setTpc_url(String tpc_url) {
        // Kept as a plain String, so no URL parsing or encoding is done on set or get.
        this.tpc_url = tpc_url;
    }

    public String getTpc_dep_date_day() {
        return tpc_dep_date_day;
    }

    public void setTpc_dep_date_day(String tpc_dep_date_day) {
        this.tpc_dep_date_day = tpc_dep_date_day;
    }

    public String getTpc_dep_date_month() {
        return tpc_dep_date_month;
    }

    public void setTpc_dep_date_month(String tpc_dep_date_month) {
        this.tpc_dep_date_month = tpc_dep_date_month;
    }

    public String getTpc_dep_date_year() {
        return tpc_dep_date_year;
    }

    /**
     * Year part is independent of tpc_dep_date_year in GTMFlightPaymentFinish; the two classes
     * share no state.
     */
    public void setTpc_dep_date_year(String tpc_dep_date_year) {
        this.tpc_dep_date_year = tpc_dep_date_year;
    }

    public String getTpc_arr_date_day() {
        return tpc_arr_date_day;
    }

    public void setTpc_arr_date_day(String tpc_arr_date_day) {
        this.tpc_arr_date_day = tpc_arr_date_day;
    }

    public String getTpc_arr_date_month() {
        return tpc_arr_date_month;
    }

    public void setTpc_arr_date_month(String tpc_arr_date_month) {
        this.tpc_arr_date_month = tpc_arr_date_month;
    }

    public String getTpc_arr_date_year() {
        return tpc_arr_date_year;
    }

    public void setTpc_arr_date_year(String tpc_arr_date_year) {
        // Last setter; like the rest it overwrites the field with the value given, null included.
        this.tpc_arr_date_year = tpc_arr_date_year;
    }
}
