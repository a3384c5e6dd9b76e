/*
 * Reuses the train search request with the train-cache endpoint as url.
 */
package com.valteria.apis.train;

public class TrainSearchCacheApi extends TrainSearchBaseApi {

    public TrainSearchCacheApi() {
        this.url = "https://trainapi.travelapp.example/train/v2/search/train-cache";
    }
}
