/*
 * Sends a manual booking by converting the BookManualParams object to JSON and passing it, with
 * the subclass-set url, to the inherited train call, which parses the result as BookManualSeatDao.
 * A JSON conversion failure is reported through the listener's onApiError.
 */
package com.valteria.apis.train.book;

import android.content.Context;

import com.valteria.apis.BaseApi;
import com.valteria.apis.train.book.dao.BookManualParams;
import com.valteria.apis.train.book.dao.BookManualSeatDao;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainBookManualBaseApi extends BaseApi<BookManualSeatDao> {
    /**
     * Set only by the subclass constructor.
     */
    String url;

    public void callApi(Context mContext, BookManualParams bookParams, ApiListener<BookManualSeatDao> bookSubmitApiListener) {
        try {
            JSONObject json = new JSONObject(gson.toJson(bookParams));
            callApiWithHeaderTrain(mContext, url, json, BookManualSeatDao.class, bookSubmitApiListener);

        } catch (JSONException e) {
            bookSubmitApiListener.onApiError(e.getMessage());
        }
    }
}
