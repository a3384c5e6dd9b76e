/*
 * Contact details of the booking customer; salutation is an int code, the rest are strings.
 */
package com.valteria.apis.flight.checkstatus.daos;

public class ContactCustomer {

	public String firstName;
	public String lastName;
	public String email;
	public String address;
	public String phone;
	public String city;
	public String country;
	public String otherPhone;
	public int salutation;
	
}
