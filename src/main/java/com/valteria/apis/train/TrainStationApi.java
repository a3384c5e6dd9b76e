/*
 * Assigns the station-by-area endpoint to the inherited url field.
 */
package com.valteria.apis.train;

public class TrainStationApi extends TrainStationBaseApi {

    public TrainStationApi() {
        this.url = "https://trainapi.travelapp.example/train/v2/get/station-by-area";
    }
}
