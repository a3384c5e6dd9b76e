/*
 * Payment confirmation result: a message, expiry values, the payment method, customer email and
 * order number, plus the per-leg price breakdown in PaymentPriceDetail and the gateway fields in
 * SafefitResponse. Every member is a plain field with accessors, so the nested objects stay null
 * until something assigns them.
 */
package com.valteria.apis.bankconfirm.daos;

import java.io.Serializable;

public class PaymentEmbeded implements Serializable {

	public String message;
	/**
	 * Both expiry values are kept as text; nothing here parses them as dates or counts.
	 */
	public String expired_date;
	public String expired_date_count;
	public String payment_method;
	public String customerEmail;
	/**
	 * Stored as text, while discount_amount is an int and PaymentDetailConfirmPriceChangeError
	 * keeps both old values as ints. Moving a value across means parsing it, and Integer.parseInt
	 * throws NumberFormatException on null or empty text.
	 */
	public String handling_feeOld;
	public PaymentPriceDetail priceDetail;
	public String discount_amountOld;
	/**
	 * An int, so it reads 0 when never set.
	 */
	public int discount_amount;
	public String orderNumber;
	public SafefitResponse safefitResponse;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getExpired_date() {
		return expired_date;
	}

	public void setExpired_date(String expired_date) {
		this.expired_date = expired_date;
	}

	public String getExpired_date_count() {
		return expired_date_count;
	}

	public void setExpired_date_count(String expired_date_count) {
		this.expired_date_count = expired_date_count;
	}

	public SafefitResponse getSafefitResponse() {
		return safefitResponse;
	}

	public void setSafefitResponse(SafefitResponse safefitResponse) {
		this.safefitResponse = safefitResponse;
	}

	public String getHandling_feeOld() {
		return handling_feeOld;
	}

	public void setHandling_feeOld(String handling_feeOld) {
		this.handling_feeOld = handling_feeOld;
	}

	public String getDiscount_amountOld() {
		return discount_amountOld;
	}

	public void setDiscount_amountOld(String discount_amountOld) {
		this.discount_amountOld = discount_amountOld;
	}

	public int getDiscount_amount() {
		return discount_amount;
	}

	public void setDiscount_amount(int discount_amount) {
		this.discount_amount = discount_amount;
	}
	

	public PaymentPriceDetail getPriceDetail() {
		return priceDetail;
	}

	public void setPriceDetail(PaymentPriceDetail priceDetail) {
		this.priceDetail = priceDetail;
	}

	public String getCustomerEmail() {
		return customerEmail;
	}

	public void setCustomerEmail(String customerEmail) {
		this.customerEmail = customerEmail;
	}

	

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	

	public String getPayment_method() {
		return payment_method;
	}

	public void setPayment_method(String payment_method) {
		this.payment_method = payment_method;
	}
}
