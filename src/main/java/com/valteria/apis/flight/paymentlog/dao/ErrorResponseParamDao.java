/*
 * Collects a payment attempt's report field by field before it is sent. There are only setters, so
 * nothing can be read back through methods, and nothing is checked. A setter left uncalled leaves
 * its string null.
 */
package com.valteria.apis.flight.paymentlog.dao;

/**
 * Report of a payment attempt: the order, the device, the call made and what it answered.
 */
public class ErrorResponseParamDao {

	private String orderNumber;
	private String deviceid;
	private String token;
	private String url;
	private String embedded;
	private String status;
	private String error;
	private String errorMessage;
	/**
	 * An int, so an unset payment method reads as 0 rather than null.
	 */
	private int _paymentMethodId;

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setEmbedded(String embedded) {
		this.embedded = embedded;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setError(String error) {
		this.error = error;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void set_paymentMethodId(int _paymentMethodId) {
		this._paymentMethodId = _paymentMethodId;
	}
}
