/*
 * Serializable bean for one train order's payment result: order identity, trip and seat details,
 * passenger lists, price parts and expiry fields. Field names are the snake_case JSON keys, so
 * Gson maps them without per-field settings; only the seat class needs @SerializedName. The class
 * computes nothing: every total, discount and amount keeps exactly the value it was parsed or set
 * with, and each accessor reads or writes a single field.
 */
package com.valteria.apis.train.paymenttransfer.dao;

import com.google.gson.annotations.SerializedName;
import com.valteria.apis.train.book.dao.BookTwoWayDetail;

import java.io.Serializable;
import java.util.List;

public class PaymentTransData implements Serializable {

    /**
     * These are int fields, so a missing JSON key leaves 0. Gson fails the whole parse on a value
     * with a fractional part such as 12.5, or on one beyond the int range such as 2500000000.
     */
    private int order_id;
    private int new_price;
    private int current_amount;
    private int total_price_adult;
    private int total_price_infant;
    private int book_balance;
    private int normal_sales;
    private int extra_fee;
    private int discount;
    /**
     * The total_* fields sit beside their per-item counterparts, but nothing links them; for
     * example, total_discount is not summed from discount.
     */
    private int total_extra_fee;
    private int total_normal_sales;
    private int total_discount;
    private int total_book_balance;
    private int wagon_no;
    private int promo_amount;
    private int handling_fee;

    /**
     * Dates and codes are kept as raw text, and no parsing or formatting happens here.
     */
    private String order_number;
    private String departure_station;
    private String arrival_station;
    private String departure_date;
    private String arrival_date;
    /**
     * train_no and seat are text, so leading zeros in a value such as "007" survive.
     */
    private String train_no;
    private String wagon_code;
    private String seat;
    private String voucher_code;
    /**
     * voucher_amount is a String, while promo_amount and discount are int, so a voucher value like
     * "15000" must be parsed before any arithmetic.
     */
    private String voucher_amount;

    /**
     * class is a reserved word in Java, so the JSON key class is bound to this field by name
     * override.
     */
    @SerializedName("class")
    private String mainclass;
    private String subclass;
    private String expired_date;
    private String expired_date_count;
    private String acc_number;

    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives. A string stays String, a
     * number becomes Double, an object becomes a map and an array becomes a list, so the type must
     * be checked before casting.
     */
    private Object book_code;
    private Object num_code;

    /**
     * Lists are null when their key is missing. They are stored and returned as the same
     * reference, so changes made through a getter's result alter this object.
     */
    private List<Integer> pax_num;
    private List<String> pax_name;
    private List<BookTwoWayDetail> order_detail;

    public Object getBook_code() {
        return book_code;
    }

    public void setBook_code(Object book_code) {
        this.book_code = book_code;
    }

    public Object getNum_code() {
        return num_code;
    }

    public void setNum_code(Object num_code) {
        this.num_code = num_code;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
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

    public String getMainclass() {
        return mainclass;
    }

    public void setMainclass(String mainclass) {
        this.mainclass = mainclass;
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

    /**
     * Stores the given list itself, not a copy; passing null clears it.
     */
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

    public String getVoucher_code() {
        return voucher_code;
    }

    public void setVoucher_code(String voucher_code) {
        this.voucher_code = voucher_code;
    }

    public int getHandling_fee() {
        return handling_fee;
    }

    public void setHandling_fee(int handling_fee) {
        this.handling_fee = handling_fee;
    }

    public String getVoucher_amount() {
        return voucher_amount;
    }

    public void setVoucher_amount(String voucher_amount) {
        this.voucher_amount = voucher_amount;
    }

    public String getExpired_date() {
        return expired_date;
    }

    public void setExpired_date(String expired_date) {
        this.expired_date = expired_date;
    }

    /**
     * Kept as text beside expired_date; nothing here compares or converts the two.
     */
    public String getExpired_date_count() {
        return expired_date_count;
    }

    public void setExpired_date_count(String expired_date_count) {
        this.expired_date_count = expired_date_count;
    }

    public String getAcc_number() {
        return acc_number;
    }

    public void setAcc_number(String acc_number) {
        this.acc_number = acc_number;
    }

    /**
     * The totals' getters are grouped here and their setters come after getOrder_detail.
     */
    public int getTotal_extra_fee() {
        return total_extra_fee;
    }

    public int getTotal_normal_sales() {
        return total_normal_sales;
    }

    public int getTotal_discount() {
        return total_discount;
    }

    public int getTotal_book_balance() {
        return total_book_balance;
    }

    public List<BookTwoWayDetail> getOrder_detail() {
        return order_detail;
    }

    public void setTotal_extra_fee(int total_extra_fee) {
        this.total_extra_fee = total_extra_fee;
    }

    public void setTotal_normal_sales(int total_normal_sales) {
        this.total_normal_sales = total_normal_sales;
    }

    public void setTotal_discount(int total_discount) {
        this.total_discount = total_discount;
    }

    public void setTotal_book_balance(int total_book_balance) {
        this.total_book_balance = total_book_balance;
    }

    public void setOrder_detail(List<BookTwoWayDetail> order_detail) {
        this.order_detail = order_detail;
    }

    /**
     * promo_amount, new_price and current_amount are stored independently, so changing
     * promo_amount leaves new_price as it was.
     */
    public int getPromo_amount() {
        return promo_amount;
    }

    public void setPromo_amount(int promo_amount) {
        this.promo_amount = promo_amount;
    }

    public int getNew_price() {
        return new_price;
    }

    public void setNew_price(int new_price) {
        this.new_price = new_price;
    }

    public int getCurrent_amount() {
        return current_amount;
    }

    public void setCurrent_amount(int current_amount) {
        this.current_amount = current_amount;
    }
}
