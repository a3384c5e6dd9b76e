/*
 * Read-only installment option with discount_amount, handling_fee and installment_value; with no
 * setters or constructor, a new instance reports 0, 0 and null.
 */
package com.valteria.apis.hotelpayment.paymentmethod.dao;

import java.io.Serializable;

public class InstallmentDao implements Serializable {
    private int discount_amount;

    private int handling_fee;

    private String installment_value;

    public String getInstallment_value() {
        return installment_value;
    }

    public int getHandling_fee() {
        return handling_fee;
    }

    public int getDiscount_amount() {
        return discount_amount;
    }
}
