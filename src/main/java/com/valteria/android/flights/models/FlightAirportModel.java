package com.valteria.android.flights.models;

import java.io.Serializable;

/**
 * An airport of the airport picker: its code, name and area (city).
 */
public class FlightAirportModel implements Serializable {

    private String airport;
    private String code;
    private String area;

    public String getAirport() {
        return airport;
    }

    public void setAirport(String airport) {
        this.airport = airport;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * The text the picker's filter matches typed words against: area, airport name and code.
     */
    @Override
    public String toString() {
        return area + " " + airport + " " + code;
    }
}
