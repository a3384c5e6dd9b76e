/*
 * Subclass whose constructor sets the endpoint used by the inherited book-review call.
 */
package com.valteria.apis.flight.bookreview;

public class FlightBookReviewApi extends FlightBookReviewBaseApi{

	public FlightBookReviewApi() {
		url = "https://api.service.example/index.php/flight/v1/bookreview";
	}
}
