/*
 * Holds a guest's contact details, a set of stay requests, and an account-holder name and code,
 * all as plain strings. Each field has one getter and one setter, with no validation or other
 * logic. Every field starts as null and keeps whatever a setter last stored, including null or
 * empty text.
 */
package com.valteria.android.hotels.payment.model;

public class HotelContactModel {

    private String guest_name;
    private String phone;
    private String email;
    /**
     * The request fields here are strings, but HotelParamsPayment holds the same request names as
     * ints. Code that copies a value between the two classes therefore has to convert it
     * explicitly.
     */
    private String req_no_smoking;
    private String req_high_floor;
    private String req_extra_bed;
    private String req_late_checkin;
    private String req_early_checkin;
    private String req_large_bed;
    private String req_twin_bed;
    private String req_airport_transfer;
    private String req_airport_note;
    private String req_etc_note;
    private String acc_holder_name;
    private String app_cd;

    /**
     * Getters return the stored reference as is. Setters replace it without trimming or checking,
     * so a value set to null or empty text reads back unchanged.
     */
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

    public String getReq_no_smoking() {
        return req_no_smoking;
    }

    /**
     * Like every setter in this class, it accepts any text, and nothing checks that the value is
     * one the rest of the flow understands.
     */
    public void setReq_no_smoking(String req_no_smoking) {
        this.req_no_smoking = req_no_smoking;
    }

    public String getReq_high_floor() {
        return req_high_floor;
    }

    public void setReq_high_floor(String req_high_floor) {
        this.req_high_floor = req_high_floor;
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

    /**
     * The account-holder name is set independently of guest_name, and nothing here keeps the two
     * in step.
     */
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
}
