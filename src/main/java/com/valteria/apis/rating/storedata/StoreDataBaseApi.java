/*
 * Saves a rating. callApi turns the parameter object into JSON via Gson and posts it with headers
 * through callApiWithHeaderPost, naming StoreDataDao as the reply type and handing the listener
 * on.
 */
package com.valteria.apis.rating.storedata;

import android.content.Context;

import com.google.gson.Gson;
import com.valteria.apis.BaseApi;
import com.valteria.apis.rating.storedata.dao.StoreDataDao;
import com.valteria.apis.rating.storedata.dao.StoreDataParam;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreDataBaseApi extends BaseApi<StoreDataDao> {

    /**
     * Stays null until a subclass constructor such as StoreDataApi's sets it.
     */
    String url;

    public void callApi(Context context, StoreDataParam param, final ApiListener<StoreDataDao> apiListener) {
        try {
            Gson gson = new Gson();
            JSONObject jsonObject = new JSONObject(gson.toJson(param));
            callApiWithHeaderPost(context, url, jsonObject, StoreDataDao.class, apiListener);

        } catch (JSONException e) {
            // JSON errors go to the listener instead of being thrown, so nothing is posted.
            apiListener.onApiError(e.getMessage());
        }
    }
}
