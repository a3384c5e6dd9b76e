/*
 * Pairs a card type's value with its description for a payment method, using plain getters and
 * setters with no checks on either string.
 */
package com.valteria.apis.train.paymentmethod.dao;

import java.io.Serializable;

public class PaymentMethodCardType implements Serializable {
    private String card_type_description;
    private String card_type_value;

    public String getCard_type_value() {
        return card_type_value;
    }

    public void setCard_type_value(String card_type_value) {
        this.card_type_value = card_type_value;
    }

    public String getCard_type_description() {
        return card_type_description;
    }

    public void setCard_type_description(String card_type_description) {
        this.card_type_description = card_type_description;
    }
}
