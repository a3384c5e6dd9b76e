/*
 * Carries one leg's schedule and display data as read-only fields, with getters and no parsing.
 * Dates, times and duration are separate strings kept exactly as received, so any comparison or
 * arithmetic must parse them first.
 */
package com.valteria.apis.flight.search.daos;

import java.io.Serializable;

/**
 * One leg of a flight: its number, airline, airports, times and what the fare includes.
 */
public class FlightInfo implements Serializable {

    /**
     * The airport fields come in pairs: a code field and a matching name field for display.
     */
    private String flightNumber;
    private String airlineName;
    private String departureAirport;
    private String departureAirportName;
    private String arrivalAirport;
    private String arrivalAirportName;
    /**
     * Date and time arrive apart, so a full departure moment is built by joining both.
     */
    private String departureDate;
    private String departureTime;
    private String arrivalDate;
    private String arrivalTime;
    private String duration;
    /**
     * A nested object that stays null when it was never filled.
     */
    private Facilities facilities;
    private String imagesMobile;

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public String getDepartureAirport() {
        return departureAirport;
    }

    public String getDepartureAirportName() {
        return departureAirportName;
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

    public Facilities getFacilities() {
        return facilities;
    }

    public String getImagesMobile() {
        return imagesMobile;
    }
}
