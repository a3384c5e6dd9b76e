/*
 * Booking payload inside a status-check result: type, order number and invoice total, with lists
 * of flight entries and passengers plus contact and payment records.
 */
package com.valteria.apis.flight.checkstatus.daos;

import java.util.List;

public class BookingData {

	public String type;
	public String orderNumber;
	public int totalInvoice;
	
	public List<Embeded> embeded;
	public ContactCustomer contactCustomer;
	public PaymentCustomer paymentCustomer;
	public List<Passenger> passengers;
}
