/*
 * Requests a seat map by appending five path segments to url. It asks callApiWithHeaderTrain to
 * parse the reply as BaseSeatMap, using mapHeaderTrain.
 */
package com.valteria.apis.train.seatmap;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.valteria.apis.BaseApi;
import com.valteria.apis.train.seatmap.dao.BaseSeatMap;

import java.lang.reflect.Type;

public class TrainSeatMapBaseApi extends BaseApi {

  String url;

  public void callApi(
      Context context,
      String depart,
      String arrival,
      String departure_date,
      String trainno,
      String subclass,
      ApiListener<BaseSeatMap> apiListener) {

    // Segments are joined without encoding: "A","B","D","12","C" gives url + "/A/B/D/12/C", and a
    // null argument becomes the text null.
    String paramSearch =
        "/"
            + depart
            + "/"
            + arrival
            + "/"
            + departure_date
            + "/"
            + trainno
            + "/"
            + subclass;

    // The anonymous TypeToken subclass supplies the Type the inherited call parses into.
    Type baseSeatMapBaseType = new TypeToken<BaseSeatMap>() {
    }.getType();
    callApiWithHeaderTrain(context, url + paramSearch, baseSeatMapBaseType, mapHeaderTrain,
        apiListener);
  }
}
