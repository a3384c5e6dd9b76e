/*
 * Searches trains by appending depart, arrival, departure_date and main_class as path segments to
 * url, which a subclass sets. It calls callApiWithHeaderTrain with mapHeaderTrain. The reply is
 * parsed through a TypeToken into the generic inner RootObject, holding status, total and a list
 * of TrainSearchDao entries.
 */
package com.valteria.apis.train;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.valteria.apis.BaseApi;
import com.valteria.apis.train.dao.TrainSearchDao;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class TrainSearchBaseApi extends BaseApi {

    String url;

    public void callApi(Context context, String depart, String arrival, String departure_date, String main_class, BaseApi.ApiListener<RootObject<TrainSearchDao>> apiListener) {

        // For example depart A, arrival B, date D and class C give /A/B/D/C; a null argument
        // becomes the text null.
        String paramSearch = "/" + depart + "/" + arrival + "/" + departure_date + "/" + main_class;

        Type type = new TypeToken<RootObject<TrainSearchDao>>() {}.getType();

        // Uses this.url, so the subclass choice between the search and train-cache endpoints takes
        // effect; if url is unset, the address starts with the text null.
        callApiWithHeaderTrain(context, this.url + paramSearch, type, mapHeaderTrain, apiListener);
    }

    /**
     * Generic over the entry type, which the TypeToken fixes as TrainSearchDao.
     */
    public class RootObject<T> implements Serializable {

        public String status;
        public int total;
        public List<T> data;

        public List<T> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }
}
