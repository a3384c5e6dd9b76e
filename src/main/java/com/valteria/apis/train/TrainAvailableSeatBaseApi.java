/*
 * Queries the remaining seats for one train by appending eight caller values and a trailing 1 as
 * path segments to a fixed address. It passes that address with mapHeaderTrain to
 * callApiWithHeaderTrain. The reply is parsed through a TypeToken into the inner RootObject, which
 * exposes status and sisa_kursi.
 */
package com.valteria.apis.train;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.valteria.apis.BaseApi;

import java.io.Serializable;
import java.lang.reflect.Type;

public class TrainAvailableSeatBaseApi extends BaseApi {

    String url;

    public void callApi(Context context, String depart, String arrival, String departure_date, String departure_time, String arrival_time, String trainno, String main_class, String sub_class, BaseApi.ApiListener<RootObject> apiListener) {


        // The request always goes to the fixed endpoint, not to the url field
        String url = "https://trainapi.travelapp.example/train/v2/get/avbseat";
        // Segments follow a fixed order: depart A, arrival B, date D, times T1 and T2, train N and
        // classes C and S give /A/B/D/T1/T2/N/C/S/1. A null argument becomes the text null.
        String paramSearch = "/" + depart + "/" + arrival + "/" + departure_date + "/" + departure_time + "/" + arrival_time + "/" + trainno + "/" + main_class + "/" + sub_class + "/1";

        // The anonymous TypeToken subclass keeps the full type available at runtime for parsing.
        Type type = new TypeToken<RootObject>() {}.getType();

        callApiWithHeaderTrain(context, url + paramSearch, type, mapHeaderTrain, apiListener);
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing TrainAvailableSeatBaseApi.
     */
    public class RootObject implements Serializable {

        public String status;
        public int sisa_kursi;

        public int getSisa_kursi() {
            return sisa_kursi;
        }

        public void setSisa_kursi(int sisa_kursi) {
            this.sisa_kursi = sisa_kursi;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }
}
