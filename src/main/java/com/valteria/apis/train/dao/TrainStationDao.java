/*
 * Holds one station: its code, its name, and an area with its own code. Fields are public with a
 * getter and setter each, and Serializable lets whole objects pass through Java serialization.
 */
package com.valteria.apis.train.dao;

import java.io.Serializable;

public class TrainStationDao implements Serializable {

    public String station_code;
    public String station_name;
    public String area;
    public String area_code;

    public String getStation_code() {
        return station_code;
    }

    public String getStation_name() {
        return station_name;
    }

    public String getArea() {
        return area;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setStation_code(String station_code) {
        this.station_code = station_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }
}
