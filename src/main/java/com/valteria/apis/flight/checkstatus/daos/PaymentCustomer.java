/*
 * Payment method and bank code chosen for a booking, both strings.
 */
package com.valteria.apis.flight.checkstatus.daos;

public class PaymentCustomer {

	public String payment_method;
	public String bank_code;
	
}
