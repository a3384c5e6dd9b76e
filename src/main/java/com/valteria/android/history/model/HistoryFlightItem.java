/*
 * Summary entry for one flight booking, with order ID, booking and payment status Strings and a
 * list of HistoryFlightDataItem flights. It carries fewer fields than HistoryDetailFlightModel,
 * whose list uses different item types.
 */
package com.valteria.android.history.model;

import java.io.Serializable;
import java.util.List;

public class HistoryFlightItem implements Serializable {

    private String orderID;
    private String bookingStatus;
    private String paymentStatus;
    private List<HistoryFlightDataItem> flightDetails;

    public String getOrderID() {
        return orderID;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public List<HistoryFlightDataItem> getFlightDetails() {
        return flightDetails;
    }
}
