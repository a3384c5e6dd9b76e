/*
 * Looks up bookings by wrapping one order number and a device id in BookingHistoryParams and
 * serializing that object to JSON. It then requests a JSON array, which is parsed into a list of
 * FlightBookingDao. A JSON conversion failure reaches the listener's error callback as a localized
 * message instead of being thrown.
 */
package com.valteria.apis.flight.bookinghistory;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.valteria.apis.BaseApi;
import com.valteria.apis.flight.bookinghistory.dao.FlightBookingDao;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FlightBookingHistoryBaseApi extends BaseApi<List<FlightBookingDao>> {

	/**
	 * Public, unlike the package-private url fields of the other API classes here, so code outside
	 * this package can read or replace it.
	 */
	public String url;

	public void callApi(Context context, String ordernumber, String deviceid, final ApiListener<List<FlightBookingDao>> apiListener) {
		// The params object holds a list, so the single order number is wrapped. For example,
		// ordernumber A1 becomes "orderNumber": ["A1"] in the body.
		List<String> ordeNumbers = new ArrayList<String>();
		ordeNumbers.add(ordernumber);
		BookingHistoryParams p = new BookingHistoryParams();
		p.orderNumber = ordeNumbers;
		p.deviceid = deviceid;
		JSONObject params;
		try {           
			params = new JSONObject(gson.toJson(p));
			Type type = new TypeToken<List<FlightBookingDao>>() {}.getType();
			// Unlike the banner request, this call passes the serialized params as a body, and the
			// listener receives the parsed list.
			callApiJsonArray(context, 1, url, params, null, type, apiListener);
		} catch (JSONException e) {			
			apiListener.onApiError(e.getLocalizedMessage());
		}
	}

	/**
	 * Request body shape whose field names, deviceid and orderNumber, become the JSON keys. As a
	 * non-static inner class, each instance is tied to an enclosing API object.
	 */
	public class BookingHistoryParams{

		public String deviceid;
		public List<String> orderNumber;        
	}

}
