/*
 * Requests a later stage of a search by sequence id and repeat count, putting both in the URL path
 * and reading the reply as the same ApiDao type that FlightSearchBaseApi uses.
 */
package com.valteria.apis.flight.search;

import android.content.Context;

import com.valteria.apis.BaseApi;

import java.util.HashMap;
import java.util.Map;

public class FlightSearchSeqApi extends BaseApi {
    public void callApi(Context activity, String seqId, int repeat, ApiListener<FlightSearchBaseApi.ApiDao> listener) {
        Map<String, Object> param = new HashMap<>();
        param.put("seq_id", seqId);
        this.callApi(activity, "http://api.flightsearch.example/index.php/flight/v1/search/airline-sequence/" + seqId + "/" + repeat, param, FlightSearchBaseApi.ApiDao.class, listener);
    }
}
