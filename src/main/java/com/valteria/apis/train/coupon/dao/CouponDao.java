/*
 * Holds a coupon-check reply, which TrainCouponBaseApi asks to be filled by passing
 * CouponDao.class. The snake_case field names mirror the reply's keys, and each field has a plain
 * getter and setter.
 */
package com.valteria.apis.train.coupon.dao;

public class CouponDao {

    private String status;
    /**
     * Stored as an int, so a reply that omits it leaves 0, the same value as an explicit zero;
     * available_quantity behaves the same way.
     */
    private int valid;
    private String response_message;
    private String coupon_code;
    /**
     * Nested objects stay null when the reply lacks them, so check validity_period and value
     * before reading into them.
     */
    private ValidityPeriodDao validity_period;
    private int available_quantity;
    private String rule;
    private ValueDao value;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public String getResponse_message() {
        return response_message;
    }

    public void setResponse_message(String response_message) {
        this.response_message = response_message;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public ValidityPeriodDao getValidity_period() {
        return validity_period;
    }

    public void setValidity_period(ValidityPeriodDao validity_period) {
        this.validity_period = validity_period;
    }

    public int getAvailable_quantity() {
        return available_quantity;
    }

    public void setAvailable_quantity(int available_quantity) {
        this.available_quantity = available_quantity;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public ValueDao getValue() {
        return value;
    }

    public void setValue(ValueDao value) {
        this.value = value;
    }

}
