/*
 * Assigns the train search endpoint to the inherited url, which the base callApi uses.
 */
package com.valteria.apis.train;

public class TrainSearchApi extends TrainSearchBaseApi {

    public TrainSearchApi() {
        this.url = "https://trainapi.travelapp.example/train/v2/search/train";
    }
}
