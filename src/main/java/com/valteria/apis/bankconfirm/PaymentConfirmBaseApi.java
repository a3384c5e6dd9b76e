/*
 * Sends payment confirmation params as a JSON object and reports a PaymentConfirm to the listener.
 */
package com.valteria.apis.bankconfirm;

import android.content.Context;

import com.valteria.apis.BaseApi;
import com.valteria.apis.bankconfirm.daos.PaymentConfirm;
import com.valteria.apis.bankconfirm.daos.PaymentConfirmParams;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentConfirmBaseApi  extends BaseApi<PaymentConfirm>{
	String url;
	
	public void callApi(Context context,PaymentConfirmParams params, ApiListener<PaymentConfirm> listener) {
		try {
			// Gson writes the params and skips transient fields, then the string is reparsed into
			// the JSONObject the base request takes.
			JSONObject jsonParams = new JSONObject(gson.toJson(params));
			callApi(context, url,jsonParams, PaymentConfirm.class, listener);
		} catch (JSONException ex) {
			listener.onApiError(ex.getMessage());
		}
	}
}
