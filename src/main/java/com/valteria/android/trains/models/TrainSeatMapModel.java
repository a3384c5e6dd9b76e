/*
 * Pairs a row number, default 0, with its SeatDao list, initially empty.
 */
package com.valteria.android.trains.models;

import com.valteria.apis.train.seatmap.dao.SeatDao;

import java.util.ArrayList;
import java.util.List;

public class TrainSeatMapModel
{
    public List<SeatDao> seatList = new ArrayList<>();
    public int row = 0;
}
