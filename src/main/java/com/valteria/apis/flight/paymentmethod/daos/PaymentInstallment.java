/*
 * Serializable installment option for a payment method. The installment value is text, while the
 * handling fee and discount are whole ints that read 0 when unset.
 */
package com.valteria.apis.flight.paymentmethod.daos;

import java.io.Serializable;

public class PaymentInstallment implements Serializable{
	private String installment_value;
    private int handling_fee;
    /**
     * An int, whereas PaymentMethodItem keeps its own discount_amount as a double.
     */
    private int discount_amount;

	
	public String getInstallment_value() {
		return installment_value;
	}
	public void setInstallment_value(String installment_value) {
		this.installment_value = installment_value;
	}
	public int getHandling_fee() {
		return handling_fee;
	}
	public void setHandling_fee(int handling_fee) {
		this.handling_fee = handling_fee;
	}
	public int getDiscount_amount() {
		return discount_amount;
	}
	public void setDiscount_amount(int discount_amount) {
		this.discount_amount = discount_amount;
	}
}
