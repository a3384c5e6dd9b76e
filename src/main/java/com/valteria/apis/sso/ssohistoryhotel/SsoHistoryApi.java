/*
 * Requests one page of booking history, sending type 0 with limit and currentPage. The token and
 * the shared mapHeaderSso headers go through BaseApi's callApiWithHeaderSso, and the reply is
 * parsed as SsoHistoryDao.
 */
package com.valteria.apis.sso.ssohistoryhotel;

import android.content.Context;

import com.valteria.apis.BaseApi;
import com.valteria.apis.sso.ssohistoryhotel.dao.SsoHistoryDao;

import java.util.HashMap;
import java.util.Map;

public class SsoHistoryApi extends BaseApi {

    String url = "https://auth.travelapp.example//api/v1/booking-history-list";

    public void callApi(Context context, int limit, int page, BaseApi.ApiListener<SsoHistoryDao> apiListener, String tokenHeader) {

        Map<String, Object> param = new HashMap<>();
        // Type 0 picks this list; the flight and train history classes send 1 and 2 to the same
        // address.
        param.put("type", 0);
        param.put("limit", limit);
        param.put("currentPage", page);

        callApiWithHeaderSso(context, this.url, param, SsoHistoryDao.class, mapHeaderSso, apiListener, tokenHeader);
    }
}
