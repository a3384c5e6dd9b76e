/*
 * Holds the fields of a bank transfer confirmation as public strings. Gson serializes them by
 * field name, so the snake_case names such as order_number become the JSON keys of the request
 * body.
 */
package com.valteria.apis.bankconfirmverify.dao;

import java.io.Serializable;

public class BankConfirmParam implements Serializable {

	/**
	 * The fields are public and also have accessors, and both routes read and write the same
	 * field.
	 */
	public String order_number;
	public String bank_destination;
	public String customer_bank_name;
	public String customer_bank_account_name;
	public String email;
	/**
	 * Price is kept as a String, so Gson writes it as a JSON string rather than a number, and no
	 * numeric format is checked here.
	 */
	public String price;


	public String getOrder_number() {
		return order_number;
	}

	public void setOrder_number(String order_number) {
		this.order_number = order_number;
	}

	public String getBank_destination() {
		return bank_destination;
	}

	public void setBank_destination(String bank_destination) {
		this.bank_destination = bank_destination;
	}

	public String getCustomer_bank_name() {
		return customer_bank_name;
	}

	public void setCustomer_bank_name(String customer_bank_name) {
		this.customer_bank_name = customer_bank_name;
	}

	public String getCustomer_bank_account_name() {
		return customer_bank_account_name;
	}

	public void setCustomer_bank_account_name(String customer_bank_account_name) {
		this.customer_bank_account_name = customer_bank_account_name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
}
