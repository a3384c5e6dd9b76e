/*
 * Turns a bank payment confirmation object into a JSON body and passes it to the inherited BaseApi
 * request. The endpoint comes from the url field, which a subclass sets.
 */
package com.valteria.apis.bankconfirmverify;

import android.content.Context;

import com.google.gson.Gson;
import com.valteria.apis.BaseApi;
import com.valteria.apis.bankconfirmverify.dao.BankConfirmDao;
import com.valteria.apis.bankconfirmverify.dao.BankConfirmParam;

import org.json.JSONException;
import org.json.JSONObject;

public class BankBaseVerifyApi extends BaseApi<BankConfirmDao> {

	/**
	 * Null in this class. A subclass constructor must assign it before callApi runs.
	 */
	String url;

	public void callApi(Context context, BankConfirmParam param, final ApiListener<BankConfirmDao> listener) {
		JSONObject parameter;
		try {
			// Serializing to a Gson string and then parsing it makes each public field of the
			// parameter object a JSON key. A JSONException is sent to the listener as an error
			// message instead of being thrown.
			parameter = new JSONObject(new Gson().toJson(param));
			callApi(context, url, parameter, BankConfirmDao.class, listener);
		} catch (JSONException e) {
			listener.onApiError(e.getMessage());
		}
	}

}
