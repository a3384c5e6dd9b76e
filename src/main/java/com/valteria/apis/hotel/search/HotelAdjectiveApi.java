/*
 * Asks a remote service for the CityCd tied to inpUrl. inpUrl goes into the query string beside a
 * key, the request body is an empty JSON object, and the reply's CityCd is read back through
 * ApiDao.
 */
package com.valteria.apis.hotel.search;

import android.content.Context;

import com.valteria.apis.BaseApi;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONObject;

public class HotelAdjectiveApi extends BaseApi {

    public void callApi(Context context, String inpUrl, final ApiListener<ApiDao> apiListener) {
        HashMap<String, String> _param = new HashMap<String, String>();
        String pageUrl = "http://jws.hotelsite.example/rs/rsp0600/Rst0602Action.do";
        pageUrl += "?key=YOUR_API_KEY";
        pageUrl += "&url=" + inpUrl;

        callApiWithHeaderPost(context, pageUrl, new JSONObject(), ApiDao.class, apiListener);
    }

    public class ApiDao implements Serializable {

        private String CityCd;

        public String getCityCd() {
            return CityCd;
        }
    }
}
