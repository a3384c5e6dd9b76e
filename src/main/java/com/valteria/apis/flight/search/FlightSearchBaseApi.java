/*
 * Builds a one-way flight search request and hands it to the inherited BaseApi.callApi, naming
 * ApiDao as the reply type. Subclasses choose the endpoint by assigning url in their constructor,
 * and callApi appends the route and passenger counts to it as path segments while also packing
 * them into a parameter map. ApiDao holds the reply: status fields, a sequence id and the flights
 * keyed in a map.
 */
package com.valteria.apis.flight.search;

import android.content.Context;

import com.valteria.apis.BaseApi;
import com.valteria.apis.flight.search.daos.FlightItem;

import java.util.HashMap;
import java.util.Map;

public class FlightSearchBaseApi extends BaseApi {

    /**
     * Shared reply type, also used by FlightSearchSeqApi; it exposes getters only and has no
     * setters.
     */
    public class ApiDao {
        /**
         * Flights of the reply keyed by String; null until assigned, since it has no initializer.
         */
        private Map<String, FlightItem> _embeded;
        private String completed;
        private String detail;
        private boolean isFinish;
        private boolean isTwoway;
        private String seq_id;
        private int seq_id_twoway;
        private int status;
        private String title;
        private int total;

        public Map<String, FlightItem> get_embeded() {
            return _embeded;
        }

        /**
         * isFinish() and getIsFinish() return the same field, as do isTwoway() and getIsTwoway().
         */
        public boolean isFinish() {
            return isFinish;
        }

        public boolean isTwoway() {
            return isTwoway;
        }

        public String getCompleted() {
            return completed;
        }

        public String getDetail() {
            return detail;
        }

        public boolean getIsFinish() {
            return isFinish;
        }

        public boolean getIsTwoway() {
            return isTwoway;
        }

        public String getSeq_id() {
            return seq_id;
        }

        public int getSeq_id_twoway() {
            return seq_id_twoway;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getTotal() {
            return total;
        }
    }

    /**
     * Base of the request URL, package-private so subclasses in this package can set it in their
     * constructors; callApi reads it at call time.
     */
    String url;

    /**
     * Each value is concatenated into the path as-is with no encoding, so a value containing a
     * slash adds extra segments and a null argument appears as the text null.
     */
    public void callApi(Context activity, String flightType, String from, String to, String departureDate, String returnDate, int numAdult, int numChild, int numInfant, ApiListener<ApiDao> listener) {

        Map<String, Object> param = new HashMap<>();
        String paramSearch = "";

        flightType = "oneway"; // harcoded
        param.put("flightType", flightType);
        param.put("from", from);
        param.put("to", to);
        param.put("departureDate", departureDate);
        param.put("numAdult", numAdult);
        param.put("numChild", numChild);
        param.put("numInfant", numInfant);

        // Example: from AAA, to BBB, two adults, one child and no infants append
        // /oneway/AAA/BBB/<departureDate>/2/1/0 to url.
        paramSearch = "/" + flightType + "/" + from + "/" + to + "/" + departureDate + "/" + numAdult + "/" + numChild + "/" + numInfant;

        // Calls the inherited overload with the full URL and the map, so the same values reach
        // BaseApi both in the path and in param.
        callApi(activity, url + paramSearch, param, ApiDao.class, listener);
    }
}
