/*
 * Serializable pair of a discount title and an integer discount, with plain getters and setters.
 */
package com.valteria.apis.flight.paymentmethod.daos;

import java.io.Serializable;

public class DiscountDao implements Serializable {
	private String titleDiscount;
	/**
	 * A primitive int, so it reads 0 until set.
	 */
	private int discount;
	
	public String getTitleDiscount() {
		return titleDiscount;
	}
	
	public void setTitleDiscount(String titleDiscount) {
		this.titleDiscount = titleDiscount;
	}
	
	public int getDiscount() {
		return discount;
	}
	
	public void setDiscount(int discount) {
		this.discount = discount;
	}
	
	
}
