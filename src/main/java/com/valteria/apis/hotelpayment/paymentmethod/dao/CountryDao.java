/*
 * Read-only country code and name pair, one entry of the payment response country list.
 */
package com.valteria.apis.hotelpayment.paymentmethod.dao;

import java.io.Serializable;

public class CountryDao implements Serializable {
	private String country_cd;
	private String country_name;
	
	public String getCountry_cd() {
		return country_cd;
	}
	public String getCountry_name() {
		return country_name;
	}
}
