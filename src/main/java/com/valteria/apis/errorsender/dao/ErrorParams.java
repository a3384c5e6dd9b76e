/*
 * Four strings with setters only and no getters; any field not set stays null.
 */
package com.valteria.apis.errorsender.dao;

/**
 * A payment error reported to the error log.
 */
public class ErrorParams {

    private String order_number;
    private String message;
    private String status;
    private String paymentMethod;

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The status is kept as text, not as a number.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
