/*
 * Fixes the target of the inherited request by assigning the url field when the object is
 * constructed.
 */
package com.valteria.apis.train.paymentatmpermata;

public class TrainPaymentAtmPermataApi extends TrainPaymentAtmPermataBaseApi {
    public TrainPaymentAtmPermataApi() {
        url = "https://rail-service.example/train/v2/payment/vtpermata";
    }
}
