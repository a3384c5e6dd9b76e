/*
 * Collects the values for a hotel payment request in one mutable bean. They cover the stay (hotel,
 * plan, room type, room and night counts, check-in date, voucher), the guest contact, and the
 * chosen payment method, bank and installment. They also cover stay requests and account-holder
 * details with a token. Each field is independent: it is set through its own setter and read back
 * unchanged, and nothing checks ranges, formats or combinations.
 */
package com.valteria.android.hotels.payment.model;

public class HotelParamsPayment {
    private String hotel_id;
    private String plan_cd;
    private String room_type_cd;
    /**
     * room and night are ints, so unset counts read as 0 rather than null. A caller cannot tell
     * "never set" from an explicit zero, and nothing here rejects zero or negative values.
     */
    private int room;
    private int night;
    /**
     * The check-in date is kept as a string in whatever format the caller supplies; no parsing
     * happens here, so a malformed date passes through unnoticed.
     */
    private String checkin_date;
    private String voucher_cd;
    private String guest_name;
    private String phone;
    private String email;
    private String country_cd;
    private String payment_method_name;
    private String bank_cd;
    /**
     * installment reads 0 until it is set, and any int, including a negative one, is stored as
     * given.
     */
    private int installment;
    /**
     * These request flags are ints, while HotelContactModel keeps the same names as strings, so
     * copying between them needs an explicit parse or format. Each flag reads 0 until set.
     */
    private int req_no_smoking;
    private int req_extra_bed;
    private int req_late_checkin;
    private int req_early_checkin;
    private int req_large_bed;
    private int req_twin_bed;
    private int req_airport_transfer;
    /**
     * req_airport_note is an int like the flags above, while req_etc_note below is a String, so
     * the two note fields cannot be filled the same way.
     */
    private int req_airport_note;
    private String req_etc_note;
    private String acc_holder_name;
    private String app_cd;
    /**
     * payment_method_cd and payment_method_name are separate fields with no link between them;
     * setting one leaves the other unchanged.
     */
    private String payment_method_cd;

    /**
     * The acc_ fields hold the account holder's names, address, city and postal code as separate
     * strings. Nothing fills one field from another, so acc_holder_name above can disagree with
     * acc_first_name and acc_last_name.
     */
    private String acc_first_name;
    private String acc_last_name;
    private String acc_address;
    private String acc_city;
    private String acc_zip_code;
    /**
     * token_id is stored and returned exactly as given; this class never produces or checks it.
     */
    private String token_id;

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

    /**
     * Like every setter here, it stores the value directly, so any check on counts has to happen
     * in the code that fills this object.
     */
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

    public int getReq_no_smoking() {
        return req_no_smoking;
    }

    public void setReq_no_smoking(int req_no_smoking) {
        this.req_no_smoking = req_no_smoking;
    }

    public int getReq_extra_bed() {
        return req_extra_bed;
    }

    public void setReq_extra_bed(int req_extra_bed) {
        this.req_extra_bed = req_extra_bed;
    }

    public int getReq_late_checkin() {
        return req_late_checkin;
    }

    public void setReq_late_checkin(int req_late_checkin) {
        this.req_late_checkin = req_late_checkin;
    }

    public int getReq_early_checkin() {
        return req_early_checkin;
    }

    public void setReq_early_checkin(int req_early_checkin) {
        this.req_early_checkin = req_early_checkin;
    }

    public int getReq_large_bed() {
        return req_large_bed;
    }

    public void setReq_large_bed(int req_large_bed) {
        this.req_large_bed = req_large_bed;
    }

    public int getReq_twin_bed() {
        return req_twin_bed;
    }

    public void setReq_twin_bed(int req_twin_bed) {
        this.req_twin_bed = req_twin_bed;
    }

    public int getReq_airport_transfer() {
        return req_airport_transfer;
    }

    public void setReq_airport_transfer(int req_airport_transfer) {
        this.req_airport_transfer = req_airport_transfer;
    }

    public int getReq_airport_note() {
        return req_airport_note;
    }

    public void setReq_airport_note(int req_airport_note) {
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

    public String getAcc_first_name() {
        return acc_first_name;
    }

    public void setAcc_first_name(String acc_first_name) {
        this.acc_first_name = acc_first_name;
    }

    public String getAcc_last_name() {
        return acc_last_name;
    }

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
}
