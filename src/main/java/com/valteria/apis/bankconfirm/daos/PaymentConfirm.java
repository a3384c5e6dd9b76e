package com.valteria.apis.bankconfirm.daos;

import java.io.Serializable;

/**
 * Answer of the flight payment confirmation: status 200 with the confirmation in _embeded, or
 * another status with the reason in detail.
 */
public class PaymentConfirm implements Serializable {

	public int status;
	public String detail;
	public String errorMessage;
	public PaymentEmbeded _embeded;

	public int getStatus() {
		return status;
	}

	public String getDetail() {
		return detail;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public PaymentEmbeded get_embeded() {
		return _embeded;
	}
}
