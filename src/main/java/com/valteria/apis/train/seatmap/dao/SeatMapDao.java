/*
 * Groups a list of SeatDao cells under no_wagon and kode_wagon.
 */
package com.valteria.apis.train.seatmap.dao;

import java.io.Serializable;
import java.util.List;

public class SeatMapDao implements Serializable {

  public int no_wagon;
  public String kode_wagon;
  public List<SeatDao> seat;
}
