/*
 * Loads one page of guest reviews for a hotel. callApi sends the hotel id and page number with the
 * hotel header map. The reply is read into ApiDao, a list of PegiReviewDao rows that callers can
 * only read through getters.
 */
package com.valteria.apis.hotel.detail;

import android.content.Context;

import com.valteria.apis.BaseApi;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelPegiReviewApi extends BaseApi{

    String url = "/detail/pegireview";

    /**
     * page is passed through unchanged; nothing here checks its range or whether counting starts
     * at zero or one.
     */
    public void callApi(Context context, int hotelId, int page, final ApiListener<ApiDao> apiListener){

        Map<String, Object> _param = new HashMap<String, Object>();
        _param.put("hotelId", hotelId);
        _param.put("page", page);

        String pageUrl = "http://htlapi.hotelsite.example/v1/hotel" + url;

        callApiWithHeader(context, pageUrl, _param, ApiDao.class, mapHeaderHotel, apiListener);
    }

    public class ApiDao implements Serializable {
        private List<PegiReviewDao> pegiReview;

        public List<PegiReviewDao> getPegiReview() {
            return pegiReview;
        }
    }

    /**
     * No setter or constructor assigns these fields. Each getter returns what response parsing
     * filled in, or null (0.0 for average) when the reply lacks that key.
     */
    public class PegiReviewDao implements Serializable {
        private String nickname;
        private String age;
        private String gender;
        private String travelType;
        private String title;
        private String review;
        private String checkInDate;
        private double average;

        public String getNickname() {
            return nickname;
        }

        public String getGender() {
            return gender;
        }

        public String getAge() {
            return age;
        }

        public String getTravelType() {
            return travelType;
        }

        public String getTitle() {
            return title;
        }

        public String getReview() {
            return review;
        }

        public String getCheckInDate() {
            return checkInDate;
        }

        public double getAverage() {
            return average;
        }
    }
}
