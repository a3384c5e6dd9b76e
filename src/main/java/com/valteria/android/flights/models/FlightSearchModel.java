/*
 * Carries one search from the form to the result screens as mutable fields, each with its own
 * getter and setter. Nothing here checks the trip type, the date strings or the passenger counts,
 * so these values are only as valid as the caller makes them. Being Serializable, the whole search
 * can be handed between screens as one object.
 */
package com.valteria.android.flights.models;

import java.io.Serializable;

/**
 * A flight search: route codes and names, trip type ("oneway" or "return"), dates as yyyy-MM-dd and passenger counts.
 */
public class FlightSearchModel implements Serializable {

    /**
     * Holds the trip type as a string, not an enum, so a misspelled type is stored without
     * complaint.
     */
    private String flightType;
    private String from;
    private String fromName;
    private String to;
    private String toName;
    private String departureDate;
    /**
     * A setter never clears another field, so returnDate keeps its last value after the trip type
     * changes; readers check flightType before using it.
     */
    private String returnDate;
    /**
     * On a new instance all three counts start at 0, because int fields default to zero.
     */
    private int numAdult;
    private int numChild;
    private int numInfant;

    public String getFlightType() {
        return flightType;
    }

    public void setFlightType(String flightType) {
        this.flightType = flightType;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public int getNumAdult() {
        return numAdult;
    }

    public void setNumAdult(int numAdult) {
        this.numAdult = numAdult;
    }

    public int getNumChild() {
        return numChild;
    }

    public void setNumChild(int numChild) {
        this.numChild = numChild;
    }

    public int getNumInfant() {
        return numInfant;
    }

    public void setNumInfant(int numInfant) {
        this.numInfant = numInfant;
    }
}
