/*
 * Reports an order failure to the server through the FLIGHT_ERROR_SUBMIT call. callApi copies its
 * four arguments into ErrorParams and passes a single shared listener that only logs the outcome.
 */
package com.valteria.android.helpers;

import android.content.Context;
import android.util.Log;

import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.errorsender.dao.ErrorDao;
import com.valteria.apis.errorsender.dao.ErrorParams;

public class ErrorSubmitHelper {

    public static final String ERROR_PAYMENT = "error_payment";

    /**
     * One static listener serves every call; it keeps no state between calls and only logs the
     * returned status or error message.
     */
    private static BaseApi.ApiListener<ErrorDao> apiListener = new BaseApi.ApiListener<ErrorDao>() {

        @Override
        public void onApiSuccess(ErrorDao result, String rawJson) {
            Log.d("error_submit", "message is " + result.isStatus());
        }

        @Override
        public void onApiError(String errorMessage) {
            try {
                Log.e("error_submit", errorMessage);
            }
            catch(Exception e) {

            }
        }
    };

    public static void callApi(Context context, String order_number, String message, String status, String paymentMethod) {
        ErrorParams params = new ErrorParams();
        params.setOrder_number(order_number);
        params.setMessage(message);
        params.setStatus(status);
        params.setPaymentMethod(paymentMethod);

        ValteRiaApi.FLIGHT_ERROR_SUBMIT.callApi(context, params, apiListener);
    }

}
