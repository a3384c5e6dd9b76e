/*
 * Fixes the url of the inherited confirmation request when the object is constructed.
 */
package com.valteria.apis.train.paymentconfirm;

public class TrainPaymentConfirmApi extends TrainPaymentConfirmBaseApi {
    public TrainPaymentConfirmApi() {
        url = "https://rail-service.example/train/v2/payment/confirmation";
    }
}
