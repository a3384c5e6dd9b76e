/*
 * Plain data holder for one departure leg of a booking history, with every field, dates and times
 * included, kept as a string.
 */
package com.valteria.apis.flight.bookinghistory.dao;

@SuppressWarnings("serial")
public class FlightDepartureHistoryDao {

	public String flightNumber;
	public String airlineName;
	public String airlineCode;
	public String arrivalDateTime;
	public String flightDeparture;
	public String flightArrival;
	public String flightKey;
	public String departureDate;
	public String departureDateTime;
	
}
