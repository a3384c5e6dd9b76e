/*
 * Describes one passenger in a booking request. The name is split into first and last, and the
 * birth and passport dates are each split into day, month and year strings, alongside two baggage
 * strings. Defaults fill several fields, so a passenger given only a name and birth date still
 * carries salutation 1, issuing country and nationality ID, an empty passport number and 0/0
 * baggage.
 */
package com.valteria.apis.flight.book.daos;

import java.io.Serializable;

public class BookPassengerDetail implements Serializable {

	/**
	 * Plain int index with no range check in this class.
	 */
	private int position;
	/**
	 * Defaults to 1 when the caller never sets a salutation, and no allowed range is enforced
	 * here.
	 */
	private int salutation = 1;
	private String first;
	private String last;
	/**
	 * Date parts are free strings, and this class enforces no format, padding or range on day,
	 * month or year.
	 */
	private String day;
	private String month;
	private String year;
	private String passport_year;
	private String passport_month;
	private String passport_day;
	/**
	 * An empty string rather than null means Gson writes this key even when null fields are
	 * skipped.
	 */
	private String passport_no = "";
	private String passport_issuing = "ID";
	private String nationality = "ID";
	/**
	 * Both baggage fields start as the text 0/0 and are sent unchanged unless a setter replaces
	 * them.
	 */
	private String baggage = "0/0";
	private String baggageReturn = "0/0";
	/**
	 * Starts null until setGuardian is called, which matches the Java default, so the initializer
	 * changes nothing.
	 */
	private String guardian = null;
	public int getPosition() {
		return position;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	public String getGuardian() {
		return guardian;
	}
	public void setGuardian(String guardian) {
		this.guardian = guardian;
	}
	public int getSalutation() {
		return salutation;
	}
	public void setSalutation(int salutation) {
		this.salutation = salutation;
	}
	public String getFirst() {
		return first;
	}
	public void setFirst(String first) {
		this.first = first;
	}
	public String getLast() {
		return last;
	}
	public void setLast(String last) {
		this.last = last;
	}
	public String getDay() {
		return day;
	}
	public void setDay(String day) {
		this.day = day;
	}
	public String getMonth() {
		return month;
	}
	public void setMonth(String month) {
		this.month = month;
	}
	public String getYear() {
		return year;
	}
	public void setYear(String year) {
		this.year = year;
	}
	public String getPassport_year() {
		return passport_year;
	}
	public void setPassport_year(String passport_year) {
		this.passport_year = passport_year;
	}
	public String getPassport_month() {
		return passport_month;
	}
	public void setPassport_month(String passport_month) {
		this.passport_month = passport_month;
	}
	public String getPassport_day() {
		return passport_day;
	}
	public void setPassport_day(String passport_day) {
		this.passport_day = passport_day;
	}
	public String getPassport_no() {
		return passport_no;
	}
	public void setPassport_no(String passport_no) {
		this.passport_no = passport_no;
	}
	public String getPassport_issuing() {
		return passport_issuing;
	}
	public void setPassport_issuing(String passport_issuing) {
		this.passport_issuing = passport_issuing;
	}
	public String getNationality() {
		return nationality;
	}
	public void setNationality(String nationality) {
		this.nationality = nationality;
	}
	public String getBaggage() {
		return baggage;
	}
	public void setBaggage(String baggage) {
		this.baggage = baggage;
	}
	public String getBaggageReturn() {
		return baggageReturn;
	}
	public void setBaggageReturn(String baggageReturn) {
		this.baggageReturn = baggageReturn;
	}



}
