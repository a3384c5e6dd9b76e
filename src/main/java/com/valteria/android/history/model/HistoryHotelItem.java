/*
 * Summary of one hotel booking with a getter and a setter for every field, so callers can build or
 * change an instance field by field. Every field is a String, including room, night, price, tax,
 * service charge, discount and the USD payment, so nothing here parses numbers or dates and any
 * totals are worked out by callers. It is Serializable with no declared serialVersionUID, so any
 * change to its fields changes the computed serial version and breaks reading previously
 * serialized copies.
 */
package com.valteria.android.history.model;

import java.io.Serializable;

public class HistoryHotelItem implements Serializable{

    /**
     * Fields start as null, so a getter called before its setter returns null, not an empty
     * String.
     */
    private String inventory;
    private String order_code;
    /**
     * ean_order_code is kept apart from order_code, and nothing here links the two, so each must
     * be set on its own.
     */
    private String ean_order_code;
    private String guest_name;
    private String booking_date_time;
    private String checkin_date;
    private String checkout_date;
    /**
     * room_type and plan sit alongside room_type_name and plan_name. Each pair is set separately,
     * and nothing here keeps a value and its name in step.
     */
    private String room_type;
    private String plan;
    /**
     * room and night are Strings here but ints in HistoryDetailBookingItem, so copying between the
     * two needs Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
     */
    private String room;
    private String night;
    /**
     * price, tax, service_charge and discount_amount are separate Strings with no computed total;
     * summing them means parsing each one and handling null.
     */
    private String price;
    private String tax;
    private String service_charge;
    private String discount_amount;
    /**
     * reservation_status and its message are free-form Strings, and this class checks them against
     * no fixed set of values.
     */
    private String reservation_status;
    private String reservation_status_message;
    private String payUSD;
    private String room_type_name;
    private String plan_name;
    private String hotel_id;
    private String hotel_name;

    /**
     * Setters store the argument as given, with no null check, trimming or validation.
     */
    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }
    public void setEan_order_code(String ean_order_code) {
        this.ean_order_code = ean_order_code;
    }

    public void setGuest_name(String guest_name) {
        this.guest_name = guest_name;
    }

    public void setBooking_date_time(String booking_date_time) {
        this.booking_date_time = booking_date_time;
    }

    public void setCheckin_date(String checkin_date) {
        this.checkin_date = checkin_date;
    }

    public void setCheckout_date(String checkout_date) {
        this.checkout_date = checkout_date;
    }

    public void setRoom_type(String room_type) {
        this.room_type = room_type;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setNight(String night) {
        this.night = night;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setService_charge(String service_charge) {
        this.service_charge = service_charge;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public void setReservation_status(String reservation_status) {
        this.reservation_status = reservation_status;
    }

    public void setReservation_status_message(String reservation_status_message) {
        this.reservation_status_message = reservation_status_message;
    }

    public void setPayUSD(String payUSD) { this.payUSD = payUSD; }

    public void setRoom_type_name(String room_type_name) { this.room_type_name = room_type_name; }

    public void setPlan_name(String plan_name) { this.plan_name = plan_name; }

    public void setHotel_id(String hotel_id) { this.hotel_id = hotel_id; }

    public void setHotel_name(String hotel_name) { this.hotel_name = hotel_name; }

    public String getInventory() {
        return inventory;
    }

    public String getOrder_code() {
        return order_code;
    }

    public String getEan_order_code() { return ean_order_code; }

    public String getGuest_name() {
        return guest_name;
    }

    public String getBooking_date_time() {
        return booking_date_time;
    }

    public String getCheckin_date() {
        return checkin_date;
    }

    public String getCheckout_date() {
        return checkout_date;
    }

    public String getRoom_type() {
        return room_type;
    }

    public String getPlan() {
        return plan;
    }

    public String getRoom() {
        return room;
    }

    public String getNight() {
        return night;
    }

    public String getPrice() {
        return price;
    }

    public String getTax() {
        return tax;
    }

    public String getService_charge() {
        return service_charge;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public String getReservation_status() {
        return reservation_status;
    }

    public String getReservation_status_message() {
        return reservation_status_message;
    }

    public String getPayUSD() { return payUSD; }

    public String getRoom_type_name() { return room_type_name; }

    public String getPlan_name() { return plan_name; }

    public String getHotel_id() { return hotel_id; }

    public String getHotel_name() { return hotel_name; }
}
