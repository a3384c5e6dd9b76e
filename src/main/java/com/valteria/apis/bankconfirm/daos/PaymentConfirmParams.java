/*
 * Holds the body of a payment confirmation request, filled through setters and per-method
 * subclasses. PaymentConfirmBaseApi turns it into JSON with Gson, which writes each non-transient
 * field, private or public, under its own name. discount_amount, voucher_amount, voucher_code and
 * memberId start as empty strings and handling_fee starts at 0, while the other Strings stay null
 * until set. Subclasses for KlikBCA, bank transfer and card reuse these fields, and toString gives
 * a separator-free join of the order fields.
 */
package com.valteria.apis.bankconfirm.daos;

import java.io.Serializable;

public class PaymentConfirmParams implements Serializable {
	
	/**
	 * Private fields still reach the JSON, since Gson reads fields by reflection; other classes
	 * reach them only through the accessors.
	 */
	private String promo;
	private String order_code;
	private String last_name;
	private String first_name;
	private String email;
	private String token_id;
	private String bin_code;

	/**
	 * PaymentConfirmCCParams declares transient fields with these names, so its own toString does
	 * not see the values set here.
	 */
	private String billing_zip_code;
	private String billing_phone;
	private String billing_city;
	private String billing_address_1;

	public String getOrder_code() {
		return order_code;
	}
	
	/**
	 * Public and false by default, so it stays false unless setConfirmationPriceChanged or a
	 * direct write changes it.
	 */
	public boolean confirmationPriceChanged;
	public String mid ;
	

	/**
	 * PaymentConfirmBankKlikBCAParams overrides this field's accessors to use its own copy, so on
	 * that subclass this one is left as it was.
	 */
	private String klikbca_user_id;
	
	private String klikbca_user_id_confirm;
	
	
	public void setOrder_code(String order_code) {
	    this.order_code = order_code;
	}
	
	public String getPromo() {
	    return promo;
	}
	
	public void setPromo(String promo) {
	    this.promo = promo;
	}
	
	public String getToken_id() {
		return token_id;
	}
	
	public void setToken_id(String token_id) {
		this.token_id = token_id;
	}
	
	public String getBilling_address_1() {
		return billing_address_1;
	}
	
	public void setBilling_address_1(String billing_address_1) {
		this.billing_address_1 = billing_address_1;
	}
	
	public String getBilling_city() {
		return billing_city;
	}
	
	public void setBilling_city(String billing_city) {
		this.billing_city = billing_city;
	}
	
	public String getBilling_phone() {
		return billing_phone;
	}
	
	public void setBilling_phone(String billing_phone) {
		this.billing_phone = billing_phone;
	}
	
	public String getBilling_zip_code() {
		return billing_zip_code;
	}
	
	public void setBilling_zip_code(String billing_zip_code) {
		this.billing_zip_code = billing_zip_code;
	}
	
	public String getBin_code() {
		return bin_code;
	}
	
	public void setBin_code(String bin_code) {
		this.bin_code = bin_code;
	}
	
	public String getFirst_name() {
		return first_name;
	}
	
	public void setFirst_name(String first_name) {
		this.first_name = first_name;
	}
	
	public String getLast_name() {
		return last_name;
	}
	
	public void setLast_name(String last_name) {
		this.last_name = last_name;
	}
	
	public String getEmail() {
		return email;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}
	
	public String getKlikbca_user_id() {
		return klikbca_user_id;
	}
	
	public void setKlikbca_user_id(String klikbca_user_id) {
		this.klikbca_user_id = klikbca_user_id;
	}
	
	public String getKlikbca_user_id_confirm() {
		return klikbca_user_id_confirm;
	}
	
	public void setKlikbca_user_id_confirm(String klikbca_user_id_confirm) {
		this.klikbca_user_id_confirm = klikbca_user_id_confirm;
	}
	
	public boolean isConfirmationPriceChanged() {
		return confirmationPriceChanged;
	}
	
	public void setConfirmationPriceChanged(boolean confirmationPriceChanged) {
		this.confirmationPriceChanged = confirmationPriceChanged;
	}
	
