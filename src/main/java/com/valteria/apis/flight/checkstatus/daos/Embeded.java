/*
 * One flight entry inside a status-check booking. Dates and times are strings, while the adult,
 * child and infant counts are ints.
 */
package com.valteria.apis.flight.checkstatus.daos;

public class Embeded {

	public String flightKey;
	public String airline;
	public String flightType;
	public String airlineCode;
	public String airlineName;
	public String flightNumber;
	public String from;
	public String to;
	public String departureDate;
	public String departureDateTime;
	public String arrivalDateTime;
	public String action;
	public String orderNumber;
	public int numAdult;
	public int numChild;
	public int numInfant;
}
