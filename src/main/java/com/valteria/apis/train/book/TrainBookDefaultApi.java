/*
 * Fixes the endpoint that the default booking request is sent to.
 */
package com.valteria.apis.train.book;

public class TrainBookDefaultApi extends TrainBookDefaultBaseApi {

    public TrainBookDefaultApi() {
        url = "http://apitrain.travel.example/train/v2/booking/default";
    }
}
