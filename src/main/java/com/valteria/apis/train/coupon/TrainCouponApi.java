/*
 * Points the inherited url at the coupon-check endpoint.
 */
package com.valteria.apis.train.coupon;

public class TrainCouponApi extends TrainCouponBaseApi {

    public TrainCouponApi() {
        url = "https://apitrain.valteria.com/train/v2/check/coupon";
    }
}
