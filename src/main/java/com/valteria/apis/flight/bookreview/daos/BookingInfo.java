/*
 * Carries one booked flight's details, its order number, an action value and its passengers. Every
 * scalar is held as a string, the passenger counts included, so callers parse them before doing
 * any arithmetic. The fields are package-private, so code in other packages reads and writes them
 * only through the getter and setter pairs. Nothing is checked or converted on the way in or out.
 */
package com.valteria.apis.flight.bookreview.daos;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so Java serialization succeeds only if every value it reaches, including each
 * BookingPassengerInfo in the list, is serializable as well.
 */
public class BookingInfo implements Serializable {

	String flightKey;
	String flightTypeString;
	String airlineString;
	String airlineCodeString;
	String airlineNameString;
	String flightNumberString;
	String fromString;
	String toString;
	String departureDateString;
	String departureDateTimeString;
	String arrivalDateTimeString;
	/**
	 * Adult, child and infant counts are strings here, unlike the int counts in the status-check
	 * flight entry.
	 */
	String numAdultString;
	String numChildString;
	String numInfantString;
	String orderNumberString;
	String actionString;

	/**
	 * Null until setPassengers is called.
	 */
	List<BookingPassengerInfo> passengers;

	public List<BookingPassengerInfo> getPassengers() {
		return passengers;
	}

	/**
	 * Stores the list reference as given, and the getter returns that same list, so later changes
	 * to it show through this object.
	 */
	public void setPassengers(List<BookingPassengerInfo> passengers) {
		this.passengers = passengers;
	}

	public String getFlightKey() {
		return flightKey;
	}
	public void setFlightKey(String flightKey) {
		this.flightKey = flightKey;
	}
	public String getFlightTypeString() {
		return flightTypeString;
	}
	public void setFlightTypeString(String flightTypeString) {
		this.flightTypeString = flightTypeString;
	}
	public String getAirlineString() {
		return airlineString;
	}
	public void setAirlineString(String airlineString) {
		this.airlineString = airlineString;
	}
	public String getAirlineCodeString() {
		return airlineCodeString;
	}
	public void setAirlineCodeString(String airlineCodeString) {
		this.airlineCodeString = airlineCodeString;
	}
	public String getAirlineNameString() {
		return airlineNameString;
	}
	public void setAirlineNameString(String airlineNameString) {
		this.airlineNameString = airlineNameString;
	}

	public String getFlightNumberString() {
		return flightNumberString;
	}
	public void setFlightNumberString(String flightNumberString) {
		this.flightNumberString = flightNumberString;
	}
	public String getFromString() {
		return fromString;
	}
	public void setFromString(String fromString) {
		this.fromString = fromString;
	}
	/**
	 * Returns the field named toString. It is not an override of Object.toString, which still
	 * gives the default class-and-hash text.
	 */
	public String getToString() {
		return toString;
	}
	public void setToString(String toString) {
		this.toString = toString;
	}
	public String getDepartureDateString() {
		return departureDateString;
	}
	public void setDepartureDateString(String departureDateString) {
		this.departureDateString = departureDateString;
	}
	public String getDepartureDateTimeString() {
		return departureDateTimeString;
	}
	public void setDepartureDateTimeString(String departureDateTimeString) {
		this.departureDateTimeString = departureDateTimeString;
	}
	public String getArrivalDateTimeString() {
		return arrivalDateTimeString;
	}
	public void setArrivalDateTimeString(String arrivalDateTimeString) {
		this.arrivalDateTimeString = arrivalDateTimeString;
	}
	public String getNumAdultString() {
		return numAdultString;
	}
	public void setNumAdultString(String numAdultString) {
		this.numAdultString = numAdultString;
	}
	public String getNumChildString() {
		return numChildString;
	}
	public void setNumChildString(String numChildString) {
		this.numChildString = numChildString;
	}
	public String getNumInfantString() {
		return numInfantString;
	}
	public void setNumInfantString(String numInfantString) {
		this.numInfantString = numInfantString;
	}
	public String getOrderNumberString() {
		return orderNumberString;
	}
	public void setOrderNumberString(String orderNumberString) {
		this.orderNumberString = orderNumberString;
	}
	public String getActionString() {
		return actionString;
	}
	public void setActionString(String actionString) {
		this.actionString = actionString;
	}
	
}
