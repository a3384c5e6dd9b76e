/*
 * Keeps the station list from preferences in a static cache and finds stations by code.
 * getStations loads the list on first use, and trainStationModel scans it in order.
 */
package com.valteria.android.helpers;

import android.content.Context;

import com.valteria.android.trains.models.TrainStationModel;

import java.util.List;

public class StationHelper {


    public static List<TrainStationModel> trainSearchModels;

    public static List<TrainStationModel> getStations(Context context) {
        if(trainSearchModels == null) {
            trainSearchModels = SharePreferenceHelpers.getStationModel(context);
        }else{
            // An empty cached list counts as no list, so a later saveStation is still picked up on
            // the next call.
            if (trainSearchModels.size() <= 0) {
                trainSearchModels = SharePreferenceHelpers.getStationModel(context);
            }
        }
        return trainSearchModels;
    }

    public static TrainStationModel trainStationModel(Context context, String codeStation) {
        for(TrainStationModel tr : getStations(context)) {
            // The first station with a matching code wins; with no match the method returns null.
            if(tr.getStation_code().equals(codeStation)){
                return tr;
            }
        }
        return null;
    }

}
