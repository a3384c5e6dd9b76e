/*
 * Holds the values of one hotel booking payment request as mutable fields that callers set one by
 * one. HotelPaymentSubmitBaseApi then turns the whole object into JSON with Gson, which reads
 * fields directly. Each JSON key is therefore the field name exactly as spelled here, and the
 * getters and setters play no part in the request body. With default Gson, String fields that are
 * still null are left out, while int and double fields are always written, as 0 when never set.
 * Nothing is checked or derived inside the class, and only aff_cd starts with a value.
 */
package com.valteria.apis.hotelpayment.paymentmethod.dao;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so the JVM computes one from the class shape,
 * and adding, removing or renaming a field changes it.
 */
public class HotelPaymentMethodParamsDao implements Serializable {

    /**
     * Field names double as JSON keys in the submit request, so renaming a field changes what is
     * sent even if its accessors keep their old names.
     */
    private String hotel_id;

    private String plan_cd;

    private String room_type_cd;

    /**
     * room and night are primitives, so when never set they are 0, not absent, and Gson still
     * writes them as 0.
     */
    private int room;

    /**
     * night is not derived from checkin_date and checkout_date; the caller must set it separately,
     * and nothing here keeps the three consistent.
     */
    private int night;

    /**
     * Dates are kept as plain text with no parsing, format check or ordering check against
     * checkout_date, so whatever string is set goes into the request unchanged.
     */
    private String checkin_date;

    private String checkout_date;

    /**
     * payment_method_cd and payment_method_name are independent; setting one does not fill or
     * check the other.
     */
    private String payment_method_cd;

    private String payment_method_name;

    private String promo;

    /**
     * voucher_cd is a String and is left out of the JSON while null, but the amount in voucher is
     * a double, so a request with no voucher still carries voucher 0.0.
     */
    private String voucher_cd;

    private double voucher;

    /**
     * Starts with a fixed value, so unlike the other String fields it is present in the JSON even
     * when no caller touches it.
     */
    private String aff_cd = "PGI";

    /**
     * Each of acc_first_name and acc_last_name has two accessor pairs below, camel-case and
     * underscore style, and both pairs read and write this same field.
     */
    private String acc_first_name;

    private String acc_last_name;

    private String acc_email;

    private String acc_phone_no;

    private String bank_cd;

    private String country_cd;

    private String guest_name;

    private String phone;

    private String email;

    private String travel_type;

    /**
     * The req_ flags are Strings, not booleans, so an unset flag is null and dropped from the JSON
     * rather than sent as false; accepted values are not checked here.
     */
    private String req_no_smoking;

    private String req_extra_bed;

    private String req_late_checkin;

    private String req_early_checkin;

    private String req_large_bed;

    private String req_twin_bed;

    private String req_airport_transfer;

    private String req_airport_note;

    private String req_etc_note;

    /**
     * 0 when no installment was set, and sent as 0 like room and night.
     */
    private int installment;

    private String acc_holder_name;

    private String app_cd;

    private String app_version;

    private String pepe_point;

    private String member_cd;

    private String os_version;

    private String device_model;

    private String device_id;

    private String token_id;

    private String req_high_floor;

    private String acc_address;

    private String acc_city;

    private String acc_zip_code;

    private String klikbca_user_id;

    /**
     * Stored and sent as a double with no rounding to currency units, so any rounding must happen
     * before setTotal_amount is called.
     */
    private double total_amount;

    private String bin_code;

    /**
     * Reads the same field as getAcc_first_name; either name returns the same value.
     */
    public String getAccFirstName() {
        return acc_first_name;
    }

    /**
     * Writes the same field as setAcc_first_name, so the later of the two calls wins.
     */
    public void setAccFirstName(String acc_first_name) {
        this.acc_first_name = acc_first_name;
    }

    public String getAff_cd() {
        return aff_cd;
    }

    /**
     * Takes no argument and writes back the initial constant, so aff_cd cannot be given any other
     * value through this class's methods.
     */
    public void setAff_cd() {
        this.aff_cd = "PGI";
    }

    /**
     * Same field as getAcc_last_name.
     */
    public String getAccLastName() {
        return acc_last_name;
    }

    /**
     * Same field as setAcc_last_name; the last call of either wins.
     */
    public void setAccLastName(String acc_last_name) {
        this.acc_last_name = acc_last_name;
    }

    public String getAcc_phone_no() {
        return acc_phone_no;
    }

    public void setAcc_phone_no(String acc_phone_no) {
        this.acc_phone_no = acc_phone_no;
    }

    public String getAcc_email() {
        return acc_email;
    }

