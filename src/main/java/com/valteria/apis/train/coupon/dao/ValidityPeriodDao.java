package com.valteria.apis.train.coupon.dao;

import java.io.Serializable;

/**
 * When a coupon can be used.
 */
public class ValidityPeriodDao implements Serializable {

}
