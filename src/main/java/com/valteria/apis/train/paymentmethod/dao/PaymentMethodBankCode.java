/*
 * Describes one selectable bank of a payment method: its code value, a nested description object
 * and an image string, each with a plain getter and setter.
 */
package com.valteria.apis.train.paymentmethod.dao;

import java.io.Serializable;

public class PaymentMethodBankCode implements Serializable {
    private String bank_code_value;
    /**
     * Java serialization of this object fails unless the stored description is itself Serializable
     * or null.
     */
    private PaymentMethodBankDescription bank_description;
    private String bank_image;

    public String getBank_code_value() {
        return bank_code_value;
    }

    public void setBank_code_value(String bank_code_value) {
        this.bank_code_value = bank_code_value;
    }

    public PaymentMethodBankDescription getBank_description() {
        return bank_description;
    }

    public void setBank_description(PaymentMethodBankDescription bank_description) {
        this.bank_description = bank_description;
    }

    public String getBank_image() {
        return bank_image;
    }

    public void setBank_image(String bank_image) {
        this.bank_image = bank_image;
    }
}
