/*
 * Sends a registration request from a ready RegisterParam: gson serializes it, the text is parsed
 * into a JSONObject and passed with url to the inherited callApi, expecting an SsoRegisterDao
 * reply.
 */
package com.valteria.apis.sso.registerfb;

import android.content.Context;
import android.util.Log;

import com.valteria.apis.BaseApi;
import com.valteria.apis.sso.register.dao.SsoRegisterDao;
import com.valteria.apis.sso.registerfb.dao.RegisterParam;

import org.json.JSONException;
import org.json.JSONObject;

public class SsoBaseRegisterFbApi extends BaseApi<SsoRegisterDao> {

    public String url;
    public String resource = "android";

    public void callApi(Context context, RegisterParam params, ApiListener<SsoRegisterDao> apiListener) {
        try {

            JSONObject paramNew = new JSONObject(gson.toJson(params));
            callApi(context, url, paramNew, SsoRegisterDao.class, apiListener);
        } catch (JSONException e) {
            apiListener.onApiError(e.getMessage());
            // Also logs the parse error under the cekParam tag, after the listener has been told.
            Log.e("cekParam", "param =" + e.toString());
        }
    }
}
