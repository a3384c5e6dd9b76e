/*
 * Builds the login body from email, password and the resource tag, serializes it with the
 * inherited gson and passes it with url to the inherited callApi, expecting an SsoLoginDao reply.
 */
package com.valteria.apis.sso.login;

import android.content.Context;

import com.valteria.apis.BaseApi;
import com.valteria.apis.sso.login.dao.SsoLoginDao;
import com.valteria.apis.sso.login.dao.SsoLoginParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base API untuk login
 */
public class SsoBaseLoginApi extends BaseApi<SsoLoginDao> {

    /**
     * Null here, so a subclass constructor must set it before callApi is used.
     */
    public String url;
    public String resource = "android";

    public void callApi(Context context, String email, String password, ApiListener<SsoLoginDao> apiListener) {
        try {

            SsoLoginParams ssoLoginNew = new SsoLoginParams(email, password, resource);

            JSONObject param = new JSONObject(gson.toJson(ssoLoginNew));
            callApi(context, url, param, SsoLoginDao.class, apiListener);
        } catch (JSONException e) {
            apiListener.onApiError(e.getMessage());
        }
    }
}
