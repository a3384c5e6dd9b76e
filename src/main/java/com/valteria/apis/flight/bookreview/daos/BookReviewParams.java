package com.valteria.apis.flight.bookreview.daos;

/**
 * Asks for the review of a booked order.
 */
public class BookReviewParams {

    private String orderNumber;

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
