package com.valteria.apis.flight.book.daos;

/**
 * The answer to a flight booking: its order number and how many flights the member has booked.
 */
public class BookSubmit {

    private String orderNumber;
    private int flightNoCum;

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getFlightNoCum() {
        return flightNoCum;
    }
}
