/*
 * Holds one flight purchase for analytics: ids, brand, prices, passenger counts by type and the
 * list of trips. It converts to and from JSON with Gson.
 */
package com.valteria.android.helpers;

import android.content.Context;

import com.google.gson.Gson;

import java.util.List;

public class SendGTMFlight {
    public String tpc_transaction_id;
    public String tpc_brand;
    public String tpc_price;
    public String tpc_flight_no;
    public int adult;
    public int child;
    public int infant;
    public List<GTMTripFglith> tripFgliths;
    public String totalPrice;
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
    /**
     * Rebuilds the purchase from the string stored under epurchase; when that string is null or
     * empty, Gson returns null, so callers must check.
     */
    public static SendGTMFlight thisClass(Context c){
        return new Gson().fromJson(SharePreferenceHelpers.getString(c,"epurchase"), SendGTMFlight.class);
    }
}
