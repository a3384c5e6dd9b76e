/*
 * Sends a book-review request. The params object is turned into JSON through the inherited gson
 * and logged, then passed to BaseApi's generic call with the subclass's URL and BookReviewStatus
 * as the result type.
 */
package com.valteria.apis.flight.bookreview;

import android.content.Context;
import android.util.Log;

import com.valteria.apis.BaseApi;
import com.valteria.apis.flight.bookreview.daos.BookReviewParams;
import com.valteria.apis.flight.bookreview.daos.BookReviewStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class FlightBookReviewBaseApi extends BaseApi<BookReviewStatus> {

	/**
	 * Package-private and never assigned here; a subclass constructor sets it.
	 */
	String url;

	public void callApi(Context context, BookReviewParams params,
			ApiListener<BookReviewStatus> apiListener) {
		try {
			JSONObject json = new JSONObject(gson.toJson(params));
			Log.d("json", json.toString());
			callApi(context, this.url, json, BookReviewStatus.class,
					apiListener);
		} catch (JSONException e) {
			// A JSON parse failure is reported through the listener's error callback instead of
			// being thrown.
			apiListener.onApiError(e.getMessage());
		}
	}

}
