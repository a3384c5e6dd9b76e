/*
 * Binds the airline request to the airport list endpoint by setting the inherited url.
 */
package com.valteria.apis.flight.airline;

public class AirlineApi extends AirlineBaseApi {

	public AirlineApi(){
		url = "https://api.valteria.com/index.php/flight/v1/airportList";
	}

}
