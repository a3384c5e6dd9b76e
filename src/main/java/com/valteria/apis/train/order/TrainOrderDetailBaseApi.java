/*
 * Fetches one order's details by appending the given param as a path segment and parsing the reply
 * into an OrderDetail delivered through the listener.
 */
package com.valteria.apis.train.order;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.valteria.apis.BaseApi;
import com.valteria.apis.train.order.dao.OrderDetail;

import java.lang.reflect.Type;

public class TrainOrderDetailBaseApi extends BaseApi<OrderDetail> {

    String url;
    public void callApi(Context context, String param,
                        final ApiListener<OrderDetail> responseChoiceDaoApiListener) {

        String urlPath = "https://apitrain.valteria.com/train/v2/get/orderdetail";
        // For param ABC the path gains /ABC; a null param becomes the text null.
        String searchParam = "/" + param;
        // A full Type selects the overload that also takes mapHeaderTrain.
        Type type = new TypeToken<OrderDetail>() {}.getType();
        callApiWithHeaderTrain(context, urlPath + searchParam, type, mapHeaderTrain,responseChoiceDaoApiListener);
    }
}
