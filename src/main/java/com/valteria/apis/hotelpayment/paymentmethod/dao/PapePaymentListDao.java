/*
 * A read-only holder for one points option. point is a whole count, while value is a double and
 * may carry fractions.
 */
package com.valteria.apis.hotelpayment.paymentmethod.dao;

import java.io.Serializable;

/**
 * A points option of a hotel payment.
 */
public class PapePaymentListDao implements Serializable {

    private String message;
    private int point;
    private double value;

    public String getMessage() {
        return message;
    }

    public int getPoint() {
        return point;
    }

    public double getValue() {
        return value;
    }
}
