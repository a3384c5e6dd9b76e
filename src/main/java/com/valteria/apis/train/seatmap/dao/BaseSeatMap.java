/*
 * Holds the parsed seat-map reply: status, total_gerbong and the SeatMapDao list.
 */
package com.valteria.apis.train.seatmap.dao;

import java.util.List;

public class BaseSeatMap {

  public String status;
  public int total_gerbong;
  public List<SeatMapDao> seat_map;
}
