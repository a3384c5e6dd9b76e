/*
 * Sets the inherited url to the endpoint used for this payment option.
 */
package com.valteria.apis.train.paymentatmbca;

public class TrainPaymentAtmBcaApi extends TrainPaymentAtmBcaBaseApi {


    public TrainPaymentAtmBcaApi() {
        url = "https://apitrain.valteria.com/train/v2/payment/vtvabca";
    }
}
