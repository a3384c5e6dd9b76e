/*
 * Sends an error report as a JSON body with explicit Content-Type and Accept headers. The parsed
 * ErrorDao, or any JSON conversion failure, is delivered through the listener.
 */
package com.valteria.apis.errorsender;

import android.content.Context;

import com.valteria.apis.BaseApi;
import com.valteria.apis.errorsender.dao.ErrorDao;
import com.valteria.apis.errorsender.dao.ErrorParams;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorBaseApi extends BaseApi<ErrorDao> {

	String url;

	public void callApi(Context context, ErrorParams param, final ApiListener<ErrorDao> listener) {
		// These headers go to the callApi overload that takes a header map, unlike the other
		// requests here, which use the overload without one.
		HashMap<String, String> h = new HashMap<String, String>();
		h.put("Content-Type", "application/json;charset=UTF-8");
		h.put("Accept", "application/json, text/plain");
		JSONObject parameter;
		try {
			// Uses the inherited gson instance rather than creating a new Gson.
			parameter = new JSONObject(gson.toJson(param));
			callApi(context, url, parameter, h, ErrorDao.class, listener);
		} catch (JSONException e) {
			listener.onApiError(e.getMessage());
		}
	}

}
