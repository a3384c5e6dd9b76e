package com.valteria.apis.train.paymentmethod.dao;

/**
 * Asks for the payment methods of a booking of total_amount, with a voucher code or "".
 */
public class PaymentMethodParam {

    private int total_amount;
    private String voucher_code;

    public void setTotal_amount(int total_amount) {
        this.total_amount = total_amount;
    }

    public void setVoucher_code(String voucher_code) {
        this.voucher_code = voucher_code;
    }
}
