/*
 * Holds the single status flag parsed from the error endpoint's reply. Gson fills the private
 * field by reflection because there is no setter.
 */
package com.valteria.apis.errorsender.dao;

public class ErrorDao {

	private boolean status;

	public boolean isStatus(){
		return status;
	}
}
