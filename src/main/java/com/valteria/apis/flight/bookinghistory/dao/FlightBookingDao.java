/*
 * Holds one booking-history record in a single public field and has no behaviour.
 */
package com.valteria.apis.flight.bookinghistory.dao;

@SuppressWarnings("serial")
public class FlightBookingDao {

	public FlightBookingHistoryDao bookingHistory;
	
}
