/*
 * Serializable rule attached to a payment option: whether a cookie is required, and a bank code.
 */
package com.valteria.apis.flight.paymentmethod.daos;

import java.io.Serializable;

public class AdditionalRule implements Serializable {
	
	private Boolean require_cookie;
	private String bank_code;
	
	/**
	 * This unboxes the Boolean field, so it throws NullPointerException if require_cookie was
	 * never set.
	 */
	public boolean getRequire_cookie() {
		return require_cookie;
	}
	
	public void setRequire_cookie(boolean require_cookie) {
		this.require_cookie = require_cookie;
	}
	
	public String getBank_code() {
		return bank_code;
	}
	
	public void setBank_code(String bank_code) {
		this.bank_code = bank_code;
	}
}
