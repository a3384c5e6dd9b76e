/*
 * Keeps the airport list in a static cache loaded from SharePreferenceHelpers, reloading it while
 * it is null or empty, and looks up an airport by code through that cache.
 */
package com.valteria.android.helpers;

import android.content.Context;

import com.valteria.android.flights.models.FlightAirportModel;

import java.util.List;

public class AirportHelper {

    public static List<FlightAirportModel> flightSearchModels;

    public static List<FlightAirportModel> getAirports(Context context) {
        if (flightSearchModels == null) {
            flightSearchModels = SharePreferenceHelpers.getAirportModel(context);
        } else if (flightSearchModels.size() <= 0) {
            flightSearchModels = SharePreferenceHelpers.getAirportModel(context);
        }
        return flightSearchModels;
    }

    public static FlightAirportModel flightAirportModel(Context context, String codeAirport){
        FlightAirportModel result = null;
        for (FlightAirportModel model : AirportHelper.getAirports(context)) {
            // The match is exact and case-sensitive, and the first hit wins; null comes back when
            // no code matches.
            if (model.getCode().equals(codeAirport)) {
                result = model;
                break;
            }
        }
        return  result;
    }
}
