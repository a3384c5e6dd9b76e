/*
 * Sends a cancel request by converting the parameter object to JSON and passing it, with the
 * subclass-set url, to the inherited train call, which reports a BookCancelDao result through the
 * listener.
 */
package com.valteria.apis.train.book;

import android.content.Context;

import com.valteria.apis.BaseApi;
import com.valteria.apis.train.book.dao.BookCancelDao;
import com.valteria.apis.train.book.dao.BookCancelParam;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainBookCancelBaseApi extends BaseApi<BookCancelDao> {
    /**
     * Left unset here; each concrete subclass assigns it in its constructor.
     */
    String url;

    public void callApi(Context mContext, BookCancelParam bookParams, ApiListener<BookCancelDao> amadeusApiListener) {
        try {
            JSONObject json = new JSONObject(gson.toJson(bookParams));
            callApiWithHeaderTrain(mContext, url, json, BookCancelDao.class, amadeusApiListener);

        } catch (JSONException e) {
            amadeusApiListener.onApiError(e.getMessage());
        }
    }
}
