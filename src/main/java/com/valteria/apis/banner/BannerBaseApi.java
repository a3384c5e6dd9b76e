/*
 * Fetches banner entries as a JSON array and parses them into a list of BannerDao through a Gson
 * TypeToken. The endpoint comes from the url a subclass sets.
 */
package com.valteria.apis.banner;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.valteria.apis.BaseApi;

import java.lang.reflect.Type;
import java.util.List;

public class BannerBaseApi extends BaseApi<List<BannerDao>> {

	String url;

	public void callApi(Context context, ApiListener<List<BannerDao>> listener) {
		// The anonymous TypeToken subclass keeps the generic List<BannerDao> type, which erasure
		// would otherwise lose, so Gson can build the list elements.
		Type type = new TypeToken<List<BannerDao>>() {
		}.getType();
		callApiJsonArray(context, 0, url, null, null, type, listener);
	}

}
