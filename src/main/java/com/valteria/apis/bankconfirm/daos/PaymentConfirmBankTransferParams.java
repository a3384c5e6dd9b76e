/*
 * Bank-transfer params add no fields; toString joins the same thirteen fields in the same order as
 * the inherited one, so both give equal text.
 */
package com.valteria.apis.bankconfirm.daos;

import java.io.Serializable;

public class PaymentConfirmBankTransferParams extends PaymentConfirmParams implements Serializable {

	@Override
	public String toString(){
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
}
