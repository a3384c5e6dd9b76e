/*
 * Holds an airport's code, name and area as strings, with getters only; nothing here sets them.
 */
package com.valteria.apis.airport.dao;

/**
 * An airport of the airport list.
 */
public class AirportDao {

    private String airport_code;
    private String airport_name;
    private String area_name;

    public String getAirport_code() {
        return airport_code;
    }

    public String getAirport_name() {
        return airport_name;
    }

    public String getArea_name() {
        return area_name;
    }
}
