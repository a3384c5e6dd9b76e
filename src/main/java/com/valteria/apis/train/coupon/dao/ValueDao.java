package com.valteria.apis.train.coupon.dao;

import java.io.Serializable;

/**
 * What a coupon takes off the price.
 */
public class ValueDao implements Serializable {

    public int fixed_value;

    public int getFixed_value() {
        return fixed_value;
    }
}
