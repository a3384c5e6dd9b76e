/*
 * Holds one hotel booking's detail record as plain values read through getters, with setters for
 * only some fields. Amounts, rates, dates and times are kept as unparsed Strings, so any
 * arithmetic or date handling happens in callers. HistoryDetailHotelModel holds it as its booking
 * detail part. Because it is Serializable with no declared serialVersionUID, the serial version is
 * computed from the class shape, so adding, removing or renaming fields breaks reading instances
 * serialized before the change.
 */
package com.valteria.android.history.model;

import java.io.Serializable;

public class HistoryDetailBookingItem implements Serializable{
    /**
     * None of the fields has an initializer, so any field never assigned reads back as null, and
     * night and room read back as 0.
     */
    private String itinerary_id;
    private String order_code;
    private String ean_order_code;
    /**
     * Amount, charge and tax values are Strings that are neither parsed nor checked here, so a
     * caller doing sums must handle null and non-numeric text itself.
     */
    private String amount_usd;
    private String payment_method;
    private String currency;
    private String hotel_name;
    private String hotel_tel;
    private String hotel_address;
    private String room_type;
    private String breakfast;
    private String dinner;
    private String checkin_date;
    private String checkin_time;
    private String checkout_date;
    /**
     * night and room are ints here but Strings in HistoryHotelItem, so moving a value between the
     * two classes needs a conversion.
     */
    private int night;
    private int room;
    private String service_charge_rate;
    /**
     * taxRate is camelCase while the fields around it use underscores; renaming it changes both
     * the accessor name getTaxRate and the field name that default Java serialization writes.
     */
    private String taxRate;
    private String plan;
    private String total_charge_rate;
    private String checkin_instruction;
    private String hotel_id;
    private String long_lat;
    private String hotel_detail_url;
    private String room_capacity;

    /**
     * itinerary_id, amount_usd, service_charge_rate, taxRate, total_charge_rate,
     * checkin_instruction, hotel_id, long_lat, hotel_detail_url and room_capacity have getters but
     * no setters here, so code that builds instances only through setters cannot give those ten
     * fields values.
     */
    public String getRoom_capacity() {
        return room_capacity;
    }
    public String getCheckin_instruction() {
        return checkin_instruction;
    }
    public String getHotel_id() {
        return hotel_id;
    }
    public String getLong_lat() {
        return long_lat;
    }
    public String getHotel_detail_url() {
        return hotel_detail_url;
    }
    public String getItinerary_id() {
        return itinerary_id;
    }
    public String getAmount_usd() {
        return amount_usd;
    }
    public String getService_charge_rate() {
        return service_charge_rate;
    }
    public String getTaxRate() {
        return taxRate;
    }
    public String getTotal_charge_rate() {
        return total_charge_rate;
    }
    public String getOrder_code() {
        return order_code;
    }
    public String getEan_order_code() {
        return ean_order_code;
    }
    public String getPlan() {
        return plan;
    }
    public String getHotel_name() {
        return hotel_name;
    }
    public String getHotel_tel() {
        return hotel_tel;
    }
    public String getHotel_address() {
        return hotel_address;
    }
    public String getRoom_type() {
        return room_type;
    }
    public String getBreakfast() {
        return breakfast;
    }
    public String getDinner() {
        return dinner;
    }
    public String getCheckin_date() {
        return checkin_date;
    }
    public String getCheckin_time() {
        return checkin_time;
    }
    public String getCheckout_date() {
        return checkout_date;
    }
    public int getNight() {
        return night;
    }
    public int getRoom() {
        return room;
    }
    public String getPayment_method() {
        return payment_method;
    }
    public String getCurrency() {
        return currency;
    }
    /**
     * Setters store the argument as given, with no null check or validation, so null and any text
     * are accepted.
     */
    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }
    public void setEan_order_code(String ean_order_code) {
        this.ean_order_code = ean_order_code;
    }
    public void setPlan(String plan) {
        this.plan = plan;
    }
    public void setHotel_name(String hotel_name) {
        this.hotel_name = hotel_name;
    }
    public void setHotel_tel(String hotel_tel) {
        this.hotel_tel = hotel_tel;
    }
    public void setHotel_address(String hotel_address) {
        this.hotel_address = hotel_address;
    }
    public void setRoom_type(String room_type) {
        this.room_type = room_type;
    }
    public void setBreakfast(String breakfast) {
        this.breakfast = breakfast;
    }
    public void setDinner(String dinner) {
        this.dinner = dinner;
    }
    public void setCheckin_date(String checkin_date) {
        this.checkin_date = checkin_date;
    }
    public void setCheckin_time(String checkin_time) {
        this.checkin_time = checkin_time;
    }
    public void setCheckout_date(String checkout_date) {
        this.checkout_date = checkout_date;
    }
    public void setNight(int night) {
        this.night = night;
    }
    public void setRoom(int room) {
        this.room = room;
    }
    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }
    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
