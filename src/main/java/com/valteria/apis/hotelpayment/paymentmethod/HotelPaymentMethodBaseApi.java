/*
 * Turns a HotelPaymentMethodParamsDao into a JSONObject with Gson, logs it, and posts it through
 * BaseApi with headers, expecting one HotelPaymentMethodDao object.
 */
package com.valteria.apis.hotelpayment.paymentmethod;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.valteria.apis.BaseApi;
import com.valteria.apis.hotelpayment.paymentmethod.dao.HotelPaymentMethodDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.HotelPaymentMethodParamsDao;

import org.json.JSONException;
import org.json.JSONObject;

public class HotelPaymentMethodBaseApi extends BaseApi<HotelPaymentMethodDao> {
	/**
	 * Set by the subclass constructor; it stays null on a bare instance.
	 */
	public String url;
	
	public void callApi(Context context, HotelPaymentMethodParamsDao e, final ApiListener<HotelPaymentMethodDao> apiListener){
		JSONObject jsonObject;
		
		try {
			Gson gson = new Gson();
			String json = gson.toJson(e);
			
			jsonObject = JSONObjectInstrumentation.init(json);
			
			Log.e("cekPay",jsonObject.toString());
			// A plain Class is enough here because the response is a single object, unlike the
			// status call, which needs a List type.
			callApiWithHeaderPost(context, url, jsonObject, HotelPaymentMethodDao.class, apiListener);
		} catch (JSONException e1) {
			apiListener.onApiError(e1.getMessage());
		}
	}
}
