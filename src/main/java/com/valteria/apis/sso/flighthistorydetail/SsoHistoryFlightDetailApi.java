/*
 * Requests the detail of one flight booking. A map holding type 1 and the order code is sent with
 * the inherited mapHeaderSso and the token through callApiWithHeaderSso, with SsoHistoryDao as the
 * reply type.
 */
package com.valteria.apis.sso.flighthistorydetail;

import android.content.Context;

import com.valteria.apis.BaseApi;
import com.valteria.apis.sso.ssohistoryhotel.dao.SsoHistoryDao;

import java.util.HashMap;
import java.util.Map;

public class SsoHistoryFlightDetailApi extends BaseApi {

	String url = "https://authservice.travel-app.example//api/v1/booking-history-detail";

    public void callApi(Context context, String orderCode, ApiListener<SsoHistoryDao> apiListener, String token) {
        Map<String, Object> param = new HashMap<>();
        // 1 picks the flight variant; the hotel detail call sends 0 to the same URL.
        param.put("type", 1);
        param.put("order_code", orderCode);

        callApiWithHeaderSso(context, url, param, SsoHistoryDao.class, mapHeaderSso, apiListener, token);
    }
}
