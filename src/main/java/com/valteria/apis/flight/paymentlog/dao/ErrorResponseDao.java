package com.valteria.apis.flight.paymentlog.dao;

import java.io.Serializable;

/**
 * Answer to a payment report: its status, an error message, and the payment confirmation found
 * for the order as JSON text (embedded).
 */
public class ErrorResponseDao implements Serializable {

	private String status;
	private String errorMessage;
	private String embedded;

	public String getStatus() {
		return status;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getEmbedded() {
		return embedded;
	}
}
