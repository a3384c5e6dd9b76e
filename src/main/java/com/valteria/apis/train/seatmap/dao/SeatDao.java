/*
 * One seat cell of the seat map, sortable by its seat_no text.
 */
package com.valteria.apis.train.seatmap.dao;

import java.io.Serializable;

public class SeatDao implements Serializable, Comparable<SeatDao> {

    public int row, col;
    public int seat_status = 2; // 0: tersedia, 1 terbooked, 2: tidak ada kursi
    public String seat_no;
    public String subclass;

    @Override
    public int compareTo(SeatDao another) {
        // This is plain text order, so "10" sorts before "9", and a null seat_no throws.
        return this.seat_no.compareTo(another.seat_no);
    }
}
