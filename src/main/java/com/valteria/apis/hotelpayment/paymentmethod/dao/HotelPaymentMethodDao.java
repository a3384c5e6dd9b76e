/*
 * Payment-method response for a hotel booking: booking identifiers, hotel, room and plan names,
 * room capacity, breakfast flag, price detail, cancellation policy, available payment methods,
 * countries, pepe point data and a message. Every field is private with a getter and setter. It is
 * Serializable, as are the nested DetailTransactionDao, CancelPolicyDao and CountryDao types.
 * HotelPaymentMethodBaseApi passes this Class to BaseApi as the target type of the POST response.
 */
package com.valteria.apis.hotelpayment.paymentmethod.dao;

import java.io.Serializable;
import java.util.List;

public class HotelPaymentMethodDao implements Serializable {
    /**
     * travel_type and hotel_booking_no_cum use camel-case accessors (getTravelType,
     * getHotelBookingCum); Gson matches JSON keys to these field names, not to accessor names.
     */
    private String travel_type;
    private String hotel_booking_no_cum;
    private String hotel_id;
    private String room_type_cd;
    private String plan_cd;
    /**
     * room and night are int counts and read 0 when absent.
     */
    private int room;
    private int night;
    /**
     * The check-in date is plain text and is never parsed here.
     */
    private String checkin_date;
    private String voucher_cd;
    private String hotel_name;
    private String room_name;
    private String plan_name;
    /**
     * The two capacity bounds are independent ints; nothing here checks that min does not exceed
     * max.
     */
    private int room_capacity_min;
    private int room_capacity_max;
    /**
     * Defaults to false when absent.
     */
    private boolean breakfast;
    /**
     * The nested detail and cancel policy objects are null when absent, so callers must check
     * before dereferencing them.
     */
    private DetailTransactionDao detail_transaction;
    private String service_optional_note;
    private CancelPolicyDao cancel_policy;
    /**
     * The three lists are null, not empty, when absent, and their getters return the same list
     * instances.
     */
    private List<PaymentMethodDao> payment_method;
    private List<CountryDao> country;
    private List<PapePaymentListDao> pepe_point_list;
    /**
     * A String, while pepe_point_list holds PapePaymentListDao items; the two are set
     * independently.
     */
    private String pepe_point;
    private String message;

    /**
     * Reads pepe_point; the accessor is spelled Pape while the field is pepe, so trace JSON by the
     * field name.
     */
    public String getPape_point() {
        return pepe_point;
    }

    public void setPape_point(String pape_point) {
        this.pepe_point = pape_point;
    }

    public List<PapePaymentListDao> getPepe_point_list() {
        return pepe_point_list;
    }

    public void setPepe_point_list(List<PapePaymentListDao> pepe_point_list) {
        this.pepe_point_list = pepe_point_list;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns travel_type through a camel-case name, unlike most getters in this class.
     */
    public String getTravelType() {
        return travel_type;
    }

    public void setTravelType(String travel_type) {
        this.travel_type = travel_type;
    }

    /**
     * Returns hotel_booking_no_cum; the accessor name drops the no part of the field name.
     */
    public String getHotelBookingCum() {
        return hotel_booking_no_cum;
    }

    public void setHotelBookingCum(String hotel_booking_no_cum) {
        this.hotel_booking_no_cum = hotel_booking_no_cum;
    }

    public String getHotel_id() {
        return hotel_id;
    }

    public void setHotel_id(String hotel_id) {
        this.hotel_id = hotel_id;
    }

    public String getRoom_type_cd() {
        return room_type_cd;
    }

    public void setRoom_type_cd(String room_type_cd) {
        this.room_type_cd = room_type_cd;
    }

    public String getPlan_cd() {
        return plan_cd;
    }

    public void setPlan_cd(String plan_cd) {
        this.plan_cd = plan_cd;
    }

    public int getRoom() {
        return room;
    }

    public void setRoom(int room) {
        this.room = room;
    }

    public int getNight() {
        return night;
    }

    public void setNight(int night) {
        this.night = night;
    }

    public String getCheckin_date() {
        return checkin_date;
    }

    public void setCheckin_date(String checkin_date) {
        this.checkin_date = checkin_date;
    }

    public String getVoucher_cd() {
        return voucher_cd;
    }

    public void setVoucher_cd(String voucher_cd) {
        this.voucher_cd = voucher_cd;
    }

    public String getHotel_name() {
        return hotel_name;
    }

    public void setHotel_name(String hotel_name) {
        this.hotel_name = hotel_name;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public int getRoom_capacity_min() {
        return room_capacity_min;
    }

    public void setRoom_capacity_min(int room_capacity_min) {
        this.room_capacity_min = room_capacity_min;
    }

    public int getRoom_capacity_max() {
        return room_capacity_max;
    }

    public void setRoom_capacity_max(int room_capacity_max) {
        this.room_capacity_max = room_capacity_max;
    }

    public boolean isBreakfast() {
        return breakfast;
    }

    public void setBreakfast(boolean breakfast) {
        this.breakfast = breakfast;
    }

    public DetailTransactionDao getDetail_transaction() {
        return detail_transaction;
    }

    public void setDetail_transaction(DetailTransactionDao detail_transaction) {
        this.detail_transaction = detail_transaction;
    }

    public String getService_optional_note() {
        return service_optional_note;
    }

    public void setService_optional_note(String service_optional_note) {
        this.service_optional_note = service_optional_note;
    }

    public CancelPolicyDao getCancel_policy() {
        return cancel_policy;
    }

    public void setCancel_policy(CancelPolicyDao cancel_policy) {
        this.cancel_policy = cancel_policy;
    }

    public List<PaymentMethodDao> getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(List<PaymentMethodDao> payment_method) {
        this.payment_method = payment_method;
    }

    public List<CountryDao> getCountry() {
        return country;
    }

    public void setCountry(List<CountryDao> country) {
        this.country = country;
    }
}
