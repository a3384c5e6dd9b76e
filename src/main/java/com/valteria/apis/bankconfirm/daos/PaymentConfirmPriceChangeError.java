package com.valteria.apis.bankconfirm.daos;

import java.io.Serializable;

/**
 * Error answer of the flight payment confirmation (status 500), its detail telling whether the
 * price changed.
 */
public class PaymentConfirmPriceChangeError implements Serializable {

	public int status;
	public PaymentDetailConfirmPriceChangeError detail;

	public int getStatus() {
		return status;
	}

	public PaymentDetailConfirmPriceChangeError getDetail() {
		return detail;
	}
}
