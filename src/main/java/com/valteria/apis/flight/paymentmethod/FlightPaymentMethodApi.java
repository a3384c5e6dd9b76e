/*
 * Points the inherited payment-method request at one fixed endpoint.
 */
package com.valteria.apis.flight.paymentmethod;

public class FlightPaymentMethodApi extends FlightPaymentMethodBaseApi {

	public FlightPaymentMethodApi() {
		url = "https://api.travel-backend.example/index.php/flight/v1/paymentmethod";
	}

}
