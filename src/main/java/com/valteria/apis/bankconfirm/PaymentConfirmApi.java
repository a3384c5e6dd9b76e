/*
 * Payment confirmation endpoint: sets the url PaymentConfirmBaseApi.callApi posts to.
 */
package com.valteria.apis.bankconfirm;

public class PaymentConfirmApi extends PaymentConfirmBaseApi {
	
	public PaymentConfirmApi(){
		
		url = "https://api.tickets.example/index.php/flight/v1/payment/";
	}
	
}
