/*
 * Holds one flat set of text values describing a reviewed flight search: page, route areas and
 * codes, dates, passenger counts, category, currency, brand, flight number and prices. Each field
 * has a public getter and setter pair and there is no other logic. Every value, including counts,
 * prices and the unix-named date fields, is kept as a String, so callers parse them when they need
 * numbers. No setter checks or derives anything, and no field is updated from another, so the
 * caller must fill in each field it needs.
 */
package com.valteria.android.flights.models;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be written by Java serialization, for example into an
 * Android Bundle or Intent extra. No serialVersionUID is declared, so the default identifier is
 * computed from the class shape. Adding, removing or retyping a field therefore makes earlier
 * serialized copies fail to deserialize.
 */
public class GTMFlightReviewActivityModel implements Serializable {

    /**
     * Fields stay null until their setter is called, so any getter may return null for a value the
     * caller never set.
     */
    private String tpc_page;
    private String tpc_dep_area;
    private String tpc_arr_area;
    private String tpc_dep_area_cd;
    private String tpc_arr_area_cd;
    /**
     * The departure date is held in three independent forms: this text value, a unix-named value,
     * and separate day, month and year parts further down. Setting one never updates the others,
     * so a caller changing the date must set each form it uses.
     */
    private String tpc_dep_date;
    private String tpc_dep_date_unix;
    /**
     * The arrival date follows the same pattern as the departure date, with its own text,
     * unix-named and day/month/year fields, each set separately.
     */
    private String tpc_arr_date;
    private String tpc_arr_date_unix;
    /**
     * Passenger counts are Strings, so 2 adults are stored as the text "2" and must be parsed, for
     * example with Integer.parseInt, before any arithmetic. A null or non-numeric value would make
     * that parse throw.
     */
    private String tpc_no_adult;
    private String tpc_no_child;
    private String tpc_no_infant;
    private String tpc_category;
    private String tpc_currency;
    private String tpc_brand;
    private String tpc_flight_no;
    /**
     * Current and original price are separate strings. Nothing here relates them to each other or
     * ties them to the value held in tpc_currency.
     */
    private String tpc_price;
    private String tpc_price_original;
    private String tpc_dep_date_day;
    private String tpc_dep_date_month;
    private String tpc_dep_date_year;
    private String tpc_arr_date_day;
    private String tpc_arr_date_month;
    private String tpc_arr_date_year;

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
        this.tpc_arr_date_year = tpc_arr_date_year;
    }

    public String getTpc_page() {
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

    public void setTpc_dep_date_year(String tpc_dep_date_year) {
        this.tpc_dep_date_year = tpc_dep_date_year;
    }
}
