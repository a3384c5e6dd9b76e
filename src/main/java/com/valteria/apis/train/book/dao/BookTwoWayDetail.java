/*
 * Per-leg entry inside BookSubmitTwoWay's order_detail list, with the same route, seat, passenger
 * and price fields as BookSubmit. Most fields have only getters and are filled by deserialization.
 * wagon_no, wagon_code and seat also have setters, so a leg's seat placement can be changed after
 * parsing.
 */
package com.valteria.apis.train.book.dao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BookTwoWayDetail implements Serializable {

    private String departure_station;
    private String arrival_station;
    private String departure_date;
    private String arrival_date;
    private String train_no;

    /**
     * Read and written under the JSON key class.
     */
    @SerializedName("class")
    private String main_class;
    private String subclass;

    private int wagon_no;
    private String wagon_code;
    private String seat;
    /**
     * Both lists are null when their key is absent, and nothing here checks that they match in
     * length.
     */
    private List<Integer> pax_num;
    private List<String> pax_name;
    private int total_price_adult;
    private int total_price_infant;
    private int book_balance;     //total pembayaran
    private int normal_sales;    //total harga asli
    /**
     * extra_fee is a String here, unlike the int in BookSubmit, so callers must parse it before
     * adding it to other amounts.
     */
    private String extra_fee;        //fee
    private int discount;

    public String getDeparture_station() {
        return departure_station;
    }

    public String getArrival_station() {
        return arrival_station;
    }

    public String getDeparture_date() {
        return departure_date;
    }

    public String getArrival_date() {
        return arrival_date;
    }

    public String getTrain_no() {
        return train_no;
    }

    public String getMain_class() {
        return main_class;
    }

    public String getSubclass() {
        return subclass;
    }

    public int getWagon_no() {
        return wagon_no;
    }

    public String getWagon_code() {
        return wagon_code;
    }

    public List<Integer> getPax_num() {
        return pax_num;
    }

    public List<String> getPax_name() {
        return pax_name;
    }

    public String getSeat() {
        return seat;
    }

    public int getBook_balance() {
        return book_balance;
    }

    public int getNormal_sales() {
        return normal_sales;
    }

    public String getExtra_fee() {
        return extra_fee;
    }

    public int getDiscount() {
        return discount;
    }

    public int getTotal_price_adult() {
        return total_price_adult;
    }

    public int getTotal_price_infant() {
        return total_price_infant;
    }

    /**
     * Setters exist only for wagon_no, wagon_code and seat; no other field can be changed through
     * this class.
     */
    public void setWagon_no(int wagon_no) {
        this.wagon_no = wagon_no;
    }

    public void setWagon_code(String wagon_code) {
        this.wagon_code = wagon_code;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }
}
