/*
 * Serializable card-type option for a payment method: a value paired with a description.
 * PaymentMethodItem keeps a list of these in card_type.
 */
package com.valteria.apis.flight.paymentmethod.daos;

import java.io.Serializable;

public class PaymentCardType implements Serializable{
	private String card_type_value;
    private String card_type_description;
	
	public String getCard_type_value() {
		return card_type_value;
	}
	public void setCard_type_value(String card_type_value) {
		this.card_type_value = card_type_value;
	}
	public String getCard_type_description() {
		return card_type_description;
	}
	public void setCard_type_description(String card_type_description) {
		this.card_type_description = card_type_description;
	}
}
