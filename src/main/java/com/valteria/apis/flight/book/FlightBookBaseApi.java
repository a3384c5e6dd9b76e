/*
 * Submits a flight booking. The BookParams object is turned into JSON with the inherited Gson and
 * sent to the subclass url, and either the BookSubmit result or a JSON error message goes to the
 * listener.
 */
package com.valteria.apis.flight.book;

import android.content.Context;
import android.util.Log;

import com.valteria.apis.BaseApi;
import com.valteria.apis.flight.book.daos.BookParams;
import com.valteria.apis.flight.book.daos.BookSubmit;

import org.json.JSONException;
import org.json.JSONObject;

public class FlightBookBaseApi extends BaseApi<BookSubmit> {

	String url;

	public void callApi(Context context, BookParams params, final ApiListener<BookSubmit> bookSubmitApiListener) {
		JSONObject p;
		try {           
			p = new JSONObject(gson.toJson(params));
			// Serializes the parameters a second time and writes them to the error log under the
			// tag cekBookParam.
			Log.e("cekBookParam", "param = " + gson.toJson(params));
			callApi(context, url, p, BookSubmit.class, bookSubmitApiListener);
		} catch (JSONException e) {
			bookSubmitApiListener.onApiError(e.getMessage());
		}
	}

	 
}
