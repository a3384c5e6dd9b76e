/*
 * Airport-list endpoint: sets the inherited url that AirportBaseApi.callApi requests.
 */
package com.valteria.apis.airport;

public class AirportApi extends AirportBaseApi {

	public AirportApi(){	
		url = "https://api.tickets.example/index.php/flight/v1/airportList";
	}

}
