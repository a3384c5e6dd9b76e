/*
 * Requests one hotel's detail for a stay. callApi maps the hotel id, stay day, rooms and nights to
 * parameters and passes them, with the hotel header map, to the inherited callApiWithHeader, whose
 * listener is typed to receive a HotelDetailApiDao.
 */
package com.valteria.apis.hotel.detail;

import android.content.Context;

import com.valteria.apis.BaseApi;
import com.valteria.apis.hotel.detail.dao.HotelDetailApiDao;

import java.util.HashMap;
import java.util.Map;

public class HotelDetailApi extends BaseApi {

    String url = "/detail";

    public void callApi(Context context, int hotelId, String stayDay, int room, int night, final ApiListener<HotelDetailApiDao> apiListener) {

        Map<String, Object> param = new HashMap<String, Object>();
        param.put("hotelId", hotelId);
        param.put("stayDay", stayDay);
        param.put("room", room);
        param.put("night", night);

        String pageUrl = "http://htlapi.hotelsite.example/v1/hotel" + url;

        callApiWithHeader(context, pageUrl, param, HotelDetailApiDao.class, mapHeaderHotel, apiListener);
    }

}
