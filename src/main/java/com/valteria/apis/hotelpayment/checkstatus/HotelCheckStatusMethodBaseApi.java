/*
 * Turns a CheckParamsDao into a JSONObject with Gson and posts it through BaseApi, expecting a
 * JSON array of CheckDao back. The url field is null until a subclass constructor sets it.
 */
package com.valteria.apis.hotelpayment.checkstatus;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.valteria.apis.BaseApi;
import com.valteria.apis.hotelpayment.checkstatus.dao.CheckDao;
import com.valteria.apis.hotelpayment.checkstatus.dao.CheckParamsDao;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HotelCheckStatusMethodBaseApi extends BaseApi<List<CheckDao>> {
	public String url;
	
	public void callApi(Context context, CheckParamsDao e, final ApiListener<List<CheckDao>> listener){
		JSONObject jsonObject;
		
		try {
			Gson gson = new Gson();
			String json = gson.toJson(e);
			
			jsonObject = JSONObjectInstrumentation.init(json);
			
			// An anonymous TypeToken subclass keeps the List<CheckDao> element type, which erasure
			// would drop from a plain List.class.
			Type t = new TypeToken<List<CheckDao>>(){}.getType();
			// request method 1 = POST
			callApiJsonArray(context, 1, url, jsonObject, null, t, listener);
		} catch (JSONException e1) {
			// Malformed JSON ends here: the listener gets the message and no request is sent.
			listener.onApiError(e1.getMessage());
		}
		
	}
}
