/*
 * One leg's price breakdown: a PaymentPassenger and a PaymentBaggage with infant, child and adult
 * baggage prices, each null until assigned.
 */
package com.valteria.apis.bankconfirm.daos;

import java.io.Serializable;

public class PaymentPriceDetailPassenger implements Serializable {
	public PaymentPassenger passenger;
	public PaymentBaggage baggage;
	

	public PaymentBaggage getBaggage() {
		return baggage;
	}

	public void setBaggage(PaymentBaggage baggage) {
		this.baggage = baggage;
	}

	public PaymentPassenger getPassenger() {
		return passenger;
	}

	public void setPassenger(PaymentPassenger passenger) {
		this.passenger = passenger;
	}
}
