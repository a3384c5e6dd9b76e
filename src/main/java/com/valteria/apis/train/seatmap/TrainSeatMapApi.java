/*
 * Supplies the seat-map base address that the inherited call extends with path segments.
 */
package com.valteria.apis.train.seatmap;

public class TrainSeatMapApi extends TrainSeatMapBaseApi {

  public TrainSeatMapApi() {
    url = "http://apitrain.travel.example/train/v2/get/seatmap";
  }
}
