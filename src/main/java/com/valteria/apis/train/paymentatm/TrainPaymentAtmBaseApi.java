/*
 * Starts a payment by serializing a PaymentTransParam with the shared Gson instance and parsing
 * the result into a JSONObject. It then passes that object, with the url a subclass set, to
 * callApiWithHeaderTrain, whose reply comes back through the listener as a PaymentTransDao.
 */
package com.valteria.apis.train.paymentatm;

import android.content.Context;
import android.util.Log;

import com.valteria.apis.BaseApi;
import com.valteria.apis.train.paymenttransfer.dao.PaymentTransDao;
import com.valteria.apis.train.paymenttransfer.dao.PaymentTransParam;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainPaymentAtmBaseApi extends BaseApi<PaymentTransDao> {

    String url;
    public void callApi(Context context, final PaymentTransParam param,final  ApiListener<PaymentTransDao> paymentMethodItemApiListener) {

        try {
            JSONObject jsonParam = new JSONObject(BaseApi.gson.toJson(param));
            Log.e("json",jsonParam.toString());
            callApiWithHeaderTrain(context, url, jsonParam, PaymentTransDao.class, paymentMethodItemApiListener);

        } catch (JSONException e) {
            // A JSONException becomes an onApiError call carrying its message, so failures reach
            // callers through the listener and not as a throw.
            paymentMethodItemApiListener.onApiError(e.getMessage());
        }
    }
}
