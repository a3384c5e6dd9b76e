/*
 * Fetches the app version record by passing a fixed address, VersionAppsDao.class and the listener
 * to callApiGet.
 */
package com.valteria.apis.versionapps;

import android.content.Context;

import com.valteria.apis.BaseApi;

public class VersionAppsBaseApi extends BaseApi<VersionAppsDao> {

    public void callApi(Context constext, ApiListener<VersionAppsDao> listener) {
        callApiGet(constext, "http://api.travel.example/getAppsVer", VersionAppsDao.class, listener);
    }


}
