/*
 * Groups booking passengers into adult, child and infant maps, each keyed by a string and holding
 * a BookPassengerDetail. Gson turns each map into a JSON object whose keys are those strings.
 */
package com.valteria.apis.flight.book.daos;

import java.io.Serializable;
import java.util.HashMap;

public class BookPassengers implements Serializable {

	/**
	 * Package-private and null until a setter runs, so a group that is never set stays null rather
	 * than becoming an empty map.
	 */
	HashMap<String,BookPassengerDetail> adult;
	HashMap<String,BookPassengerDetail> child;
	HashMap<String,BookPassengerDetail> infant;
	public HashMap<String, BookPassengerDetail> getAdult() {
		return adult;
	}
	public void setAdult(HashMap<String, BookPassengerDetail> adult) {
		this.adult = adult;
	}
	public HashMap<String, BookPassengerDetail> getChild() {
		return child;
	}
	public void setChild(HashMap<String, BookPassengerDetail> child) {
		this.child = child;
	}
	public HashMap<String, BookPassengerDetail> getInfant() {
		return infant;
	}
	public void setInfant(HashMap<String, BookPassengerDetail> infant) {
		this.infant = infant;
	}


	
}
