/*
 * Sends an email change to the auth service. callApi packs the new email and password with the
 * fixed resource and redirect values into SsoChangeParams and serialises them with the inherited
 * gson. It sends them, with the caller's token, through callApiWithNewHeader, naming
 * SsoRegisterDao as the reply type.
 */
package com.valteria.apis.sso.changeemail;

import android.content.Context;

import com.valteria.apis.BaseApi;
import com.valteria.apis.sso.changepassword.dao.SsoChangeParams;
import com.valteria.apis.sso.register.dao.SsoRegisterDao;

import org.json.JSONException;
import org.json.JSONObject;

public class SsoBaseChangeEmailApi extends BaseApi<SsoRegisterDao> {
    public String url;
    public String redirect = "android";
    public String resource = "android";
    /**
     * Each callApi replaces this with the body it builds.
     */
    JSONObject jsonObject = null;

    public void callApi(Context context, String email, String password, String token, final ApiListener<SsoRegisterDao> apiListener) {
        try {
            // Five arguments pick the overload that fills new_email, password, resource and
            // redirect.
            SsoChangeParams params = new SsoChangeParams(email, password,resource, redirect,"");
            jsonObject = new JSONObject(gson.toJson(params));
            callApiWithNewHeader(context, url, jsonObject,SsoRegisterDao.class,apiListener, token);
        } catch (JSONException e) {
            apiListener.onApiError(e.getMessage());
        }
    }

}
