/*
 * Top-level status-check result holding booking data, a textual and a raw booking status, an
 * expiry date and a status number.
 */
package com.valteria.apis.flight.checkstatus.daos;

public class FlightCheckStatus {

	public BookingData booking_data;
	public String booking_status;
	public String expiredDate;
	public int status;
	public int booking_status_raw;
	
}
