/*
 * Points the inherited url at this payment option's endpoint before callApi is used.
 */
package com.valteria.apis.train.paymentatm;

public class TrainPaymentAtmApi extends TrainPaymentAtmBaseApi {


    public TrainPaymentAtmApi() {
        url = "https://apitrain.valteria.com/train/v2/payment/2c2pva";
    }
}
