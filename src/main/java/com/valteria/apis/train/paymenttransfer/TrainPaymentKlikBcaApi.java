/*
 * Sets url to the klikbca payment path and reuses the PaymentTransParam posting of
 * TrainPaymentSwalayanBaseApi, which is the class it extends.
 */
package com.valteria.apis.train.paymenttransfer;

public class TrainPaymentKlikBcaApi extends TrainPaymentSwalayanBaseApi {
    public TrainPaymentKlikBcaApi() {
        url = "https://apitrain.travel.example/train/v2/payment/klikbca";
    }
}
