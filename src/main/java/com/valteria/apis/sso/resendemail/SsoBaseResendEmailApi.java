/*
 * Builds a resend request from the email plus the redirect and resource values, both "android" by
 * default. It serializes them with gson into a JSON object and passes that to BaseApi's callApi at
 * url. url stays null unless a subclass assigns it. A JSONException goes to the listener's
 * onApiError instead of being thrown.
 */
package com.valteria.apis.sso.resendemail;

import android.content.Context;

import com.valteria.apis.BaseApi;
import com.valteria.apis.sso.register.dao.SsoRegisterDao;
import com.valteria.apis.sso.register.dao.SsoRegisterParams;

import org.json.JSONException;
import org.json.JSONObject;

public class SsoBaseResendEmailApi extends BaseApi<SsoRegisterDao> {

    public String resource = "android";
    public String redirect = "android";

    public String url;

    public void callApi(Context context, String email, BaseApi.ApiListener<SsoRegisterDao> apiListener) {
        try {

            JSONObject jsonObject = new JSONObject(gson.toJson(new SsoRegisterParams(email, this.redirect, this.resource)));

            callApi(context, this.url, jsonObject, SsoRegisterDao.class, apiListener);
        } catch (JSONException e) {
            apiListener.onApiError(e.getMessage());
        }
    }

}
