/*
 * Sets the login endpoint that the inherited callApi sends credentials to.
 */
package com.valteria.apis.hotel.login;

public class HotelLoginApi extends HotelBaseLoginApi {

    public HotelLoginApi() {
        url = "https://htlapi.hotelsite.example/v1/hotel/login/";
    }
}
