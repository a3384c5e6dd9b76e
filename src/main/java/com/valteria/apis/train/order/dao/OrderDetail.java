/*
 * Holds a train order as read from the server. Of its fields, only voucher_amount can be changed
 * afterwards. Balance and fee are whole numbers, while voucher_amount is text, so adding it to
 * them needs parsing first.
 */
package com.valteria.apis.train.order.dao;

import java.io.Serializable;

/**
 * A train order as the order-detail call gives it: its code, state and amounts.
 */
public class OrderDetail implements Serializable {

    private String order_code;
    private String order_status;
    private int total_book_balance;
    private int handling_fee;
    private String voucher_amount;

    public String getOrder_code() {
        return order_code;
    }

    public String getOrder_status() {
        return order_status;
    }

    public int getTotal_book_balance() {
        return total_book_balance;
    }

    public int getHandling_fee() {
        return handling_fee;
    }

    public String getVoucher_amount() {
        return voucher_amount;
    }

    public void setVoucher_amount(String voucher_amount) {
        this.voucher_amount = voucher_amount;
    }
}
