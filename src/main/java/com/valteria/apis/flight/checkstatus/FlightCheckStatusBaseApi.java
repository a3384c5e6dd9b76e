/*
 * Checks a booking's status. The order-number param is serialized to JSON with the inherited gson
 * and handed to BaseApi's generic call along with the subclass's URL. FlightCheckStatus is given
 * as the result type.
 */
package com.valteria.apis.flight.checkstatus;

import android.content.Context;

import com.valteria.apis.BaseApi;
import com.valteria.apis.flight.checkstatus.daos.FlightCheckParam;
import com.valteria.apis.flight.checkstatus.daos.FlightCheckStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class FlightCheckStatusBaseApi extends BaseApi<FlightCheckStatus>{

	/**
	 * Public and not assigned here; the subclass constructor sets it.
	 */
	public String url;
	
	public void callApi(Context context, FlightCheckParam flightCheckParam,
			ApiListener<FlightCheckStatus> apiListener){
		try {
			JSONObject jsonObject = new JSONObject(gson.toJson(flightCheckParam));
			callApi(context, this.url, jsonObject, FlightCheckStatus.class, apiListener);
		} catch (JSONException e) {
			// JSON conversion errors go to the listener's error callback rather than propagating.
			apiListener.onApiError(e.getMessage());
		}
	}
}
