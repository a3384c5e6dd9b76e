/*
 * Fetches autocomplete suggestions for a typed keyword. callApi appends the keyword to the
 * endpoint path and sends an empty parameter map with the hotel header map. The reply is read into
 * ApiDao, which holds separate lists of matching cities, areas and hotels.
 */
package com.valteria.apis.hotel.search;

import android.content.Context;
import android.text.TextUtils;

import com.valteria.apis.BaseApi;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelAutocompleteApi extends BaseApi {
    public void callApi(Context context, String keyword, final ApiListener<ApiDao> apiListener) {
        // The map stays empty; the keyword travels in the path, not as a parameter.
        Map<String, Object> param = new HashMap<String, Object>();

        String pageUrl = "http://htlapi.hotelsite.example/v1/hotel/autocomplete";

        // A null or empty keyword leaves the bare endpoint. Otherwise "abc" gives
        // .../autocomplete/abc, with the keyword appended as is, spaces and slashes included.
        if(!TextUtils.isEmpty(keyword))    pageUrl += "/" + keyword;

        callApiWithHeader(context, pageUrl, param, ApiDao.class, mapHeaderHotel, apiListener);
    }

    /**
     * Each list getter returns null when the reply has no such key.
     */
    public class ApiDao implements Serializable {

        private List<CityDao> city;
        private List<AreaDao> area;
        private List<HotelDao> hotels;

        public List<CityDao> getCity() {
            return city;
        }

        public List<AreaDao> getArea() {
            return area;
        }

        public List<HotelDao> getHotels() {
            return hotels;
        }
    }

    /**
     * Hotel rows keep the response's snake_case keys, and the id is a String here, while other
     * hotel types hold it as an int.
     */
    public class HotelDao implements Serializable {

        private String hotel_id;
        private String hotel_name;

        public String getHotel_id() {
            return hotel_id;
        }

        public String getHotel_name() {
            return hotel_name;
        }
    }

    /**
     * Area rows carry a city, a count and a url as well as the area name; CityDao is the same
     * shape without the area.
     */
    public class AreaDao implements Serializable {

        private String url;
        private String city;
        private String area;
        private int count;

        public String getArea() {
            return area;
        }

        public int getCount() {
            return count;
        }

        public String getCity() {
            return city;
        }

        public String getUrl() {
            return url;
        }
    }

    public class CityDao implements Serializable {

        private String url;
        private String city;
        private int count;

        public String getCity() {
            return city;
        }

        public int getCount() {
            return count;
        }

        public String getUrl() {
            return url;
        }
    }
}
