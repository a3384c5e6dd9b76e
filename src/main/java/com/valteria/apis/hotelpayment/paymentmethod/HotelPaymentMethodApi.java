/*
 * Binds the inherited payment-method POST call to the payment list URL.
 */
package com.valteria.apis.hotelpayment.paymentmethod;

public class HotelPaymentMethodApi extends HotelPaymentMethodBaseApi {

	public HotelPaymentMethodApi(){
		url = "https://htlapi.hotelbooking.example/v1/hotel/payment/list/";
	}
}
