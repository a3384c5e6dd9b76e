/*
 * Binds the booking history request to its endpoint by setting the inherited url.
 */
package com.valteria.apis.flight.bookinghistory;

public class FlightBookingHistoryApi extends FlightBookingHistoryBaseApi {

	public FlightBookingHistoryApi(){
		url = "https://api.valteria.com/index.php/flight/v1/bookingHistory";
	}
}
