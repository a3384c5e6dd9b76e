/*
 * Request body for a coupon check. The field names become the JSON keys, and since total_amount is
 * an int, an unset amount is sent as 0.
 */
package com.valteria.apis.train.coupon.dao;

public class CouponParam {

    private String voucher_code;
    private int total_amount;

    public String getVoucher_code() {
        return voucher_code;
    }

    public void setVoucher_code(String voucher_code) {
        this.voucher_code = voucher_code;
    }

    public int getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(int total_amount) {
        this.total_amount = total_amount;
    }
}
