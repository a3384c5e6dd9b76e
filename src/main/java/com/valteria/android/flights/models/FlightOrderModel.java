/*
 * Gathers one flight order: an order number, the departing and returning flights, the passenger
 * list, a contact person and one payment record. There is no constructor with arguments, so each
 * part is filled through its setter. A fresh instance starts with orderNumber 0 and every
 * reference null.
 */
package com.valteria.android.flights.models;

import com.valteria.apis.flight.search.daos.FlightItem;

import java.io.Serializable;
import java.util.List;

public class FlightOrderModel implements Serializable{
    /**
     * Held as a long here, while FlightPaymentModel keeps its orderNumber as a String, so copying
     * one into the other needs a conversion such as String.valueOf.
     */
    private long orderNumber;

    /**
     * These fields are package-private, so code in the same package can read or write them
     * directly without going through the setters.
     */
    FlightItem departFlight;
    FlightItem returnFlight;
    List<FlightOrderPassengerModel> passengers;
    FlightOrderContactModel contactPerson;
    /**
     * Typed as the abstract base, so at run time it holds a subclass such as
     * FlightPaymentBankTransferModel, and Java serialization writes that subclass's fields too.
     */
    FlightPaymentModel payment;

    public long getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(long orderNumber) {
        this.orderNumber = orderNumber;
    }

    public FlightItem getDepartFlight() {
        return departFlight;
    }

    public void setDepartFlight(FlightItem departFlight) {
        this.departFlight = departFlight;
    }

    public FlightItem getReturnFlight() {
        return returnFlight;
    }

    public void setReturnFlight(FlightItem returnFlight) {
        this.returnFlight = returnFlight;
    }

    public List<FlightOrderPassengerModel> getPassengers() {
        return passengers;
    }

    public void setPassengers(List<FlightOrderPassengerModel> passengers) {
        this.passengers = passengers;
    }

    public FlightOrderContactModel getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(FlightOrderContactModel contactPerson) {
        this.contactPerson = contactPerson;
    }

    public FlightPaymentModel getPayment() {
        return payment;
    }

    public void setPayment(FlightPaymentModel payment) {
        this.payment = payment;
    }
}
