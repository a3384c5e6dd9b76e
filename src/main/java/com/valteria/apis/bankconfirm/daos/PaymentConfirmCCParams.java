package com.valteria.apis.bankconfirm.daos;

import java.io.Serializable;

public class PaymentConfirmCCParams extends PaymentConfirmParams implements Serializable {
	private String last_name;
	private String first_name;
	private String email;

	private String bin_code;
	
	private String billing_zip_code;
	private String billing_phone;
	private String billing_city;
	private String billing_address_1;

		
	/**
	 * Starts with this class's own holder and billing fields, then the shared order fields;
	 * account_holder_name is left out.
	 */
	@Override
	public String toString(){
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
