/*
 * Requests the airline list with a plain GET that has no body, and parses the response into a list
 * of Airline through a TypeToken. The url comes from a subclass constructor.
 */
package com.valteria.apis.flight.airline;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.valteria.apis.BaseApi;
import com.valteria.apis.flight.airline.daos.Airline;

import java.lang.reflect.Type;
import java.util.List;

public class AirlineBaseApi extends BaseApi<List<Airline>> {

	String url;

	public void callApi(Context context, final ApiListener<List<Airline>> listener) {
		// The anonymous subclass keeps the full List<Airline> generic type available to Gson at
		// runtime.
		Type type = new TypeToken<List<Airline>>() {}.getType();
		callApiGet(context, url, type, listener);
	}
}
