/*
 * Holds the tpc_ values describing a finished flight payment. These cover a transaction ID, page,
 * departure and arrival areas and codes, departure and arrival dates, passenger counts, category,
 * currency, prices, brand and flight number, plus day, month and year parts of the departure date.
 * Each field is a String with a plain getter and setter, and nothing is validated or derived.
 * Unlike GTMFlightListActivityModel, it does not implement Serializable and has no URL field and
 * no arrival date parts.
 */
package com.valteria.android.flights.models;

/**
 * Not Serializable, so ObjectOutputStream.writeObject on an instance throws
 * NotSerializableException.
 */
public class GTMFlightPaymentFinish {
    /*-define fields*/
    private String tpc_transaction_id;
    /**
     * Area names are set separately from the codes that follow; nothing checks that a name and its
     * code match.
     */
    private String tpc_dep_area;
    private String tpc_arr_area;
    private String tpc_dep_area_cd;
    private String tpc_arr_area_cd;
    /**
     * The departure date is held in several independent strings: this one, tpc_dep_date_unix and
     * the day, month and year parts further down. Changing one leaves the others untouched.
     */
    private String tpc_dep_date;
    private String tpc_dep_date_unix;
    private String tpc_arr_date;
    private String tpc_arr_date_unix;
    /**
     * Passenger counts are text, so 1 adult is stored as "1"; any string or null is accepted.
     */
    private String tpc_no_adult;
    private String tpc_no_child;
    private String tpc_no_infant;
    private String tpc_category;
    private String tpc_currency;
    /**
     * Price and original price are separate Strings with no check that either is numeric or that
     * they share a format.
     */
    private String tpc_price;
    private String tpc_price_original;
    private String tpc_brand;
    private String tpc_flight_no;
    /**
     * Declared last, though its accessors come first; declaration order has no effect, since
     * fields are reached only through the accessors.
     */
    private String tpc_page;

    /*-define  extended field*/
    private String tpc_dep_date_day;
    /**
     * Month and year parts, like the day part above, are set separately from tpc_dep_date and are
     * not recomputed when it changes.
     */
    private String tpc_dep_date_month;
    private String tpc_dep_date_year;

    /*-define getter and setter*/
    public String getTpc_page() {
        // Returns null until setTpc_page is called, as does every getter here for a field left
        // unset.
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
     * Stored exactly as passed; nothing here converts between it and tpc_dep_date.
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
        // Arrival unix text is kept as given; this class has no arrival day, month or year fields
        // to keep in step with it.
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
        // Accepts any text, so a value that later fails to parse as a number is not caught here.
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

    /**
     * The transaction ID is a String with no format check; GTMFlightListActivityModel has no such
     * field.
     */
    public String getTpc_transaction_id() {
        return tpc_transaction_id;
    }

    public void setTpc_transaction_id(String tpc_transaction_id) {
        this.tpc_transaction_id = tpc_transaction_id;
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
        // Last setter; like the others it overwrites the field with the given value, null
        // included.
        this.tpc_dep_date_year = tpc_dep_date_year;
    }
}
