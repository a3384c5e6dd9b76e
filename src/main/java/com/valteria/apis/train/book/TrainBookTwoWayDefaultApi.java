/*
 * Fixes the two-way booking endpoint, the same one default booking uses.
 */
package com.valteria.apis.train.book;

public class TrainBookTwoWayDefaultApi extends TrainBookTwoWayDefaultBaseApi {

    public TrainBookTwoWayDefaultApi() {
        url = "http://apitrain.travel.example/train/v2/booking/default";
    }
}
