package com.valteria.apis.flight.voucher.daos;

/**
 * Asks whether a voucher code applies to a flight order of total_amount.
 */
public class VoucherParamsDao {

	private String total_amount;
	private String voucher_code;

	public void setTotal_amount(String total_amount) {
		this.total_amount = total_amount;
	}

	public void setVoucher_code(String voucher_code) {
		this.voucher_code = voucher_code;
	}
}
