/*
 * Subclass whose constructor points the inherited error-response call at the response-data
 * endpoint.
 */
package com.valteria.apis.flight.paymentlog;

public class ErrorResponseDataApi extends ErrorResponseBaseApi{

	public ErrorResponseDataApi(){
		url = "https://api.service.example/index.php/flight/v1/responseBookApps";
	}
}
