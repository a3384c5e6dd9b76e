/*
 * Serializable description of one bank option within a payment method. It holds the bank value,
 * payment type, subtitle, image, a nested description object and an expiry count kept as text.
 * PaymentMethodItem keeps a list of these in its bank_code field.
 */
package com.valteria.apis.flight.paymentmethod.daos;

import java.io.Serializable;

public class PaymentBankCode implements Serializable{
	private String expired_date_count;
	private String bank_code_value;
	private String payment_type;
	private String bank_subtitle;
	/**
	 * Has a getter but no setter, so only field-level filling such as Gson reflection can give it
	 * a value; otherwise it stays null.
	 */
	private String bank_image;
    /**
     * Java serialization of this object succeeds only if the PaymentBankDescription held here is
     * itself Serializable.
     */
    private PaymentBankDescription bank_description;
    
	public PaymentBankCode() {
		super();
	}

	public String getBank_subtitle() {
		return bank_subtitle;
	}
	public void setBank_subtitle(String bank_subtitle) {
		this.bank_subtitle = bank_subtitle;
	}
	
	public String getBank_image() {
		return bank_image;
	}
	
	public String getExpired_date_count() {
		return expired_date_count;
	}
	public void setExpired_date_count(String expired_date_count) {
		this.expired_date_count = expired_date_count;
	}
	public String getPayment_type() {
		return payment_type;
	}
	public void setPayment_type(String payment_type) {
		this.payment_type = payment_type;
	}
	public String getBank_code_value() {
		return bank_code_value;
	}
	public void setBank_code_value(String bank_code_value) {
		this.bank_code_value = bank_code_value;
	}
	public PaymentBankDescription getBank_description() {
		return bank_description;
	}
	public void setBank_description(PaymentBankDescription bank_description) {
		this.bank_description = bank_description;
	}
}
