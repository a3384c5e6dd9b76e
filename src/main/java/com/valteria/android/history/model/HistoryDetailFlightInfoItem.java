/*
 * Describes one flight entry within HistoryDetailFlightDetailsItem, exposed through getters only,
 * so its values come from whatever fills the fields directly. Airports carry a code, name, area
 * and terminal, and dates and times are stored as separate Strings that are never parsed here. Any
 * ordering, comparison or duration arithmetic therefore belongs to callers.
 */
package com.valteria.android.history.model;

import java.io.Serializable;

public class HistoryDetailFlightInfoItem implements Serializable {

    private String airlineCode;
    private String flightNumber;
    private String airlineName;
    private String departureAirport;
    private String arrivalAirport;
    private String arrivalAirportName;
    private String departureDate;
    private String departureTime;
    private String arrivalDate;
    private String arrivalTime;
    private String duration;
    /**
     * facilities is typed Object, so this class does not fix its runtime shape, and callers must
     * check its type before casting.
     */
    private Object facilities;
    /**
     * legs is a String, not a number or a list, so numeric use requires parsing.
     */
    private String legs;
    private String departureAirportName;
    private String departureAirportArea;
    private String arrivalAirportArea;
    private String imagesMobile;
    private String imagesPc;
    private String transitDuration;
    private String departureTerminal;
    private String arrivalTerminal;
    /**
     * departureDateIndo and arrivalDateIndo hold a second form of each date beside departureDate
     * and arrivalDate. Each pair is stored independently, and nothing here keeps the two forms
     * consistent.
     */
    private String departureDateIndo;
    private String arrivalDateIndo;

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getDepartureAirport() {
        return departureAirport;
    }

    public String getArrivalAirport() {
        return arrivalAirport;
    }

    public String getArrivalAirportName() {
        return arrivalAirportName;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getDuration() {
        return duration;
    }

    public Object getFacilities() {
        return facilities;
    }

    public String getLegs() {
        return legs;
    }

    public String getDepartureAirportName() {
        return departureAirportName;
    }

    public String getDepartureAirportArea() {
        return departureAirportArea;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public String getImagesMobile() {
        return imagesMobile;
    }

    public String getImagesPc() {
        return imagesPc;
    }

    public String getTransitDuration() {
        return transitDuration;
    }

    public String getDepartureTerminal() {
        return departureTerminal;
    }

    public String getArrivalTerminal() {
        return arrivalTerminal;
    }

    public String getDepartureDateIndo() {
        return departureDateIndo;
    }

    public String getArrivalDateIndo() {
        return arrivalDateIndo;
    }
}
