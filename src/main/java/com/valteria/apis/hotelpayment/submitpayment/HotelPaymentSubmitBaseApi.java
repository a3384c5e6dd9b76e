/*
 * Turns a filled HotelPaymentMethodParamsDao into a JSONObject and passes it, with url and the
 * expected response type, to BaseApi.callApi; the listener receives either the result or an error.
 */
package com.valteria.apis.hotelpayment.submitpayment;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.valteria.apis.BaseApi;
import com.valteria.apis.hotelpayment.paymentmethod.dao.HotelPaymentMethodParamsDao;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HotelPaymentSubmitBaseApi extends BaseApi<HashMap<String, Object>> {

    /**
     * Null until a subclass sets it, and callApi passes it on without checking.
     */
    public String url;

    public void callApi(Context context, HotelPaymentMethodParamsDao params, ApiListener<HashMap<String, Object>> listener) {
        try {
            // The anonymous subclass keeps the generic HashMap type at run time despite erasure.
            Type type = new TypeToken<HashMap<String, Object>>() {
            }.getType();

            Gson gson = new Gson();
            JSONObject obj = JSONObjectInstrumentation.init(GsonInstrumentation.toJson(gson, params));

            super.callApi(context, url, obj, type, listener);
        } catch (JSONException e) {
            // A conversion failure is reported here, and no request is made.
            listener.onApiError(e.getMessage());
        }
    }
}