	public String getMid() {
		return mid;
	}
	
	public void setMid(String mid) {
		this.mid = mid;
	}
	
	
	/**
	 * Held as text, unlike the int handling_fee and total_amount; the empty default means an
	 * untouched instance carries "" here.
	 */
	public String discount_amount="";
	public int handling_fee = 0;
	public String payment_method_name;
	public String orderNumber;
	public String account_holder_name;
	public String bank_code;
	public String bank_select;
	public String currency_code;
	public String installment;
	public String order_description;
	public String payment_method;
	public String payment_method_code;
	/**
	 * An int, so the amount is a whole number no higher than 2,147,483,647; toString appends it as
	 * digits.
	 */
	public int total_amount;
	public String transaction_type;
	/**
	 * The voucher fields default to "" rather than null, so when unset toString prints nothing for
	 * them instead of "null".
	 */
	public String voucher_amount ="";
	public String voucher_code ="";
	/**
	 * Starts as ""; setMemberId(null) replaces that with null.
	 */
	public String memberId="";

	
	
	public String getDiscount_amount() {
		return discount_amount;
	}
	
	public void setDiscount_amount(String discount_amount) {
		this.discount_amount = discount_amount;
	}

	public int getHandling_fee() {
		return handling_fee;
	}
	
	public void setHandling_fee(int handling_fee) {
		this.handling_fee = handling_fee;
	}
	
	public String getPayment_method_name() {
		return payment_method_name;
	}
	
	public void setPayment_method_name(String payment_method_name) {
		this.payment_method_name = payment_method_name;
	}
	
	public String getPayment_method() {
		return payment_method;
	}

	public void setPayment_method(String payment_method) {
		this.payment_method = payment_method;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getAccount_holder_name() {
		return account_holder_name;
	}

	public void setAccount_holder_name(String account_holder_name) {
		this.account_holder_name = account_holder_name;
	}

	public String getBank_code() {
		return bank_code;
	}

	public void setBank_code(String bank_code) {
		this.bank_code = bank_code;
	}

	public String getBank_select() {
		return bank_select;
	}

	public void setBank_select(String bank_select) {
		this.bank_select = bank_select;
	}

	public String getCurrency_code() {
		return currency_code;
	}

	public void setCurrency_code(String currency_code) {
		this.currency_code = currency_code;
	}

	public String getInstallment() {
		return installment;
	}

	public void setInstallment(String installment) {
		this.installment = installment;
	}

	public String getOrder_description() {
		return order_description;
	}

	public void setOrder_description(String order_description) {
		this.order_description = order_description;
	}

	public String getPayment_method_code() {
		return payment_method_code;
	}

	public void setPayment_method_code(String payment_method_code) {
		this.payment_method_code = payment_method_code;
	}

	public int getTotal_amount() {
		return total_amount;
	}

	public void setTotal_amount(int total_amount) {
		this.total_amount = total_amount;
	}

	public String getTransaction_type() {
		return transaction_type;
	}

	public void setTransaction_type(String transaction_type) {
		this.transaction_type = transaction_type;
	}

	public String getVoucher_amount() {
		return voucher_amount;
	}

	public void setVoucher_amount(String voucher_amount) {
		this.voucher_amount = voucher_amount;
	}

	public String getVoucher_code() {
		return voucher_code;
	}

	public void setVoucher_code(String voucher_code) {
		this.voucher_code = voucher_code;
	}
	
	
	@Override
	public String toString(){
		// This is plain concatenation with no separators. With orderNumber "A1", total_amount 500
		// and nothing else set, the result is "A1" plus eight "null" strings, then "500", one more
		// "null" and the two empty voucher strings: "A1nullnullnullnullnullnullnullnull500null".
		// Promo, names, billing, token, discount, fee and memberId are left out, and different
		// values can join to the same text.
		return orderNumber
		+account_holder_name
		+bank_code
		+bank_select
		+currency_code
		+installment
		+order_description
		+payment_method
		+payment_method_code
		+total_amount
		+transaction_type
		+voucher_amount 
		+voucher_code
		;
	}
	
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}
	
	public String getMemberId() {
		return memberId;
	}

}
