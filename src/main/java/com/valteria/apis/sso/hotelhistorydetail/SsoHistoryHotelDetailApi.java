/*
 * Requests the detail of one hotel booking. A map holding type 0 and the order code is sent with
 * the inherited mapHeaderSso and the token through callApiWithHeaderSso, with SsoHistoryDao as the
 * reply type.
 */
package com.valteria.apis.sso.hotelhistorydetail;

import android.content.Context;

import com.valteria.apis.BaseApi;
import com.valteria.apis.sso.ssohistoryhotel.dao.SsoHistoryDao;

import java.util.HashMap;
import java.util.Map;

public class SsoHistoryHotelDetailApi extends BaseApi {

	String url = "https://authservice.travel-app.example//api/v1/booking-history-detail";

    public void callApi(Context context, String orderCode, ApiListener<SsoHistoryDao> apiListener, String token) {
        Map<String, Object> param = new HashMap<>();
        // 0 picks the hotel variant; the flight detail call sends 1 to the same URL.
        param.put("type", 0);
        param.put("order_code", orderCode);

        callApiWithHeaderSso(context, url, param, SsoHistoryDao.class, mapHeaderSso, apiListener, token);
    }
}
