/*
 * Holds seat choices for each leg (wagon code, wagon number, seat), a round-trip flag and
 * order_code.
 */
package com.valteria.apis.train.book.dao;

public class BookManualParams {

    public String wagon_code;
    public String wagon_no;
    public String seat;
    public String is_roundtrip;
    public String round_wagon_code;
    public String round_wagon_no;
    public String round_seat;
    public String order_code;

}
