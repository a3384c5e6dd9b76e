/*
 * Sends a social login request by serializing the given RegisterParam with gson, parsing that text
 * into a JSONObject and passing it with url to the inherited callApi, expecting an SsoLoginDao
 * reply.
 */
package com.valteria.apis.sso.loginsocial;

import android.content.Context;

import com.valteria.apis.BaseApi;
import com.valteria.apis.sso.login.dao.SsoLoginDao;
import com.valteria.apis.sso.registerfb.dao.RegisterParam;

import org.json.JSONException;
import org.json.JSONObject;

public class SsoBaseLoginSocialApi extends BaseApi<SsoLoginDao> {


    /**
     * Stays null until a subclass constructor sets it.
     */
    public String url;
    public String resource = "android";

    public void callApi(Context context, RegisterParam params ,ApiListener<SsoLoginDao> apiListener) {
        try {

            JSONObject param = new JSONObject(gson.toJson(params));
            callApi(context, url, param, SsoLoginDao.class, apiListener);
        } catch (JSONException e) {
            // If parsing fails the listener gets the message and no request is made.
            apiListener.onApiError(e.getMessage());
        }
    }
}
