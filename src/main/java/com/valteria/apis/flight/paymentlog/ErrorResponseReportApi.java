/*
 * Subclass whose constructor points the inherited error-response call at the log-report endpoint.
 */
package com.valteria.apis.flight.paymentlog;

public class ErrorResponseReportApi extends ErrorResponseBaseApi{

	public ErrorResponseReportApi(){
		url = "https://api.service.example/index.php/flight/v1/logAndroid/";
	}
}
