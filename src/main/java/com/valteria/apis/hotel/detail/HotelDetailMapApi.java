/*
 * Fetches map data for a city and a coordinate pair for a given stay. callApi sends the city code,
 * stay day, rooms, nights, latitude and longitude with the hotel header map. The reply is read
 * into ApiDao, which pairs attraction rows with per-hotel price and position rows.
 */
package com.valteria.apis.hotel.detail;

import android.content.Context;

import com.valteria.apis.BaseApi;
import com.valteria.apis.hotel.search.HotelSearchApi;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelDetailMapApi extends BaseApi {

    String url = "/detail/map";

    public void callApi(Context context, String cityCd, String stayDay, int room, int night, double lat, double lon, final ApiListener<ApiDao> apiListener) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("cityCd", cityCd);
        param.put("stayDay", stayDay);
        param.put("room", room);
        param.put("night", night);
        param.put("lat", lat);
        param.put("lon", lon);

        String pageUrl = "http://htlapi.hotelsite.example/v1/hotel" + url;

        callApiWithHeader(context, pageUrl, param, ApiDao.class, mapHeaderHotel, apiListener);
    }

    /**
     * The attraction rows reuse the search API's row type, so a change to
     * HotelSearchApi.AttractionDataDao also changes how this reply is read.
     */
    public class ApiDao implements Serializable {
        public List<HotelSearchApi.AttractionDataDao> attractionData;
        public List<HotelPriceMapDao> priceMap;
    }

    public class HotelPriceMapDao   {
        public String hotelName;
        public String areaName;
        public String crossedPrice;
        public String discountedPrice;
        public int grade;
        public String picture;
        public double pegiRating;
        public String taRating;
        public int hotelId;
        public double latitude;
        public double longitude;

    }
}
