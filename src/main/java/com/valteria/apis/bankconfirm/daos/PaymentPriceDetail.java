/*
 * Pairs the price breakdowns of the departure and arrival legs. Nothing here creates them, so
 * either one stays null when only the other leg is set.
 */
package com.valteria.apis.bankconfirm.daos;

import java.io.Serializable;

public class PaymentPriceDetail implements Serializable {

	public PaymentPriceDetailPassenger departure;
	public PaymentPriceDetailPassenger arrival;

	public PaymentPriceDetailPassenger getDeparture() {
		return departure;
	}

	public void setDeparture(PaymentPriceDetailPassenger departure) {
		this.departure = departure;
	}

	public PaymentPriceDetailPassenger getArrival() {
		return arrival;
	}

	public void setArrival(PaymentPriceDetailPassenger arrival) {
		this.arrival = arrival;
	}
}
