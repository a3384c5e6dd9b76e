/*
 * Baggage prices for infant, child and adult passengers, stored as whole-number ints;
 * PaymentPriceDetailPassenger holds one per leg.
 */
package com.valteria.apis.bankconfirm.daos;

import java.io.Serializable;

public class PaymentBaggage implements Serializable {
	/**
	 * Ints default to 0, so a price that was never set reads as 0.
	 */
	public int infantBagagePrice;
	public int childBagagePrice;
	public int adultBagagePrice;

	public int getInfantBagagePrice() {
		return infantBagagePrice;
	}

	public void setInfantBagagePrice(int infantBagagePrice) {
		this.infantBagagePrice = infantBagagePrice;
	}

	public int getChildBagagePrice() {
		return childBagagePrice;
	}

	public void setChildBagagePrice(int childBagagePrice) {
		this.childBagagePrice = childBagagePrice;
	}

	public int getAdultBagagePrice() {
		return adultBagagePrice;
	}

	public void setAdultBagagePrice(int adultBagagePrice) {
		this.adultBagagePrice = adultBagagePrice;
	}
}
