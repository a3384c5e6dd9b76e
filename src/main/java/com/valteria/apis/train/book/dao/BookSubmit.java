/*
 * Gson-mapped booking result for a single leg. It holds order identifiers, route and schedule,
 * seat placement, passenger lists and the price breakdown, alongside public status, message and
 * error_code fields. The private fields are reached through getter and setter pairs, while the
 * status fields are read directly. BookTwoWayDetail repeats the same leg and price fields for each
 * leg, and BookSubmitTwoWay adds the order totals.
 */
package com.valteria.apis.train.book.dao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BookSubmit implements Serializable {

    /**
     * order_id is numeric and defaults to 0 when absent; order_number is a separate String
     * identifier.
     */
    private int order_id;
    /**
     * total_issued is a String, so any count or amount in it must be parsed by the caller.
     */
    private String total_issued;
    private String departure_station;
    private String arrival_station;
    private String departure_date;
    private String arrival_date;
    private String train_no;

    /**
     * Mapped to the JSON key class, which cannot be used as a Java field name.
     */
    @SerializedName("class")
    private String main_class;
    private String subclass;

    /**
     * wagon_no is an int here but a String in BookParams; wagon_code is kept separately as text.
     */
    private int wagon_no;
    private String wagon_code;
    private String seat;
    /**
     * Nothing here keeps pax_num and pax_name the same length, and either one is null if its key
     * is absent.
     */
    private List<Integer> pax_num;
    private List<String> pax_name;
    /**
     * The price fields are ints, so amounts are whole units, and a missing key reads as 0, which
     * cannot be told apart from a real zero.
     */
    private int total_price_adult;
    private int total_price_infant;
    private int book_balance;     //total pembayaran
    private int normal_sales;    //total harga asli
    private int extra_fee;        //fee
    /**
     * None of the price fields is computed from the others in this class; each holds only what was
     * received or set.
     */
    private int discount;
    private String order_number;

    /**
     * Public and without accessors, unlike the fields above, so callers read status, message and
     * error_code directly.
     */
    public String status;
    public String message;
    public String error_code;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getTotal_issued() {
        return total_issued;
    }

    public void setTotal_issued(String total_issued) {
        this.total_issued = total_issued;
    }

    public String getDeparture_station() {
        return departure_station;
    }

    public void setDeparture_station(String departure_station) {
        this.departure_station = departure_station;
    }

    public String getArrival_station() {
        return arrival_station;
    }

    public void setArrival_station(String arrival_station) {
        this.arrival_station = arrival_station;
    }

    public String getDeparture_date() {
        return departure_date;
    }

    public void setDeparture_date(String departure_date) {
        this.departure_date = departure_date;
    }

    public String getArrival_date() {
        return arrival_date;
    }

    public void setArrival_date(String arrival_date) {
        this.arrival_date = arrival_date;
    }

    public String getTrain_no() {
        return train_no;
    }

    public void setTrain_no(String train_no) {
        this.train_no = train_no;
    }

    public String getMain_class() {
        return main_class;
    }

    public void setMain_class(String main_class) {
        this.main_class = main_class;
    }

    public String getSubclass() {
        return subclass;
    }

    public void setSubclass(String subclass) {
        this.subclass = subclass;
    }

    public int getWagon_no() {
        return wagon_no;
    }

    public void setWagon_no(int wagon_no) {
        this.wagon_no = wagon_no;
    }

    public String getWagon_code() {
        return wagon_code;
    }

    public void setWagon_code(String wagon_code) {
        this.wagon_code = wagon_code;
    }

    public List<Integer> getPax_num() {
        return pax_num;
    }

    public void setPax_num(List<Integer> pax_num) {
        this.pax_num = pax_num;
    }

    public List<String> getPax_name() {
        return pax_name;
    }

    public void setPax_name(List<String> pax_name) {
        this.pax_name = pax_name;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public int getBook_balance() {
        return book_balance;
    }

    public void setBook_balance(int book_balance) {
        this.book_balance = book_balance;
    }

    public int getNormal_sales() {
        return normal_sales;
    }

    public void setNormal_sales(int normal_sales) {
        this.normal_sales = normal_sales;
    }

    public int getExtra_fee() {
        return extra_fee;
    }

    public void setExtra_fee(int extra_fee) {
        this.extra_fee = extra_fee;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public int getTotal_price_adult() {
        return total_price_adult;
    }

    public void setTotal_price_adult(int total_price_adult) {
        this.total_price_adult = total_price_adult;
    }

    public int getTotal_price_infant() {
        return total_price_infant;
    }

    public void setTotal_price_infant(int total_price_infant) {
        this.total_price_infant = total_price_infant;
    }
}
