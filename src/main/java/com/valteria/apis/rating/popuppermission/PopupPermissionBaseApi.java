/*
 * Asks the server whether the rating popup may be shown. call serialises the parameter object with
 * Gson, rebuilds it as a JSONObject and posts it through the inherited callApiWithHeaderPost,
 * naming PopupPermissionDao as the reply type and passing the listener on.
 */
package com.valteria.apis.rating.popuppermission;

import android.content.Context;

import com.google.gson.Gson;
import com.valteria.apis.BaseApi;
import com.valteria.apis.rating.popuppermission.dao.PopupPermissionDao;
import com.valteria.apis.rating.popuppermission.dao.PopupPermissionParam;

import org.json.JSONException;
import org.json.JSONObject;

public class PopupPermissionBaseApi extends BaseApi<PopupPermissionDao> {

    /**
     * Package-private and unset here; a subclass constructor assigns it before call is used.
     */
    String url;

    public void call(Context context, PopupPermissionParam param, final ApiListener<PopupPermissionDao> apiListener) {
        try {
            Gson gson = new Gson();
            JSONObject jsonObject = new JSONObject(gson.toJson(param));
            callApiWithHeaderPost(context, url, jsonObject, PopupPermissionDao.class, apiListener);

        } catch (JSONException e) {
            // A conversion failure reaches the listener as an error message, and no request is
            // sent.
            apiListener.onApiError(e.getMessage());
        }
    }
}
