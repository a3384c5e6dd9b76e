/*
 * Holds hotel purchase figures in public fields and converts them to and from JSON with Gson.
 * toString serializes the whole object, and thisClass rebuilds one from the string stored under
 * the "epurchase" preference key.
 */
package com.valteria.android.helpers;

import android.content.Context;

import com.google.gson.Gson;

public class SendGTMHotel {

    public String idHotel;
    public String hotelName;
    public String orderID;
    public String cupoun;
    public String totalPrice;
    public String tax;
    public String hotelNetPrice;
    public int numberOfNight;
    public int numberOfroom;

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public static SendGTMHotel thisClass(Context context) {
        Gson gson = new Gson();
        String json = SharePreferenceHelpers
                .getString(context, "epurchase");
        // Gson returns null for a null string, so this yields null when nothing was saved under
        // "epurchase".
        SendGTMHotel book = gson.fromJson(json, SendGTMHotel.class);
        return book;
    }
}
