/*
 * Sets url to the promo credit-card payment path, so that TrainPaymentPromoCCBaseApi posts its
 * request there.
 */
package com.valteria.apis.train.paymentpromocc;

public class TrainPaymentPromoCCApi extends TrainPaymentPromoCCBaseApi {
    public TrainPaymentPromoCCApi() {
        url = "https://apitrain.travel.example/train/v2/payment/promocc";
    }
}
