/*
 * Submits a profile change. It hands this.resource to the caller's SsoProfilDetailParams and
 * serializes that object with gson into a JSON object. The JSON is logged and then passed with the
 * token to BaseApi's callApiWithNewHeader at url, which a subclass sets. A JSONException goes to
 * onApiError and is logged under the same tag.
 */
package com.valteria.apis.sso.ssoprofile;

import android.content.Context;
import android.util.Log;

import com.valteria.apis.BaseApi;
import com.valteria.apis.sso.ssoprofile.dao.SsoProfilDetailDao;
import com.valteria.apis.sso.ssoprofile.dao.SsoProfilDetailParams;

import org.json.JSONException;
import org.json.JSONObject;

public class SsoBaseDetailProfilApi extends BaseApi<SsoProfilDetailDao> {


    public String resource = "android";
    public String url;


    public void callApi(Context context, SsoProfilDetailParams ssoDetailProfil, BaseApi.ApiListener<SsoProfilDetailDao> apiListener, String tokenHeader) {
        try {

            // Runs before toJson, so whatever setresource stores is part of the serialized JSON. A
            // null ssoDetailProfil throws NullPointerException here, which the JSONException catch
            // does not handle.
            ssoDetailProfil.setresource(this.resource);

            JSONObject jsonObject = new JSONObject(gson.toJson(ssoDetailProfil));

            Log.e("cekApiProf", jsonObject.toString());

            callApiWithNewHeader(context, this.url, jsonObject, SsoProfilDetailDao.class, apiListener, tokenHeader);
        } catch (JSONException e) {
            apiListener.onApiError(e.getMessage());

            Log.e("cekApiProf", e.toString());
        }
    }
}
