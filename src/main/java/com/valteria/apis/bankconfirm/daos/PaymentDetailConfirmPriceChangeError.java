/*
 * Carries price-change details: old and new prices with their net figures, old and current
 * handling fee and discount, two message strings and a priceChanged flag. The class has only plain
 * accessors and computes nothing, so the flag, the prices and the net figures are stored
 * independently and never checked against each other.
 */
package com.valteria.apis.bankconfirm.daos;

import java.io.Serializable;

public class PaymentDetailConfirmPriceChangeError  implements Serializable {

		public String errorMessage;
		/**
		 * A plain flag, not derived: it stays false when priceOld and priceNew differ, unless
		 * something sets it.
		 */
		public boolean priceChanged;
		public String message;
		public int priceOld;
		public int priceNew;
		/**
		 * Fee and discount come in Old and current pairs; as ints they hold whole amounts and
		 * default to 0, whereas PaymentEmbeded keeps the old ones as Strings.
		 */
		public int handling_feeOld;
		public int discount_amountOld;
		public int handling_fee;
		public int discount_amount;
		
		/**
		 * Net figures are stored as given and are not derived here from the price, fee or
		 * discount.
		 */
		public int priceOld_net;
		public int priceNew_net;
		
		public void setErrorMessage(String errorMessage) {
			this.errorMessage = errorMessage;
		}

		public void setPriceChanged(boolean priceChanged) {
			this.priceChanged = priceChanged;
		}

		public void setMessage(String message) {
			this.message = message;
		}

		public void setPriceOld(int priceOld) {
			this.priceOld = priceOld;
		}

		public void setPriceNew(int priceNew) {
			this.priceNew = priceNew;
		}

		public void setHandling_feeOld(int handling_feeOld) {
			this.handling_feeOld = handling_feeOld;
		}

		public void setDiscount_amountOld(int discount_amountOld) {
			this.discount_amountOld = discount_amountOld;
		}

		public void setHandling_fee(int handling_fee) {
			this.handling_fee = handling_fee;
		}

		public void setDiscount_amount(int discount_amount) {
			this.discount_amount = discount_amount;
		}

	

		public int getPriceOld_net() {
			return priceOld_net;
		}

		public void setPriceOld_net(int priceOld_net) {
			this.priceOld_net = priceOld_net;
		}

		public int getPriceNew_net() {
			return priceNew_net;
		}

		public void setPriceNew_net(int priceNew_net) {
			this.priceNew_net = priceNew_net;
		}

		public String getErrorMessage() {
			return errorMessage;
		}

		public boolean isPriceChanged() {
			return priceChanged;
		}

		public String getMessage() {
			return message;
		}

		public int getPriceOld() {
			return priceOld;
		}

		public int getPriceNew() {
			return priceNew;
		}

		public int getHandling_feeOld() {
			return handling_feeOld;
		}

		public int getDiscount_amountOld() {
			return discount_amountOld;
		}

		public int getHandling_fee() {
			return handling_fee;
		}

		public int getDiscount_amount() {
			return discount_amount;
		}


	
		
}
