/*
 * Fixes the payment endpoint that the inherited callApi posts its JSON body to.
 */
package com.valteria.apis.train.paymentvititrans;

public class TrainPaymentVititransApi extends TrainPaymentVititransBaseApi {
    public TrainPaymentVititransApi() {
        url = "https://apitrain.travel.example/train/v2/payment/veritrans";
    }
}
