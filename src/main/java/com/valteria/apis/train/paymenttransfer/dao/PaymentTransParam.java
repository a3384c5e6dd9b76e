/*
 * Serializable request body for the train payment calls. callApi in the transfer, counter and
 * klikbca base classes hands an instance to gson, and each field becomes a JSON key with the same
 * snake_case name. Every field is a String, so amounts and flags travel as JSON strings; for
 * example, total_amount goes out as "150000" rather than the number 150000. A field that is never
 * set stays null.
 */
package com.valteria.apis.train.paymenttransfer.dao;

import java.io.Serializable;

public class PaymentTransParam implements Serializable {

		/**
		 * dep_date and round_date are free text in whatever format the caller supplies; nothing
		 * here parses them.
		 */
		private String dep_date;
		private String round_date;
		private String con_firstname;
		private String con_lastname;
		private String con_email;
		private String billing_phone;
		/**
		 * payment_method and payment_method_code are separate values, each sent as given; neither
		 * is derived from the other.
		 */
		private String payment_method;
		private String payment_method_code;
		private String account_holder_name;
		private String bank_select;
		private String bank_code;
		/**
		 * The amount fields are text, and nothing here checks that dep_amount and round_amount add
		 * up to total_amount.
		 */
		private String total_amount;
		/**
		 * Like every field here, a value such as 3 is sent as "3".
		 */
		private String installment;
		private String order_description;
		private String order_code;
		private String merchant_code;
		private String device;
		private String voucher_code;
		private String voucher_amount;
		/**
		 * is_roundtrip is a string flag, and nothing checks that round_date and round_amount are
		 * set only for a round trip.
		 */
		private String is_roundtrip;
		private String dep_amount;
		private String round_amount;
		private String con_fullname;
		private String handling_fee;
		private String aff_id;
		private String counter_type;
        /**
         * The user id and its confirmation are sent exactly as set, with no comparison between
         * them here.
         */
        private String klikbca_user_id;
        private String klikbca_user_id_confirm;


		/**
		 * Each getter returns its field, and each setter overwrites it with the given value, null
		 * included.
		 */
		public String getCounter_type() {
			return counter_type;
		}
		public void setCounter_type(String counter_type) {
			this.counter_type = counter_type;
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
		public String getIs_roundtrip() {
			return is_roundtrip;
		}
		public void setIs_roundtrip(String is_roundtrip) {
			this.is_roundtrip = is_roundtrip;
		}
		public String getPayment_method() {
			return payment_method;
		}
		public void setPayment_method(String payment_method) {
			this.payment_method = payment_method;
		}
		public String getCon_email() {
			return con_email;
		}
		public void setCon_email(String con_email) {
			this.con_email = con_email;
		}
		public String getCon_fullname() {
			return con_fullname;
		}
		public void setCon_fullname(String con_fullname) {
			this.con_fullname = con_fullname;
		}
		public String getPayment_method_code() {
			return payment_method_code;
		}
		public void setPayment_method_code(String payment_method_code) {
			this.payment_method_code = payment_method_code;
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
		public String getAccount_holder_name() {
			return account_holder_name;
		}
		public void setAccount_holder_name(String account_holder_name) {
			this.account_holder_name = account_holder_name;
		}
		public String getTotal_amount() {
			return total_amount;
		}
		public void setTotal_amount(String total_amount) {
			this.total_amount = total_amount;
		}
		public String getHandling_fee() {
			return handling_fee;
		}
		public void setHandling_fee(String handling_fee) {
			this.handling_fee = handling_fee;
		}
		public String getOrder_code() {
			return order_code;
		}
		public void setOrder_code(String order_code) {
			this.order_code = order_code;
		}
		public String getOrder_description() {
			return order_description;
		}
		public void setOrder_description(String order_description) {
			this.order_description = order_description;
		}
		public String getInstallment() {
			return installment;
		}
		public void setInstallment(String installment) {
			this.installment = installment;
		}
		public String getDevice() {
			return device;
		}
		public void setDevice(String device) {
			this.device = device;
		}
		public String getMerchant_code() {
			return merchant_code;
		}
		public void setMerchant_code(String merchant_code) {
			this.merchant_code = merchant_code;
		}
		public String getVoucher_code() {
			return voucher_code;
		}
		public void setVoucher_code(String voucher_code) {
			this.voucher_code = voucher_code;
		}
		public String getVoucher_amount() {
			return voucher_amount;
		}
		public void setVoucher_amount(String voucher_amount) {
			this.voucher_amount = voucher_amount;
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
		public String getDep_amount() {
			return dep_amount;
		}
		public void setDep_amount(String dep_amount) {
			this.dep_amount = dep_amount;
		}
		public String getRound_amount() {
			return round_amount;
		}
		public void setRound_amount(String round_amount) {
			this.round_amount = round_amount;
		}
		/**
		 * These four fields have setters but no getters, yet Gson reads fields directly, so their
		 * values still reach the JSON body.
		 */
		public void setAff_id(String aff_id) {
			this.aff_id = aff_id;
		}
		public void setCon_firstname(String con_firstname) {
			this.con_firstname = con_firstname;
		}
		public void setCon_lastname(String con_lastname) {
			this.con_lastname = con_lastname;
		}
		public void setBilling_phone(String billing_phone) {
			this.billing_phone = billing_phone;
		}
}
