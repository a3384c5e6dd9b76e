/*
 * Read-only result for a round-trip booking. It holds order-level totals and identifiers, an
 * order_detail list with one BookTwoWayDetail per leg, and public status fields.
 */
package com.valteria.apis.train.book.dao;

import java.io.Serializable;
import java.util.List;

public class BookSubmitTwoWay implements Serializable {

    private int order_id;
    private int total_extra_fee;
    /**
     * The JSON key must be total_normal_Sales with that capital S, since Gson matches field names
     * case-sensitively.
     */
    private int total_normal_Sales;
    private int total_discount;
    private int total_book_balance;
    private List<BookTwoWayDetail> order_detail;

    private String order_number;

    public String status;
    public String message;
    public String error_code;

    public int getOrder_id() {
        return order_id;
    }

    public int getTotal_extra_fee() {
        return total_extra_fee;
    }

    public int getTotal_normal_Sales() {
        return total_normal_Sales;
    }

    public int getTotal_discount() {
        return total_discount;
    }

    public int getTotal_book_balance() {
        return total_book_balance;
    }

    public List<BookTwoWayDetail> getOrder_detail() {
        return order_detail;
    }

    public String getOrder_number() {
        return order_number;
    }
}
