/*
 * Binds the bank confirmation request to its payment confirmation endpoint by setting the
 * inherited url.
 */
package com.valteria.apis.bankconfirmverify;

public class BankVerifyApi extends BankBaseVerifyApi {

	public BankVerifyApi(){
		url = "https://api.valteria.com/index.php/flight/v1/paymentconfirm";
	}

}
