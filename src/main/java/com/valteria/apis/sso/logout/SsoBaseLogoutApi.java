/*
 * Sends a logout request by wrapping the redirect value in SsoLogoutParams, turning it into JSON
 * and sending it with url and the caller's token, expecting an SsoLogoutDao reply.
 */
package com.valteria.apis.sso.logout;

import android.content.Context;

import com.valteria.apis.BaseApi;
import com.valteria.apis.sso.logout.dao.SsoLogoutDao;
import com.valteria.apis.sso.logout.dao.SsoLogoutParams;

import org.json.JSONException;
import org.json.JSONObject;

public class SsoBaseLogoutApi extends BaseApi<SsoLogoutDao> {

    public String url;

    public String redirect = "android";

    public void callApi(Context context, ApiListener<SsoLogoutDao> apiListener, String token) {
        try {

            SsoLogoutParams ssoLoginNew = new SsoLogoutParams(redirect);

            JSONObject param = new JSONObject(gson.toJson(ssoLoginNew));

            // Unlike the login and register calls, this goes through callApiWithNewHeader so the
            // token travels with the body.
            callApiWithNewHeader(context, url, param, SsoLogoutDao.class, apiListener, token);
        } catch (JSONException e) {
            apiListener.onApiError(e.getMessage());
        }
    }
}
