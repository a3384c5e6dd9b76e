/*
 * Turns a PaymentTransParam into JSON text with the inherited gson and reparses it into a
 * JSONObject. It then posts that object to url through callApiWithHeaderTrain, with the reply
 * typed as PaymentTransDao. A JSONException from building the body is passed to the listener's
 * onApiError as its message, and the post is skipped.
 */
package com.valteria.apis.train.paymenttransfer;

import android.content.Context;
import android.util.Log;

import com.valteria.apis.BaseApi;
import com.valteria.apis.train.paymenttransfer.dao.PaymentTransDao;
import com.valteria.apis.train.paymenttransfer.dao.PaymentTransParam;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainPaymentKlikBcaBaseApi extends BaseApi<PaymentTransDao> {
	/**
	 * Unset in this class; a subclass constructor has to assign it before callApi runs.
	 */
	String url;
	public void callApi(Context context, PaymentTransParam paymentParam, ApiListener<PaymentTransDao> paymentMethodItemApiListener) {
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
