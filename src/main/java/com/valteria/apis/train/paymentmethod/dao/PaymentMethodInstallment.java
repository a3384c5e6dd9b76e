/*
 * Describes one installment option: its value as a string, plus a handling fee and a discount
 * amount as whole numbers.
 */
package com.valteria.apis.train.paymentmethod.dao;

import java.io.Serializable;

public class PaymentMethodInstallment implements Serializable {
    private String installment_value;
    /**
     * Primitive ints default to 0 when never set, so a zero fee and a missing fee look the same.
     */
    private int handling_fee;
    private int discount_amount;

    public String getInstallment_value() {
        return installment_value;
    }

    public void setInstallment_value(String installment_value) {
        this.installment_value = installment_value;
    }

    public int getHandling_fee() {
        return handling_fee;
    }

    public void setHandling_fee(int handling_fee) {
        this.handling_fee = handling_fee;
    }

    public int getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(int discount_amount) {
        this.discount_amount = discount_amount;
    }
}
