/*
 * Converts a PaymentVitiParam to JSON text with the inherited gson. It reparses that text into the
 * JSONObject that callApiWithHeaderTrain takes and posts it to url, with the reply typed as
 * PaymentTransDao. If the JSONObject cannot be built, the exception message goes to onApiError and
 * nothing is posted.
 */
package com.valteria.apis.train.paymentpromocc;

import android.content.Context;
import android.util.Log;

import com.valteria.apis.BaseApi;
import com.valteria.apis.train.paymenttransfer.dao.PaymentTransDao;
import com.valteria.apis.train.paymentvititrans.dao.PaymentVitiParam;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainPaymentPromoCCBaseApi extends BaseApi<PaymentTransDao> {
	/**
	 * Null here until a subclass constructor assigns it, as TrainPaymentPromoCCApi does.
	 */
	String url;
	public void callApi(Context context, PaymentVitiParam paymentParam, ApiListener<PaymentTransDao> paymentMethodItemApiListener) {
        JSONObject jsonObject = null;
		
        try {
        	jsonObject = new JSONObject(gson.toJson(paymentParam));
        	Log.e("json", jsonObject.toString());

        	callApiWithHeaderTrain(context, url, jsonObject, PaymentTransDao.class, paymentMethodItemApiListener);
		} catch (JSONException e) {
			paymentMethodItemApiListener.onApiError(e.getMessage());
		}
	}
}
