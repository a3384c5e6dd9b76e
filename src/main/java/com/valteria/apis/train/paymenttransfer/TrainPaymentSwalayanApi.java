/*
 * Sets url to the counter payment path, so that TrainPaymentSwalayanBaseApi posts
 * PaymentTransParam bodies there.
 */
package com.valteria.apis.train.paymenttransfer;

public class TrainPaymentSwalayanApi extends TrainPaymentSwalayanBaseApi {
    public TrainPaymentSwalayanApi() {
        url = "https://apitrain.travel.example/train/v2/payment/counter";
    }
}
