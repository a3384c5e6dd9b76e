/*
 * Sends a registration request: name, email, password, its confirmation and the resource tag go
 * into SsoRegisterParams, which gson turns into JSON for the inherited callApi with url, expecting
 * an SsoRegisterDao reply.
 */
package com.valteria.apis.sso.register;

import android.content.Context;

import com.valteria.apis.BaseApi;
import com.valteria.apis.sso.register.dao.SsoRegisterDao;
import com.valteria.apis.sso.register.dao.SsoRegisterParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base API untuk register
 */
public class SsoBaseRegisterApi extends BaseApi<SsoRegisterDao> {

    /**
     * Null here, so a subclass constructor must set it first.
     */
    public String url;
    public String resource = "android";

    public void callApi(Context context, String name, String email, String password, String password_confirmation ,ApiListener<SsoRegisterDao> apiListener) {
        try {

            SsoRegisterParams ssoLoginNew = new SsoRegisterParams(name, email, password, password_confirmation, resource);

            JSONObject param = new JSONObject(gson.toJson(ssoLoginNew));
            callApi(context, url, param, SsoRegisterDao.class, apiListener);
        } catch (JSONException e) {
            // If the serialized text cannot be parsed as JSON, the listener gets the message and
            // nothing is sent.
            apiListener.onApiError(e.getMessage());
        }
    }
}
