/*
 * Collects the payment request values as private String fields, each with a plain getter and
 * setter and no checks, so any value, including null, is stored as given.
 * TrainPaymentVititransBaseApi turns the whole object into JSON with gson's toJson, which reads
 * the fields directly. The field names therefore become the request keys, and the accessors play
 * no part in that step. Amounts, flags and dates are all Strings, so the caller formats them
 * before setting.
 */
package com.valteria.apis.train.paymentvititrans.dao;

import java.io.Serializable;

public class PaymentVitiParam implements Serializable {

	/**
	 * Promo values are sent exactly as set; nothing here checks that promo_amount is numeric or
	 * that promo_code is present when an amount is.
	 */
	private String promo_amount;
	private String promo_code;
	/**
	 * round_date and dep_date travel with is_roundtrip, but no rule here ties them, so a request
	 * may carry a round_date even when is_roundtrip says otherwise.
	 */
	private String round_date;
	private String dep_date;
	private String is_roundtrip;

	/**
	 * Renaming any field below changes the JSON key the server receives, since gson names keys
	 * after fields; for example, con_email is written as "con_email".
	 */
	private String con_fullname;
	private String con_email;
	private String con_firstname;
	private String con_lastname;
	private String billing_address_1;
	private String billing_city;
	private String billing_zip_code;
	private String billing_phone;
	/**
	 * payment_method, payment_method_code, bank_code and installment are independent strings; no
	 * combination of them is enforced here.
	 */
	private String payment_method;
	private String payment_method_code;
	private String bank_code;
	private String installment;
	private String merchant_code;
	/**
	 * token_id and bin_code pass into the request body unchanged; this class does not format them.
	 */
	private String token_id;
	private String bin_code;
	private String order_code;
    private String order_description;
	private String device;
	/**
	 * Amounts are text: setting total_amount to "150000" yields the JSON string "150000", not the
	 * number 150000, so the caller controls decimal and grouping format.
	 */
	private String total_amount;
    private String handling_fee;
	private String voucher_code;
	private String voucher_amount;
    /**
     * dep_amount and round_amount are stored separately from total_amount; nothing here checks
     * that the parts add up to it.
     */
    private String dep_amount;
    private String round_amount;

	public void setIs_roundtrip(String is_roundtrip) {
		this.is_roundtrip = is_roundtrip;
	}

	public void setCon_fullname(String con_fullname) {
		this.con_fullname = con_fullname;
	}

	public void setCon_email(String con_email) {
		this.con_email = con_email;
	}

	public void setCon_firstname(String con_firstname) {
		this.con_firstname = con_firstname;
	}

	public void setCon_lastname(String con_lastname) {
		this.con_lastname = con_lastname;
	}

	public void setBilling_address_1(String billing_address_1) {
		this.billing_address_1 = billing_address_1;
	}

	public void setBilling_city(String billing_city) {
		this.billing_city = billing_city;
	}

	public void setBilling_zip_code(String billing_zip_code) {
		this.billing_zip_code = billing_zip_code;
	}

	public void setBilling_phone(String billing_phone) {
		this.billing_phone = billing_phone;
	}

	public void setPayment_method(String payment_method) {
		this.payment_method = payment_method;
	}

	public void setPayment_method_code(String payment_method_code) {
		this.payment_method_code = payment_method_code;
	}

	public void setBank_code(String bank_code) {
		this.bank_code = bank_code;
	}

	public void setInstallment(String installment) {
		this.installment = installment;
	}

	public void setMerchant_code(String merchant_code) {
		this.merchant_code = merchant_code;
	}

	public void setToken_id(String token_id) {
		this.token_id = token_id;
	}

	public void setBin_code(String bin_code) {
		this.bin_code = bin_code;
	}

	public void setOrder_code(String order_code) {
		this.order_code = order_code;
	}

	public void setOrder_description(String order_description) {
		this.order_description = order_description;
	}

	public void setDevice(String device) {
		this.device = device;
	}

	public void setTotal_amount(String total_amount) {
		this.total_amount = total_amount;
	}

	public void setHandling_fee(String handling_fee) {
		this.handling_fee = handling_fee;
	}

	public void setVoucher_code(String voucher_code) {
		this.voucher_code = voucher_code;
	}

	public void setVoucher_amount(String voucher_amount) {
		this.voucher_amount = voucher_amount;
	}

	public void setDep_amount(String dep_amount) {
		this.dep_amount = dep_amount;
	}

	public void setRound_amount(String round_amount) {
		this.round_amount = round_amount;
	}

	/**
	 * Getters return the stored reference unchanged, or null for any field that was never set.
	 */
	public String getIs_roundtrip() {
		return is_roundtrip;
	}

	public String getCon_fullname() {
		return con_fullname;
	}

	public String getCon_email() {
		return con_email;
	}

	public String getCon_firstname() {
		return con_firstname;
	}

	public String getCon_lastname() {
		return con_lastname;
	}

	public String getBilling_address_1() {
		return billing_address_1;
	}

	public String getBilling_city() {
		return billing_city;
	}

	public String getBilling_zip_code() {
		return billing_zip_code;
	}

	public String getBilling_phone() {
		return billing_phone;
	}

	public String getPayment_method() {
		return payment_method;
	}

	public String getPayment_method_code() {
		return payment_method_code;
	}

	public String getBank_code() {
		return bank_code;
	}

	public String getInstallment() {
		return installment;
	}

	public String getMerchant_code() {
		return merchant_code;
	}

	public String getToken_id() {
		return token_id;
	}

	public String getBin_code() {
		return bin_code;
	}

	public String getOrder_code() {
		return order_code;
	}

	public String getOrder_description() {
		return order_description;
	}

	public String getDevice() { return device; }

	public String getTotal_amount() {
		return total_amount;
	}

	public String getHandling_fee() {
		return handling_fee;
	}

	public String getVoucher_code() {
		return voucher_code;
	}

	public String getVoucher_amount() {
		return voucher_amount;
	}

	public String getDep_amount() { return dep_amount; }

	public String getRound_amount() { return round_amount; }

	/**
	 * These promo accessors follow the same pattern and are set independently of voucher_code and
	 * voucher_amount.
	 */
	public String getPromo_code() {
		return promo_code;
	}

	public void setPromo_code(String promo_code) {
		this.promo_code = promo_code;
	}

	public String getPromo_amount() {
		return promo_amount;
	}

	public void setPromo_amount(String promo_amount) {
		this.promo_amount = promo_amount;
	}

	public String getDep_date() {
		return dep_date;
	}

	public void setDep_date(String dep_date) {
		this.dep_date = dep_date;
	}

	public String getRound_date() {
		return round_date;
	}

	public void setRound_date(String round_date) {
		this.round_date = round_date;
	}
}
