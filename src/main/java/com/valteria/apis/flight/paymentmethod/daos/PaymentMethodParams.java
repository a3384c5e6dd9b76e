/*
 * Request body for the payment-method call: an order number and promo ids. callApi replaces the
 * promo ids with the cookie list before serializing.
 */
package com.valteria.apis.flight.paymentmethod.daos;

import java.util.List;

public class PaymentMethodParams {
	private String orderNumber;
	private List<String> promo_ids;
	
	public List<String> getPromo_ids() {
		return promo_ids;
	}
	public void setPromo_ids(List<String> promo_ids) {
		this.promo_ids = promo_ids;
	}
	public String getOrderNumber() {
		return orderNumber;
	}
	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}
	
}
