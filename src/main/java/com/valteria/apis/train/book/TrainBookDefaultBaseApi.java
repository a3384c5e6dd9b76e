/*
 * Submits a train booking. callApi flattens the booking parameters and passenger lists into one
 * string map, converts it to a JSON object, and hands it with the subclass-chosen url to the
 * inherited train call, which answers through the listener as BookSubmit. A JSON conversion
 * failure is sent to onApiError rather than thrown.
 */
package com.valteria.apis.train.book;

import android.content.Context;

import com.valteria.apis.BaseApi;
import com.valteria.apis.train.book.dao.BookParams;
import com.valteria.apis.train.book.dao.BookPassengers;
import com.valteria.apis.train.book.dao.BookSubmit;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainBookDefaultBaseApi extends BaseApi<BookSubmit> {
    /**
     * Assigned by the subclass constructor, and stays null if this class is used directly.
     */
    String url;

    public void callApi(Context mContext, BookParams bookParams, BookPassengers bookPassengers, ApiListener<BookSubmit> bookSubmitApiListener) {

        HashMap<String, String> hashMap = new HashMap<>();
        // initHas fills and returns the same map, so the reassignment still refers to the one
        // instance.
        hashMap = initHas(hashMap, bookParams, bookPassengers);

        try {
            // The map is serialized to text and parsed back because the train call takes a
            // JSONObject, and every value in it is already a string.
            JSONObject json = new JSONObject(gson.toJson(hashMap));
            callApiWithHeaderTrain(mContext, url, json, BookSubmit.class, bookSubmitApiListener);

        } catch (JSONException e) {
            bookSubmitApiListener.onApiError(e.getMessage());
        }
    }

    /**
     * Writes one key per booking field, then numbered keys per passenger, into item and returns
     * it; a put on an existing key overwrites the earlier value.
     */
    public HashMap initHas(HashMap<String, String> item, BookParams params, BookPassengers passengers) {
        // Appending an empty string turns a non-string value into text, so 2 becomes "2", and a
        // null reference becomes "null".
        item.put("is_roundtrip", params.getIs_roundtrip() + "");
        item.put("org", params.getOrg());
        item.put("des", params.getDes());
        item.put("dep_date", params.getDep_date());
        item.put("class", params.getMain_class());
        item.put("subclass", params.getSubclass());
        item.put("seat", params.getSeat());
        item.put("train_no", params.getTrain_no() + "");
        item.put("train_name", params.getTrain_name() + "");
        item.put("wagon_no", params.getWagon_no());
        item.put("round_org", params.getRound_org());
        item.put("round_des", params.getRound_des());
        item.put("round_date", params.getRound_date());
        item.put("round_class", params.getRound_class());
        item.put("round_subclass", params.getRound_subclass());
        item.put("round_seat", params.getRound_seat());
        item.put("round_train_no", params.getRound_train_no() + "");
        item.put("round_train_name", params.getRound_train_name() + "");
        item.put("round_wagon_no", params.getRound_wagon_no());
        item.put("num_pax_adult", params.getNum_pax_adult() + "");
        item.put("num_pax_child", params.getNum_pax_child() + "");
        item.put("num_pax_infant", params.getNum_pax_infant() + "");
        // Always sent empty, whatever the params hold.
        item.put("order_code", "");
        item.put("order_description", params.getOrder_description());
        item.put("device", params.getDevice());
        item.put("merchant_code", params.getMerchant_code());
        item.put("con_email", params.getCon_email());
        item.put("con_fullname", params.getCon_fullname());
        item.put("con_firstname", params.getCon_firstname());
        item.put("con_lastname", params.getCon_lastname());
        item.put("caller", params.getCaller());
        item.put("member_id", params.getMember_id());

        // Breakdown Passengers
        if (!passengers.mAdult.isEmpty()) {

            // Keys are 1-based, so with two adults the loop writes adult_name_1 through
            // adult_id_no_1, then adult_name_2 through adult_id_no_2.
            int j = 1;
            for (int i = 0; i < (passengers.mAdult.size()); i++) {
                item.put("adult_name_" + j, passengers.mAdult.get(i).getAdult_name());
                item.put("adult_salutation_" + j, passengers.mAdult.get(i).getAdult_salutation());
                item.put("adult_mobile_" + j, passengers.mAdult.get(i).getAdult_mobile());
                item.put("adult_id_no_" + j, passengers.mAdult.get(i).getAdult_id_no());
                j++;
            }
        }

        // Infants get only name and salutation keys, numbered from 1 independently of the adults.
        if (!passengers.mInfant.isEmpty()) {

            int j = 1;
            for (int i = 0; i < (passengers.mInfant.size()); i++) {
                item.put("infant_name_" + j, passengers.mInfant.get(i).getInfant_name());
                item.put("infant_salutation_" + j, passengers.mInfant.get(i).getInfant_salutation());
                j++;
            }
        }
        return item;
    }
}
