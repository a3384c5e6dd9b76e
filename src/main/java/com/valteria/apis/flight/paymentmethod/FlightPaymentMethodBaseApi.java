/*
 * Fetches the payment methods for a flight order. callApi stores the cookie list in the
 * parameters, serializes them to a JSON object with Gson, and passes that body to the inherited
 * callApiJsonArray as a POST. The response type is a list of PaymentMethodItem. The listener is
 * passed along with the request. A subclass has to assign url before callApi runs.
 */
package com.valteria.apis.flight.paymentmethod;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.valteria.apis.BaseApi;
import com.valteria.apis.flight.paymentmethod.daos.PaymentMethodItem;
import com.valteria.apis.flight.paymentmethod.daos.PaymentMethodParams;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FlightPaymentMethodBaseApi extends BaseApi<List<PaymentMethodItem>> {
	
	/**
	 * Package-private with no initializer, so it stays null until a subclass constructor in this
	 * package assigns it.
	 */
	String url;
	
	public void callApi (Context context, PaymentMethodParams params, List<String> cookies, ApiListener<List<PaymentMethodItem>> listener) {
		try {
			// This overwrites any promo_ids already in the caller's params object, so the cookie
			// list goes out as the body's promo_ids field and is also passed on separately.
			params.setPromo_ids(cookies);			
			JSONObject json = new JSONObject(gson.toJson(params));
			
			Type type = new TypeToken<List<PaymentMethodItem>>(){}.getType();
			// 1 = POST request method
			callApiJsonArray(context, 1, url, json, cookies, type, listener);
		} catch (JSONException e) {
			// If Gson's output cannot be parsed into a JSONObject, no request is sent and the
			// listener gets the exception message instead.
			listener.onApiError(e.getMessage());
		}
	}
}
