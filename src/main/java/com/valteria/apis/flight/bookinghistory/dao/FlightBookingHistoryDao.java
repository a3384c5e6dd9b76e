/*
 * Plain data holder for one booking's history. Invoice, discount and fee amounts are ints, while
 * order, payment, status and date details are strings. The outbound leg is kept as a nested
 * departure record.
 */
package com.valteria.apis.flight.bookinghistory.dao;

@SuppressWarnings("serial")
public class FlightBookingHistoryDao {

	public int totalInvoice;
	public int discount;
	public int handlingFee;
	public String orderNumber;
	public String bookingMessage;
	public String expiredDate;
	public String bank;
	public String flightDescription;
	public String flightType;
	public String booking_status;
	public String paymentMethod;
	public String paymentStatus;
	public String flightReturn;
	/**
	 * Nested departure details; null until assigned.
	 */
	public FlightDepartureHistoryDao flightDeparture;
	
}
