/*
 * Fixes the rating-save request to its saveRating endpoint.
 */
package com.valteria.apis.rating.storedata;

public class StoreDataApi extends StoreDataBaseApi {

    public StoreDataApi() {
        url = "https://api.travel-app.example/saveRating";
    }
}
