/*
 * Posts an error-response payload. The params object is serialized to JSON with the inherited gson
 * and sent through BaseApi's generic call to the URL a subclass set. ErrorResponseDao is given as
 * the result type.
 */
package com.valteria.apis.flight.paymentlog;

import android.content.Context;

import com.valteria.apis.BaseApi;
import com.valteria.apis.flight.paymentlog.dao.ErrorResponseDao;
import com.valteria.apis.flight.paymentlog.dao.ErrorResponseParamDao;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorResponseBaseApi extends BaseApi<ErrorResponseDao> {
	
	/**
	 * Package-private and unset here; each subclass constructor picks the endpoint.
	 */
	String url;
	
	public void callApi(Context context, ErrorResponseParamDao paramsDao,
			ApiListener<ErrorResponseDao> apiListener) {
		try {
			
			// The gson output is re-parsed into a JSONObject, which is where the caught
			// JSONException can arise.
			JSONObject jsonObject = new JSONObject(gson.toJson(paramsDao));
			callApi(context, this.url, jsonObject, ErrorResponseDao.class, apiListener);
			
		} catch (JSONException e) {
			apiListener.onApiError(e.getMessage().toString());
		}
	}
}
