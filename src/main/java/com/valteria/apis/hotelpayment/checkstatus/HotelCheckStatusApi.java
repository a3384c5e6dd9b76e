/*
 * Binds the inherited status-check POST call to its payment status URL.
 */
package com.valteria.apis.hotelpayment.checkstatus;

public class HotelCheckStatusApi extends HotelCheckStatusMethodBaseApi {

	public HotelCheckStatusApi(){
		url = "https://htlapi.hotelbooking.example/v1/hotel/payment/status/";
	}
}
