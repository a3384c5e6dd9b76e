/*
 * Fixes the endpoint that the manual seat booking request is sent to.
 */
package com.valteria.apis.train.book;

public class TrainBookManualApi extends TrainBookManualBaseApi {

    public TrainBookManualApi() {
        url = "http://apitrain.travel.example/train/v2/booking/manual";
    }
}