    public void setAcc_email(String acc_email) {
        this.acc_email = acc_email;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getPepe_point() {
        return pepe_point;
    }

    public void setPepe_point(String pepe_point) {
        this.pepe_point = pepe_point;
    }

    public String getMember_cd() {
        return member_cd;
    }

    public void setMember_cd(String member_cd) {
        this.member_cd = member_cd;
    }

    public String getOs_version() {
        return os_version;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public String getDevice_model() {
        return device_model;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }


    public String getHotel_id() {
        return hotel_id;
    }

    public void setHotel_id(String hotel_id) {
        this.hotel_id = hotel_id;
    }

    public String getPlan_cd() {
        return plan_cd;
    }

    public void setPlan_cd(String plan_cd) {
        this.plan_cd = plan_cd;
    }

    public String getRoom_type_cd() {
        return room_type_cd;
    }

    public void setRoom_type_cd(String room_type_cd) {
        this.room_type_cd = room_type_cd;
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

    public String getCheckout_date() {
        return checkout_date;
    }

    public void setCheckout_date(String checkout_date) {
        this.checkout_date = checkout_date;
    }

    public String getVoucher_cd() {
        return voucher_cd;
    }

    public void setVoucher_cd(String voucher_cd) {
        this.voucher_cd = voucher_cd;
    }

    public String getGuest_name() {
        return guest_name;
    }

    public void setGuest_name(String guest_name) {
        this.guest_name = guest_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Sets travel_type and pairs with getTravel_type below, though the two use different naming
     * styles; there is no setTravel_type.
     */
    public void setTravelType(String travel_type) {
        this.travel_type = travel_type;
    }

    public String getTravel_type() {
        return travel_type;
    }

    public String getCountry_cd() {
        return country_cd;
    }

    public void setCountry_cd(String country_cd) {
        this.country_cd = country_cd;
    }

    public String getPayment_method_name() {
        return payment_method_name;
    }

    public void setPayment_method_name(String payment_method_name) {
        this.payment_method_name = payment_method_name;
    }

    public String getBank_cd() {
        return bank_cd;
    }

    public void setBank_cd(String bank_cd) {
        this.bank_cd = bank_cd;
    }

    public int getInstallment() {
        return installment;
    }

    public void setInstallment(int installment) {
        this.installment = installment;
    }

    public String getReq_no_smoking() {
        return req_no_smoking;
    }

    public void setReq_no_smoking(String req_no_smoking) {
        this.req_no_smoking = req_no_smoking;
    }

    public String getReq_extra_bed() {
        return req_extra_bed;
    }

    public void setReq_extra_bed(String req_extra_bed) {
        this.req_extra_bed = req_extra_bed;
    }

    public String getReq_late_checkin() {
        return req_late_checkin;
    }

    public void setReq_late_checkin(String req_late_checkin) {
        this.req_late_checkin = req_late_checkin;
    }

    public String getReq_early_checkin() {
        return req_early_checkin;
    }

    public void setReq_early_checkin(String req_early_checkin) {
        this.req_early_checkin = req_early_checkin;
    }

    public String getReq_large_bed() {
        return req_large_bed;
    }

    public void setReq_large_bed(String req_large_bed) {
        this.req_large_bed = req_large_bed;
    }

    public String getReq_twin_bed() {
        return req_twin_bed;
    }

    public void setReq_twin_bed(String req_twin_bed) {
        this.req_twin_bed = req_twin_bed;
    }

    public String getReq_airport_transfer() {
        return req_airport_transfer;
    }

    public void setReq_airport_transfer(String req_airport_transfer) {
        this.req_airport_transfer = req_airport_transfer;
    }

    public String getReq_airport_note() {
        return req_airport_note;
    }

    public void setReq_airport_note(String req_airport_note) {
        this.req_airport_note = req_airport_note;
    }

    public String getReq_etc_note() {
        return req_etc_note;
    }

    public void setReq_etc_note(String req_etc_note) {
        this.req_etc_note = req_etc_note;
    }

    public String getAcc_holder_name() {
        return acc_holder_name;
    }

    public void setAcc_holder_name(String acc_holder_name) {
        this.acc_holder_name = acc_holder_name;
    }

    public String getApp_cd() {
        return app_cd;
    }

    public void setApp_cd(String app_cd) {
        this.app_cd = app_cd;
    }

    public String getPayment_method_cd() {
        return payment_method_cd;
    }

    public void setPayment_method_cd(String payment_method_cd) {
        this.payment_method_cd = payment_method_cd;
    }

    /**
     * Underscore-style twin of getAccFirstName; both return acc_first_name.
     */
    public String getAcc_first_name() {
        return acc_first_name;
    }

    /**
     * Underscore-style twin of setAccFirstName; both overwrite acc_first_name.
     */
    public void setAcc_first_name(String acc_first_name) {
        this.acc_first_name = acc_first_name;
    }

    /**
     * Twin of getAccLastName, reading acc_last_name.
     */
    public String getAcc_last_name() {
        return acc_last_name;
    }

    /**
     * Twin of setAccLastName, writing acc_last_name.
     */
    public void setAcc_last_name(String acc_last_name) {
        this.acc_last_name = acc_last_name;
    }

    public String getAcc_address() {
        return acc_address;
    }

    public void setAcc_address(String acc_address) {
        this.acc_address = acc_address;
    }

    public String getAcc_city() {
        return acc_city;
    }

    public void setAcc_city(String acc_city) {
        this.acc_city = acc_city;
    }

    public String getAcc_zip_code() {
        return acc_zip_code;
    }

    public void setAcc_zip_code(String acc_zip_code) {
        this.acc_zip_code = acc_zip_code;
    }

    public String getToken_id() {
        return token_id;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    public String getReq_high_floor() {
        return req_high_floor;
    }

    public void setReq_high_floor(String req_high_floor) {
        this.req_high_floor = req_high_floor;
    }

    public String getPromo() {
        return promo;
    }

    public void setPromo(String promo) {
        this.promo = promo;
    }

    public String getKlikbca_user_id() {
        return klikbca_user_id;
    }

    public void setKlikbca_user_id(String klikbca_user_id) {
        this.klikbca_user_id = klikbca_user_id;
    }

    public String getBin_code() {
        return bin_code;
    }

    public void setBin_code(String bin_code) {
        this.bin_code = bin_code;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    /**
     * Overwrites any earlier total; nothing here recomputes it from room, night or voucher.
     */
    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    public double getVoucher() {
        return voucher;
    }

    /**
     * Amount only; it is not linked to voucher_cd, so setting one never clears or fills the other.
     */
    public void setVoucher(double voucher) {
        this.voucher = voucher;
    }
}
