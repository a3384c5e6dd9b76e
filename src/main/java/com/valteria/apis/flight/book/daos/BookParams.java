/*
 * Collects a flight booking field by field through setters that store values unchanged, with no
 * getters or checks. Every departing-flight field has a twin with the _2 suffix for the return
 * flight. Fields never set stay at null, 0 or false, so a one-way booking leaves every _2 string
 * null and every _2 amount at 0.
 */
package com.valteria.apis.flight.book.daos;

import java.util.HashMap;

/**
 * A flight booking: the departing flight, the returning one (the _2 fields, isReturn 1), fares, passengers and the contact person.
 */
public class BookParams {

    private String flightID;
    private String flightKey;
    private String flightNumber;
    private String airline;
    private String departure;
    private String arrival;
    /**
     * Dates and date-times are plain strings; no format is enforced here.
     */
    private String departure_date;
    private String departure_date_time;
    private String arrival_date;
    private String arrival_date_time;
    /**
     * Four amounts stored side by side; total is not worked out from price, tax and discount here,
     * so the caller keeps them consistent.
     */
    private double price;
    private double tax;
    private double discount;
    private double total;
    /**
     * Same layout as the departing fields above; these are set only for a return booking, when
     * isReturn is 1.
     */
    private String flightID_2;
    private String flightKey_2;
    private String flightNumber_2;
    private String airline_2;
    private String departure_2;
    private String arrival_2;
    private String departure_date_2;
    private String departure_date_time_2;
    private String arrival_date_2;
    private String arrival_date_time_2;
    private double price_2;
    private double tax_2;
    private double discount_2;
    private double total_2;
    /**
     * An int flag, 0 until set, unlike the boolean international.
     */
    private int isReturn;
    private boolean international;
    /**
     * Counts default to 0 and are not checked against the passenger details held in passenger.
     */
    private int numAdult;
    private int numChild;
    private int numInfant;
    private int conSalutation;
    /**
     * The contact person's name, email and phone are strings, while the salutation above is an
     * int.
     */
    private String conFirstName;
    private String conLastName;
    private String conEmail;
    private String conPhone;
    private BookPassengers passenger;
    /**
     * deviceid and appid are plain strings, set independently of appinfo.
     */
    private String deviceid;
    private String appid;
    /**
     * Stored by reference, so later changes to the caller's map show up here.
     */
    private HashMap<String, String> appinfo;

    /**
     * Each setter assigns the value as given, with no null or format check.
     */
    public void setFlightID(String flightID) {
        this.flightID = flightID;
    }

    public void setFlightKey(String flightKey) {
        this.flightKey = flightKey;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setAirline(String airline) {
        this.airline = airline;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public void setArrival(String arrival) {
        this.arrival = arrival;
    }

    public void setDeparture_date(String departure_date) {
        this.departure_date = departure_date;
    }

    public void setDeparture_date_time(String departure_date_time) {
        this.departure_date_time = departure_date_time;
    }

    public void setArrival_date(String arrival_date) {
        this.arrival_date = arrival_date;
    }

    public void setArrival_date_time(String arrival_date_time) {
        this.arrival_date_time = arrival_date_time;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    /**
     * Does not recompute anything; price, tax and discount are left as they are.
     */
    public void setTotal(double total) {
        this.total = total;
    }

    /**
     * The return-leg setters mirror the departing ones one for one.
     */
    public void setFlightID_2(String flightID_2) {
        this.flightID_2 = flightID_2;
    }

    public void setFlightKey_2(String flightKey_2) {
        this.flightKey_2 = flightKey_2;
    }

    public void setFlightNumber_2(String flightNumber_2) {
        this.flightNumber_2 = flightNumber_2;
    }

    public void setAirline_2(String airline_2) {
        this.airline_2 = airline_2;
    }

    public void setDeparture_2(String departure_2) {
        this.departure_2 = departure_2;
    }

    public void setArrival_2(String arrival_2) {
        this.arrival_2 = arrival_2;
    }

    public void setDeparture_date_2(String departure_date_2) {
        this.departure_date_2 = departure_date_2;
    }

    public void setDeparture_date_time_2(String departure_date_time_2) {
        this.departure_date_time_2 = departure_date_time_2;
    }

    public void setArrival_date_2(String arrival_date_2) {
        this.arrival_date_2 = arrival_date_2;
    }

    public void setArrival_date_time_2(String arrival_date_time_2) {
        this.arrival_date_time_2 = arrival_date_time_2;
    }

    public void setPrice_2(double price_2) {
        this.price_2 = price_2;
    }

    public void setTax_2(double tax_2) {
        this.tax_2 = tax_2;
    }

    public void setDiscount_2(double discount_2) {
        this.discount_2 = discount_2;
    }

    public void setTotal_2(double total_2) {
        this.total_2 = total_2;
    }

    /**
     * Any int is taken; nothing here limits it to 0 or 1.
     */
    public void setIsReturn(int isReturn) {
        this.isReturn = isReturn;
    }

    public void setInternational(boolean international) {
        this.international = international;
    }

    public void setNumAdult(int numAdult) {
        this.numAdult = numAdult;
    }

    public void setNumChild(int numChild) {
        this.numChild = numChild;
    }

    public void setNumInfant(int numInfant) {
        this.numInfant = numInfant;
    }

    public void setConSalutation(int conSalutation) {
        this.conSalutation = conSalutation;
    }

    public void setConFirstName(String conFirstName) {
        this.conFirstName = conFirstName;
    }

    public void setConLastName(String conLastName) {
        this.conLastName = conLastName;
    }

    public void setConEmail(String conEmail) {
        this.conEmail = conEmail;
    }

    public void setConPhone(String conPhone) {
        this.conPhone = conPhone;
    }

    public void setPassenger(BookPassengers passenger) {
        this.passenger = passenger;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    /**
     * Replaces the whole map; nothing is merged with an earlier one.
     */
    public void setAppinfo(HashMap<String, String> appinfo) {
        this.appinfo = appinfo;
    }
}
