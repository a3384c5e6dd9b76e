/*
 * Checks a coupon by serializing a CouponParam to a JSON string with the shared Gson instance and
 * parsing that into a JSONObject. It then hands the object to callApiWithHeaderTrain, which
 * answers through the listener with a CouponDao.
 */
package com.valteria.apis.train.coupon;

import android.content.Context;
import android.util.Log;

import com.valteria.apis.BaseApi;
import com.valteria.apis.train.coupon.dao.CouponDao;
import com.valteria.apis.train.coupon.dao.CouponParam;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainCouponBaseApi extends BaseApi<CouponDao> {
    String url;

    public void callApi(Context context, final CouponParam param,
                        final ApiListener<CouponDao> couponDaoApiListener) {
        try {
            JSONObject jsonParam = new JSONObject(BaseApi.gson.toJson(param));
            Log.e("json", jsonParam.toString());
            callApiWithHeaderTrain(context, url, jsonParam, CouponDao.class, couponDaoApiListener);

        } catch (JSONException e) {
            // A JSONException reaches callers through the listener's onApiError with its message
            // rather than as a throw, so they need only one error path.
            couponDaoApiListener.onApiError(e.getMessage());
        }
    }
}
