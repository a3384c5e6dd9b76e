/*
 * Sets url to the transfer payment path, so that TrainPaymentTransBaseApi posts its request there.
 */
package com.valteria.apis.train.paymenttransfer;

public class TrainPaymentTransApi extends TrainPaymentTransBaseApi {
    public TrainPaymentTransApi() {
        url = "https://apitrain.travel.example/train/v2/payment/transfer";
    }
}
