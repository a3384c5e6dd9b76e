/*
 * Transaction detail with price and tax_sc as int amounts; an int left unset reads as 0, not null.
 */
package com.valteria.apis.hotelpayment.paymentmethod.dao;

import java.io.Serializable;

public class DetailTransactionDao implements Serializable {
	private int price;
	private int tax_sc;
	
	public int getPrice() {
		return price;
	}
	public void setPrice(int price) {
		this.price = price;
	}
	public int getTax_sc() {
		return tax_sc;
	}
	public void setTax_sc(int tax_sc) {
		this.tax_sc = tax_sc;
	}
	
	
}
