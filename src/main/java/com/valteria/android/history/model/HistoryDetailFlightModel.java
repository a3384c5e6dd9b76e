/*
 * Top-level record for a flight booking's detail: order and customer data, payment and booking
 * statuses, invoice and e-ticket values, and a list of HistoryDetailFlightDetailsItem. Each entry
 * in that list in turn holds lists of flight info and passengers. All values are read-only through
 * getters, and status and date fields are raw Strings with no checks.
 */
package com.valteria.android.history.model;

import java.io.Serializable;
import java.util.List;

public class HistoryDetailFlightModel implements Serializable{

    private String orderID;
    private String bookingDate;
    private String customerName;
    private String email;
    private String paymentType;
    private String paymentStatus;
    private String bookingStatus;
    private String invoice;
    private String eticket;
    private List<HistoryDetailFlightDetailsItem> flightDetails;

    public String getOrderID() {
        return orderID;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getEmail() {
        return email;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getEticket() {
        return eticket;
    }

    public List<HistoryDetailFlightDetailsItem> getFlightDetails() {
        return flightDetails;
    }
}
