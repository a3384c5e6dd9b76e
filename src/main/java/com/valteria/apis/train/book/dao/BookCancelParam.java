/*
 * Single-field request holder for the order_code that identifies a booking.
 */
package com.valteria.apis.train.book.dao;

public class BookCancelParam {

    public String order_code;

}
