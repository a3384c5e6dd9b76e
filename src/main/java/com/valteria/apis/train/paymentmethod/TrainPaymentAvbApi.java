/*
 * Fixes the url of the inherited payment-method request when the object is constructed.
 */
package com.valteria.apis.train.paymentmethod;

public class TrainPaymentAvbApi extends TrainPaymentAvbBaseApi {
    public TrainPaymentAvbApi() {
        url = "https://rail-service.example/train/v2/payment/avb";
    }
}
