/*
 * Sends a login request to the endpoint held in url, which a subclass must set before callApi is
 * used.
 */
package com.valteria.apis.hotel.login;

import android.content.Context;

import com.valteria.apis.BaseApi;
import com.valteria.apis.hotel.login.dao.LoginDao;
import com.valteria.apis.hotel.login.dao.LoginParams;

import org.json.JSONException;
import org.json.JSONObject;

public class HotelBaseLoginApi extends BaseApi<LoginDao> {

    public String url;

    public void callApi(Context context, String email, String password, final ApiListener<LoginDao> apiListener) {
        try {
            // Credentials are turned into JSON by gson and parsed back into a JSONObject. A
            // JSONException reaches the listener through onApiError as its message instead of
            // being thrown.
            JSONObject _param = new JSONObject(gson.toJson(new LoginParams(email, password)));
            callApi(context, url, _param, LoginDao.class, apiListener);
        }catch(JSONException e){
            apiListener.onApiError(e.getMessage());
        }
    }
}
