/*
 * Sets the inherited url so the same search goes to the airline-cache endpoint.
 */
package com.valteria.apis.flight.search;

public class FlightSearchCacheApi extends FlightSearchBaseApi {
    public FlightSearchCacheApi() {
        // Set request url
        this.url = "http://api.flightsearch.example/index.php/flight/v1/search/airline-cache";
    }
}
