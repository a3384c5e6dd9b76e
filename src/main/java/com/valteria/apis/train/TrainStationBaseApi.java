/*
 * Lists the stations for one area code by appending code_area as a single path segment to a fixed
 * address. It calls callApiWithHeaderTrain with mapHeaderTrain. The reply is parsed through a
 * TypeToken into the generic inner RootObject, giving status, total and a list of TrainStationDao
 * entries.
 */
package com.valteria.apis.train;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.valteria.apis.BaseApi;
import com.valteria.apis.train.dao.TrainStationDao;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class TrainStationBaseApi extends BaseApi {

    String url;

    public void callApi(Context context, String code_area, BaseApi.ApiListener<RootObject<TrainStationDao>> apiListener) {

        // The request always goes to the fixed endpoint, not to the url field
        String url = "https://trainapi.travelapp.example/train/v2/get/station-by-area";
        // A code_area of X gives /X; a null code_area becomes /null.
        String paramSearch = "/" + code_area;

        Type type = new TypeToken<RootObject<TrainStationDao>>() {}.getType();

        callApiWithHeaderTrain(context, url + paramSearch, type, mapHeaderTrain, apiListener);
    }

    /**
     * Same shape as TrainSearchBaseApi's RootObject but a separate type, so the two cannot be used
     * in place of each other.
     */
    public class RootObject<T> implements Serializable {

        public String status;
        public int total;
        public List<T> data;

        public int getTotal() {
            return total;
        }

        public List<T> getData() {
            return data;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }
}
