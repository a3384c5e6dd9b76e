package com.valteria.apis.train.coupon.dao;

import java.io.Serializable;

/**
 * What a coupon takes off the price.
 */
public class ValueDao implements Serializable {

    private double fixed_value;

    public double getFixed_value() {
        return fixed_value;
    }
}
