/*
 * Requests a payment: the PaymentTransParam goes through the shared Gson instance to a JSON
 * string, then into a JSONObject, which callApiWithHeaderTrain sends to url. The reply comes back
 * to the listener as a PaymentTransDao.
 */
package com.valteria.apis.train.paymentatmbca;

import android.content.Context;
import android.util.Log;

import com.valteria.apis.BaseApi;
import com.valteria.apis.train.paymenttransfer.dao.PaymentTransDao;
import com.valteria.apis.train.paymenttransfer.dao.PaymentTransParam;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainPaymentAtmBcaBaseApi extends BaseApi<PaymentTransDao> {

    /**
     * Stays null unless a subclass constructor assigns it, as TrainPaymentAtmBcaApi does.
     */
    String url;
    public void callApi(Context context, final PaymentTransParam param,final  ApiListener<PaymentTransDao> paymentMethodItemApiListener) {

        try {
            JSONObject jsonParam = new JSONObject(BaseApi.gson.toJson(param));
            Log.e("json",jsonParam.toString());
            callApiWithHeaderTrain(context, url, jsonParam, PaymentTransDao.class, paymentMethodItemApiListener);

        } catch (JSONException e) {
            // A parse failure is reported through onApiError with the exception's message.
            paymentMethodItemApiListener.onApiError(e.getMessage());
        }
    }
}
