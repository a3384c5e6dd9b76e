/*
 * Fetches the detail of one booking by sending type 2 and order_code to the booking-history-detail
 * endpoint. The token goes through callApiWithHeaderSso with mapHeaderSso, and the reply is parsed
 * as the shared SsoHistoryDao.
 */
package com.valteria.apis.sso.trainhistorydetail;

import android.content.Context;

import com.valteria.apis.BaseApi;
import com.valteria.apis.sso.ssohistoryhotel.dao.SsoHistoryDao;

import java.util.HashMap;
import java.util.Map;

public class SsoHistoryTrainDetailApi extends BaseApi {

    String url = "https://auth.travelapp.example//api/v1/booking-history-detail";

    public void callApi(Context context, String codeOrder, BaseApi.ApiListener<SsoHistoryDao> apiListener, String tokenHeader) {

        Map<String, Object> param = new HashMap<>();
        // Type 2 matches the value the train history list sends.
        param.put("type", 2);
        param.put("order_code", codeOrder);

        callApiWithHeaderSso(context, this.url, param, SsoHistoryDao.class, mapHeaderSso, apiListener, tokenHeader);
    }
}
