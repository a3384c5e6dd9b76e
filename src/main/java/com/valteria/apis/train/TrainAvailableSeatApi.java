/*
 * Assigns the available-seat endpoint to the inherited url field.
 */
package com.valteria.apis.train;

public class TrainAvailableSeatApi extends TrainAvailableSeatBaseApi {

    public TrainAvailableSeatApi() {
        this.url = "https://trainapi.travelapp.example/train/v2/get/avbseat";
    }
}
