/*
 * Sets the inherited url so FlightSearchBaseApi searches the live airline endpoint.
 */
package com.valteria.apis.flight.search;

public class FlightSearchApi extends FlightSearchBaseApi {
    public FlightSearchApi() {
        // Set request url
        this.url = "http://api.flightsearch.example/index.php/flight/v1/search/airline";
    }
}
