/*
 * Starts a password reset. callApi packs the email and the fixed redirect value into
 * SsoRegisterParams and converts them to JSON with the inherited gson. It then sends them through
 * the plain callApi overload, with no token, naming SsoRegisterDao as the reply type.
 */
package com.valteria.apis.sso.forgotpass;

import android.content.Context;

import com.valteria.apis.BaseApi;
import com.valteria.apis.sso.register.dao.SsoRegisterDao;
import com.valteria.apis.sso.register.dao.SsoRegisterParams;

import org.json.JSONException;
import org.json.JSONObject;

public class SsoBaseForgotPassApi extends BaseApi<SsoRegisterDao> {
    public String url;
    public String redirect = "android";

    public void callApi(Context context, String email, final ApiListener<SsoRegisterDao> apiListener) {
        try {
            SsoRegisterParams params = new SsoRegisterParams(email,redirect);
            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            // This is the inherited five-argument callApi, not a recursive call to this method.
            callApi(context, url, jsonObject,SsoRegisterDao.class,apiListener);
        } catch (JSONException e) {
            apiListener.onApiError(e.getMessage());
        }
    }
}
