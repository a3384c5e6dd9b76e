/*
 * Posts a confirmation parameter object as JSON to the url a subclass assigns, using the inherited
 * train-header call. The listener receives either the parsed PaymentConfirm or an error.
 */
package com.valteria.apis.train.paymentconfirm;

import android.content.Context;
import android.util.Log;

import com.valteria.apis.BaseApi;
import com.valteria.apis.train.paymentconfirm.dao.PaymentConfirmParam;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainPaymentConfirmBaseApi extends BaseApi<TrainPaymentConfirmBaseApi.PaymentConfirm> {
    String url;

    public void callApi(Context context, PaymentConfirmParam paymentConfirmParam, ApiListener<PaymentConfirm> paymentMethodItemApiListener) {
        JSONObject params = null;
        try {
            params = new JSONObject(gson.toJson(paymentConfirmParam));
            Log.e("json", params.toString());

            callApiWithHeaderTrain(context, this.url, params, PaymentConfirm.class, paymentMethodItemApiListener);
        } catch (JSONException e) {
            // JSON conversion failures reach the listener's error callback, and the request is
            // then skipped.
            paymentMethodItemApiListener.onApiError(e.getMessage());
        }
    }

    /**
     * Reply type passed to the inherited call; its fields are plain public strings.
     */
    public class PaymentConfirm {
        public String status;
        public String message;
        public String error_message;
    }
}
