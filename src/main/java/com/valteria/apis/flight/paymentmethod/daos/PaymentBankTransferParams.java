/*
 * Holds the fields of a bank-transfer payment request as plain strings: order number, account
 * holder, bank, currency, installment, description, payment method and code, total, transaction
 * type and voucher. Each field has a getter and setter. The class is not Serializable, and amounts
 * and installment are kept as text.
 */
package com.valteria.apis.flight.paymentmethod.daos;

public class PaymentBankTransferParams { 
   /**
    * No access modifier, so classes in this package can read and write these fields directly
    * without going through the setters.
    */
   String orderNumber ;
   String account_holder_name ;
   String bank_code ;
   String bank_select ;
   String currency_code ;
   String installment ;
   String order_description ;
   String payment_method ;
   String payment_method_code ;
   /**
    * Text, not a number; nothing here parses or checks it.
    */
   String total_amount ;
   String transaction_type ;
   String voucher_amount ;
   String voucher_code ;
   
	/**
	 * Joins all thirteen fields in declaration order with no separator, so neighboring values run
	 * together. Java turns each unset field into the text null. Example: orderNumber "A1",
	 * bank_code "014" and everything else unset gives "A1null014" followed by ten more "null".
	 */
	public String toString(){
    	return  orderNumber + account_holder_name + bank_code + bank_select + currency_code + installment + order_description + payment_method + payment_method_code + total_amount + transaction_type
    		+ voucher_amount + voucher_code;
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

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getOrder_description() {
		return order_description;
	}

	public void setOrder_description(String order_description) {
		this.order_description = order_description;
	}

	public String getPayment_method() {
		return payment_method;
	}

	public void setPayment_method(String payment_method) {
		this.payment_method = payment_method;
	}

	public String getPayment_method_code() {
		return payment_method_code;
	}

	public void setPayment_method_code(String payment_method_code) {
		this.payment_method_code = payment_method_code;
	}

	public String getTotal_amount() {
		return total_amount;
	}

	public void setTotal_amount(String total_amount) {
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
}
