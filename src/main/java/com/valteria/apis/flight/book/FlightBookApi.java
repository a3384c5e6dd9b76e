/*
 * Binds the booking request to its book endpoint by setting the inherited url.
 */
package com.valteria.apis.flight.book;

public class FlightBookApi extends FlightBookBaseApi {

	public FlightBookApi(){
		url = "https://api.valteria.com/index.php/flight/v1/book";
	}

}
