/*
 * Builds the request body from a PaymentTransParam by writing it with gson and reparsing the text
 * as a JSONObject. It sends the body to url via callApiWithHeaderTrain and expects a
 * PaymentTransDao back. When that JSONObject step fails, the listener gets the exception message
 * through onApiError instead of a request.
 */
package com.valteria.apis.train.paymenttransfer;

import android.content.Context;
import android.util.Log;

import com.valteria.apis.BaseApi;
import com.valteria.apis.train.paymenttransfer.dao.PaymentTransDao;
import com.valteria.apis.train.paymenttransfer.dao.PaymentTransParam;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainPaymentSwalayanBaseApi extends BaseApi<PaymentTransDao> {
	/**
	 * Assigned by the constructors of TrainPaymentSwalayanApi and TrainPaymentKlikBcaApi, which
	 * both extend this class; otherwise it stays null.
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
