/*
 * Describes one payment method in the list that FlightPaymentMethodBaseApi requests. It holds the
 * method's numeric code, name, title, group and image, and which banks, card types and
 * installments it offers, as lists of PaymentBankCode, PaymentCardType and PaymentInstallment.
 * Flags mark whether vouchers, transfer and promo apply. Two maps keyed by String carry extra data
 * whose keys this type does not fix.
 */
package com.valteria.apis.flight.paymentmethod.daos;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class PaymentMethodItem implements Serializable {

	/**
	 * A plain map rather than an AdditionalRule, so callers must look up keys and cast values.
	 * Java serialization of the item succeeds only if every value stored in either map is
	 * Serializable.
	 */
	private HashMap<String, Object> additional_rule;
	private HashMap<String, Object> veritrans;
	/**
	 * Primitive ints read 0 when no value was set.
	 */
	private int group;
	private int payment_method_code;
	private String payment_method_name;
    /**
     * A method-level image, separate from the bank_image held by each PaymentBankCode in
     * bank_code.
     */
    private String bank_image;
	private List<PaymentBankCode> bank_code;
	private List<PaymentCardType> card_type;
	private List<PaymentInstallment> installment;
	/**
	 * Primitive booleans, so these three flags read false unless set.
	 */
	private boolean voucher_allowed;
	private boolean transfer;
	
	private boolean promo;
	
	private String voucher_detail;
	/**
	 * A double, unlike the int amounts in PaymentInstallment, so fractional values survive here.
	 */
	private double discount_amount;
	/**
	 * Text, the same form as the per-bank expired_date_count in PaymentBankCode.
	 */
	private String expired_date_count;
	private String payment_method_title;
	
	
	/**
	 * The accessor uses camelCase, but the stored field is named additional_rule.
	 */
	public HashMap<String, Object> getAdditionalRule() {
		return additional_rule;
	}
	
	public void setAdditionalRule(HashMap<String, Object> additionalRule) {
		additional_rule = additionalRule;
	}
	
	public HashMap<String,Object > getVeritrans() {
		return veritrans;
	}
	
	public void setVeritrans(HashMap<String,Object > veritrans) {
		this.veritrans = veritrans;
	}
	
	public void setGroup(int group) {
		this.group = group;
	}
	
	public String getBank_image() {
		return bank_image;
	}
	
	public void setBank_image(String bank_image) {
		this.bank_image = bank_image;
	}
	
	public int getGroup() {
		return group;
	}
	public int getPayment_method_code() {
		return payment_method_code;
	}
	public void setPayment_method_code(int payment_method_code) {
		this.payment_method_code = payment_method_code;
	}
	public List<PaymentCardType> getCard_type() {
		return card_type;
	}
	public void setCard_type(List<PaymentCardType> card_type) {
		this.card_type = card_type;
	}
	public List<PaymentBankCode> getBank_code() {
		return bank_code;
	}
	public void setBank_code(List<PaymentBankCode> bank_code) {
		this.bank_code = bank_code;
	}
	public String getPayment_method_name() {
		return payment_method_name;
	}
	public void setPayment_method_name(String payment_method_name) {
		this.payment_method_name = payment_method_name;
	}
	public List<PaymentInstallment> getInstallment() {
		return installment;
	}
	public void setInstallment(List<PaymentInstallment> installment) {
		this.installment = installment;
	}
	public boolean isVoucher_allowed() {
		return voucher_allowed;
	}
	public void setVoucher_allowed(boolean voucher_allowed) {
		this.voucher_allowed = voucher_allowed;
	}
	public boolean isPromo() {
		return promo;
	}
	public void setPromo(boolean promo) {
		this.promo = promo;
	}
	public String getVoucher_detail() {
		return voucher_detail;
	}
	public void setVoucher_detail(String voucher_detail) {
		this.voucher_detail = voucher_detail;
	}
	public double getDiscount_amount() {
		return discount_amount;
	}
	public void setDiscount_amount(double discount_amount) {
		this.discount_amount = discount_amount;
	}
	
	public String getExpired_date_count() {
		return expired_date_count;
	}
	
	public void setExpired_date_count (String expired_date_count){
		this.expired_date_count = expired_date_count;
	}
	
	public boolean isTransfer() {
		return transfer;
	}
	
	public void setTransfer (boolean transfer){
		this.transfer = transfer;
	}
	
	public String getPayment_method_title() {
		return payment_method_title;
	}
	
	public void setPayment_method_title (String payment_method_title){
		this.payment_method_title = payment_method_title;
	}
}
