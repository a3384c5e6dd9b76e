/*
 * Card-payment params: overrides toString to print eight buyer and billing values ahead of the
 * order fields.
 */
package com.valteria.apis.bankconfirm.daos;

import java.io.Serializable;

public class PaymentConfirmCCParams extends PaymentConfirmParams implements Serializable {
	// Transient: the parent's same-named fields, which its setters fill, are the request's keys.
	private transient String last_name;
	private transient String first_name;
	private transient String email;

	private transient String bin_code;
	
	private transient String billing_zip_code;
	private transient String billing_phone;
	private transient String billing_city;
	private transient String billing_address_1;

		
	@Override
	public String toString(){
		// The first eight names read this class's own fields, which it never assigns, and not the
		// parent's ones that the setters fill; account_holder_name is left out.
		return 
		last_name
		+first_name
		+email
		+bin_code
		+billing_zip_code
		+billing_phone
		+billing_city
		+billing_address_1
		+orderNumber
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
