/*
 * Requests one page of booking history, sending type 2 with limit and currentPage. The token and
 * the shared mapHeaderSso headers go through BaseApi's callApiWithHeaderSso, and the reply is
 * parsed as SsoHistoryTrainDao.
 */
package com.valteria.apis.sso.ssohistorytrain;

import android.content.Context;

import com.valteria.apis.BaseApi;
import com.valteria.apis.sso.ssohistorytrain.dao.SsoHistoryTrainDao;

import java.util.HashMap;
import java.util.Map;

public class SsoHistoryTrainApi extends BaseApi {

    String url = "https://auth.travelapp.example//api/v1/booking-history-list";

    public void callApi(Context context, int limit, int page, BaseApi.ApiListener<SsoHistoryTrainDao> apiListener, String tokenHeader) {

        Map<String, Object> param = new HashMap<>();
        // Type 2 picks this list; the hotel and flight history classes send 0 and 1 to the same
        // address.
        param.put("type", 2);
        param.put("limit", limit);
        param.put("currentPage", page);

        callApiWithHeaderSso(context, this.url, param, SsoHistoryTrainDao.class, mapHeaderSso, apiListener, tokenHeader);
    }
}
