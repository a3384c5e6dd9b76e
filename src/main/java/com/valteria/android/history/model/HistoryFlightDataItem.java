/*
 * Summary of one flight within HistoryFlightItem. Airline and flight number are Strings, while
 * departure and arrival are typed Object, so callers must check their runtime type before reading
 * them.
 */
package com.valteria.android.history.model;

import java.io.Serializable;

public class HistoryFlightDataItem implements Serializable {

    private String airline;
    private String flightNumber;
    private Object departure;
    private Object arrival;

    public String getAirline() {
        return airline;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public Object getDeparture() {
        return departure;
    }

    public Object getArrival() {
        return arrival;
    }
}
