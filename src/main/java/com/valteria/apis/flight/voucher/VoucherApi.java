/*
 * Sends a voucher check by turning the parameter object into a JSONObject and passing it to the
 * inherited callApi with VoucherDao as the answer type.
 */
package com.valteria.apis.flight.voucher;

import android.content.Context;

import com.valteria.apis.BaseApi;
import com.valteria.apis.flight.voucher.daos.VoucherDao;
import com.valteria.apis.flight.voucher.daos.VoucherParamsDao;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks a voucher code against a flight order's total (ValteRiaApi.FLIGHT_VOUCHER_CONFIRM).
 */
public class VoucherApi extends BaseApi<VoucherDao> {

	String url = "https://api.tickets.example/index.php/flight/v1/voucher";

	public void callApi(Context context, VoucherParamsDao params, ApiListener<VoucherDao> listener) {
		try {
			// If building the JSONObject throws, the listener gets onApiError with the exception's
			// message and no request is made.
			callApi(context, url, new JSONObject(gson.toJson(params)), VoucherDao.class, listener);
		} catch (JSONException ex) {
			listener.onApiError(ex.getMessage());
		}
	}
}
