/*
 * One element of the payment status response list, with every value, including remaining time and
 * time limit, kept as a public String.
 */
package com.valteria.apis.hotelpayment.checkstatus.dao;

public class CheckDao {
	public String rsv_status;
	public String rsv_status_message;
	public String order_code;
	public String payment_status;
	public String remaining_time;
	public String payment_method;
	public String message;
	public String payment_time_limit;
}
