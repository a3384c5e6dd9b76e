package com.valteria.apis.train.paymentmethod.dao;

import java.io.Serializable;
import java.util.List;

/**
 * The payment methods open to a train booking.
 */
public class PaymentMethodListItem implements Serializable {

    private List<PaymentMethodItem> payment_method_list;

    public List<PaymentMethodItem> getPayment_method_list() {
        return payment_method_list;
    }
}
