/*
 * Binds the cancel-booking request class to its cancel endpoint.
 */
package com.valteria.apis.train.book;

public class TrainBookCancelApi extends TrainBookCancelBaseApi {

    public TrainBookCancelApi() {
        url = "http://apitrain.travel.example/train/v2/booking/cancel";
    }
}
