/*
 * Fetches a JSON array from the url a subclass assigns and reports it to the listener as an
 * AirportDao list.
 */
package com.valteria.apis.airport;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.valteria.apis.BaseApi;
import com.valteria.apis.airport.dao.AirportDao;

import java.lang.reflect.Type;
import java.util.List;

public class AirportBaseApi extends BaseApi<List<AirportDao>> {

	public String url;
	
	public void callApi(Context context, ApiListener<List<AirportDao>> listener){
		// The anonymous TypeToken subclass keeps the List element type, which erasure would drop,
		// so Gson builds AirportDao items.
		Type type = new TypeToken<List<AirportDao>>() {}.getType();
		callApiJsonArray(context, 0, url,  null, null, type, listener);
	}
}
