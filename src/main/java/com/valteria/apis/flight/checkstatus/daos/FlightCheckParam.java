/*
 * Request body for a status check, carrying only the order number.
 */
package com.valteria.apis.flight.checkstatus.daos;

public class FlightCheckParam {

	public String orderNumber;
	
}
