package com.valteria.apis.train.paymenttransfer.dao;

import java.io.Serializable;

/**
 * Answer of the train payment calls: status "success" with the order in data, or an error code.
 */
public class PaymentTransDao implements Serializable {

    private String status;
    private String error_code;
    private PaymentTransData data;

    public String getStatus() {
        return status;
    }

    public String getError_code() {
        return error_code;
    }

    public PaymentTransData getData() {
        return data;
    }
}
