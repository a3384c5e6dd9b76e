/*
 * Flat record of payment gateway results that PaymentEmbeded holds: token, hash code and hash
 * type, payment type, amounts and the user-paid handling fee, result code and description, order
 * code, four additional params, and account and VA numbers. It only stores values; no hashing,
 * checking or conversion happens here.
 */
package com.valteria.apis.bankconfirm.daos;

import java.io.Serializable;

public class SafefitResponse implements Serializable {

	public String payment_token;
	/**
	 * Hash code and hash type are kept as received text; this class computes no hash.
	 */
	public String safepit_HashCode;
	public String safepit_HashType;
	public String payment_type;
	/**
	 * total_amount is an int while payment_amount and user_paid_handling_fee are Strings, so
	 * comparing them needs parsing first. An unset int reads 0 and an unset String reads null.
	 */
	public int total_amount;
	public String payment_amount;
	public String user_paid_handling_fee;
	/**
	 * result_code is a String, so tests against it need equals rather than ==, and a null code
	 * must be checked before calling equals on it.
	 */
	public String result_code;
	/**
	 * The four additional params are opaque strings; this class gives them no meaning.
	 */
	public String additional_param4;
	public String additional_param2;
	public String additional_param3;
	public String order_code;
	public String additional_param1;
	public String result_description;
	public String acc_number;
	public String va_number;

	public String getAcc_number() {
		return acc_number;
	}

	public void setAcc_number(String acc_number) {
		this.acc_number = acc_number;
	}

	public String getAdditional_param1() {
		return additional_param1;
	}

	/**
	 * va_number has a getter but no setter, so apart from reflection it is written only through
	 * the public field.
	 */
	public String getVa_number() {
		return va_number;
	}

	public void setAdditional_param1(String additional_param1) {
		this.additional_param1 = additional_param1;
	}

	public String getAdditional_param2() {
		return additional_param2;
	}

	public void setAdditional_param2(String additional_param2) {
		this.additional_param2 = additional_param2;
	}

	public String getAdditional_param3() {
		return additional_param3;
	}

	public void setAdditional_param3(String additional_param3) {
		this.additional_param3 = additional_param3;
	}

	public String getAdditional_param4() {
		return additional_param4;
	}

	public void setAdditional_param4(String additional_param4) {
		this.additional_param4 = additional_param4;
	}

	public String getOrder_code() {
		return order_code;
	}

	public void setOrder_code(String order_code) {
		this.order_code = order_code;
	}

	public String getPayment_amount() {
		return payment_amount;
	}

	public void setPayment_amount(String payment_amount) {
		this.payment_amount = payment_amount;
	}

	public String getPayment_token() {
		return payment_token;
	}

	public void setPayment_token(String payment_token) {
		this.payment_token = payment_token;
	}

	public String getPayment_type() {
		return payment_type;
	}

	public void setPayment_type(String payment_type) {
		this.payment_type = payment_type;
	}

	public String getResult_code() {
		return result_code;
	}

	public void setResult_code(String result_code) {
		this.result_code = result_code;
	}

	public String getResult_description() {
		return result_description;
	}

	public void setResult_description(String result_description) {
		this.result_description = result_description;
	}

	public String getSafepit_HashType() {
		return safepit_HashType;
	}

	public void setSafepit_HashType(String safepit_HashType) {
		this.safepit_HashType = safepit_HashType;
	}

	public int getTotal_amount() {
		return total_amount;
	}

	public void setTotal_amount(int total_amount) {
		this.total_amount = total_amount;
	}

	public String getUser_paid_handling_fee() {
		return user_paid_handling_fee;
	}

	public void setUser_paid_handling_fee(String user_paid_handlint_fee) {
		this.user_paid_handling_fee = user_paid_handlint_fee;
	}

	public String getSafepit_HashCode() {
		return safepit_HashCode;
	}

	public void setSafepit_HashCode(String safepit_HashCode) {
		this.safepit_HashCode = safepit_HashCode;
	}

}
