/*
 * Subclass whose constructor sets the endpoint used by the inherited status-check call.
 */
package com.valteria.apis.flight.checkstatus;

public class FlightCheckStatusApi extends FlightCheckStatusBaseApi {

	public FlightCheckStatusApi(){
		url = "https://api.service.example/index.php/flight/v1/bookstat/";
	}
}
