/*
 * One passenger in a status-check booking. Type and salutation are int codes, and the baggage and
 * baggage-price fields are split between the outbound and return legs. Ids and the timestamp
 * strings are also held as they arrive.
 */
package com.valteria.apis.flight.checkstatus.daos;

public class Passenger {

	public int type;
	public int salutation;
	public String  firstName;
	public String lastName;
	public String birthDate;
	public String nationality;
	public String passportNo;
	public String passportExpiry;
	public String passportIssuing;
	public int baggage;
	public int baggagePrice;
	public int baggagePrice_return;
	public int baggage_return;
	public int orderdetail_id;
	public int order_id;
	public int id;
	public String created_at;
	public String updated_at;
	public String deleted_at;
	public String guardian;
}
