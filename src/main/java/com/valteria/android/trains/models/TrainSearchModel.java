/*
 * Carries the inputs of one train search (station names and codes, dates, class, type, trip kind
 * and passenger counts) as a Serializable bean with plain getters and setters and no validation.
 */
package com.valteria.android.trains.models;

import java.io.Serializable;

public class TrainSearchModel implements Serializable
{
    private String fromName;
    private String toName;
    private String depart;
    private String arrival;
    private String trainType;
    private String trainClass;
    /**
     * Dates are kept as strings in whatever format callers use; nothing here parses them.
     */
    private String departureDate;
    private String returnDate;
    /**
     * Defaults to one adult and no infants; the setters accept any int, zero and negatives
     * included, so callers own the range checks.
     */
    private int numAdult = 1;
    private int numInfant = 0;
    /**
     * Stored apart from depart and arrival; no setter keeps the two pairs in step.
     */
    private String departStation;
    private String returnStation;
    /**
     * Two independent flags, both false by default; setting one does not clear the other, so both
     * may be true or both false at once.
     */
    private boolean isOneWay = false;
    private boolean isTwoWay = false;

    public String getDepartStation() {
        return departStation;
    }

    public void setDepartStation(String departStation) {
        this.departStation = departStation;
    }

    public String getReturnStation() {
        return returnStation;
    }

    public void setReturnStation(String returnStation) {
        this.returnStation = returnStation;
    }

    public boolean isOneWay() {
        return isOneWay;
    }

    public void setOneWay(boolean oneWay) {
        isOneWay = oneWay;
    }

    public boolean isTwoWay() {
        return isTwoWay;
    }

    public void setTwoWay(boolean twoWay) {
        isTwoWay = twoWay;
    }

    /**
     * Plain assignment; null is accepted and later returned as is.
     */
    public void setDepart(String depart) {
        this.depart = depart;
    }

    public String getDepart() {
        return depart;
    }
    public void setArrival(String arrival)
    {
        this.arrival = arrival;
    }

    public String getArrival() {
        return arrival;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getFromName() {
        return fromName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getToName() {
        return toName;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public void setNumAdult(int numAdult) {
        this.numAdult = numAdult;
    }

    public int getNumAdult() {
        return numAdult;
    }

    public void setNumInfant(int numInfant) {
        this.numInfant = numInfant;
    }

    public int getNumInfant() {
        return numInfant;
    }

    public void setTrainClass(String trainClass) {
        this.trainClass = trainClass;
    }

    public String getTrainClass() {
        return trainClass;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    public String getTrainType() {
        return trainType;
    }
}
