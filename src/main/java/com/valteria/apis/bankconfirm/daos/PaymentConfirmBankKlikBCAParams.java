/*
 * KlikBCA request params: declares its own private copies of the two klikbca fields, overrides the
 * parent's accessors to use them, and builds a flat string that includes them.
 */
package com.valteria.apis.bankconfirm.daos;

import java.io.Serializable;

public class PaymentConfirmBankKlikBCAParams extends PaymentConfirmParams implements Serializable {

	/**
	 * These shadow the parent's private same-named fields, and the overridden setters leave the
	 * parent's copies untouched.
	 */
	private String klikbca_user_id;
	
	private String klikbca_user_id_confirm;
	
	@Override
	public String getKlikbca_user_id() {
		return klikbca_user_id;
	}

	@Override
	public void setKlikbca_user_id(String klikbca_user_id) {
		this.klikbca_user_id = klikbca_user_id;
	}

	@Override
	public String getKlikbca_user_id_confirm() {
		return klikbca_user_id_confirm;
	}

	@Override
	public void setKlikbca_user_id_confirm(String klikbca_user_id_confirm) {
		this.klikbca_user_id_confirm = klikbca_user_id_confirm;
	}

	
	@Override
	public String toString(){
		// There are no separators: with orderNumber "A1" and account_holder_name null, the text
		// starts "A1null", and the int total_amount appears as digits.
		return orderNumber
		+account_holder_name
		+klikbca_user_id
		+klikbca_user_id_confirm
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
	
}
