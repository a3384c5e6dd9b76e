/*
 * Gson-mapped request body for a train booking, filled through setters and serialized field by
 * field. The outbound leg uses org, des, dep_date, class, subclass, seat and the train and wagon
 * fields. The round_ fields mirror them for a return leg flagged by is_roundtrip. Contact details,
 * order data, device info and passenger counts complete the request. The constructor presets the
 * description, device and merchant code, so callers only overwrite them when they need to.
 */
package com.valteria.apis.train.book.dao;

import com.google.gson.annotations.SerializedName;

public class BookParams {

    /**
     * Stored as an int, so an unset flag is 0.
     */
    private int is_roundtrip;
    private String org;
    private String des;
    private String dep_date;

    /**
     * class is a Java keyword, so the field is main_class in code but is written under the JSON
     * key class.
     */
    @SerializedName("class")
    private String main_class;
    /**
     * seat and wagon_no are Strings here, while BookSubmit gives wagon_no back as an int, so
     * values passed between them need conversion.
     */
    private String seat;
    private String subclass;
    private String train_no;
    private String wagon_no;
    private String train_name;
    /**
     * Return-leg counterparts of org through train_name. If they are left null, Gson's default
     * settings skip them in the output.
     */
    private String round_org;
    private String round_des;
    private String round_date;
    private String round_class;
    private String round_subclass;
    private String round_seat;
    private String round_train_no;
    private String round_wagon_no;
    private String round_train_name;

    /**
     * order_code has no default and stays null until setOrder_code is called.
     */
    private String order_code;
    private String order_description;
    private String device;
    private String device_id;
    private String merchant_code;
    /**
     * The contact fields are independent: con_fullname is not built from con_firstname and
     * con_lastname here, so callers must set each one they need.
     */
    private String con_email;
    private String con_fullname;
    private String con_firstname;
    private String con_lastname;
    private String caller;
    /**
     * Starts as an empty string instead of null, so with Gson's default null skipping, member_id
     * is still written even if setMember_id is never called.
     */
    private String member_id = "";

    /**
     * The passenger counts are ints that default to 0 when not set, so all three always appear in
     * the serialized body.
     */
    private int num_pax_adult;
    private int num_pax_infant;
    private int num_pax_child;

    /**
     * Defaults are applied through the setters, and a later call to the same setter replaces each
     * one.
     */
    public BookParams() {
        super();
        this.setOrder_description("Booking Default Train");
        this.setDevice("android");
        this.setMerchant_code("M00000000TRAIN");
    }

    /**
     * Passing null here drops member_id from Gson output again, because nulls are skipped by
     * default.
     */
    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public int getIs_roundtrip() {
        return is_roundtrip;
    }

    /**
     * Accepts any int; this class does not limit it to 0 or 1.
     */
    public void setIs_roundtrip(int is_roundtrip) {
        this.is_roundtrip = is_roundtrip;
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getDep_date() {
        return dep_date;
    }

    public void setDep_date(String dep_date) {
        this.dep_date = dep_date;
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

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public String getTrain_no() {
        return train_no;
    }

    public void setTrain_no(String train_no) {
        this.train_no = train_no;
    }

    public String getWagon_no() {
        return wagon_no;
    }

    public void setWagon_no(String wagon_no) {
        this.wagon_no = wagon_no;
    }

    public String getTrain_name() {
        return train_name;
    }

    public void setTrain_name(String train_name) {
        this.train_name = train_name;
    }

    public String getRound_org() {
        return round_org;
    }

    public void setRound_org(String round_org) {
        this.round_org = round_org;
    }

    public String getRound_des() {
        return round_des;
    }

    public void setRound_des(String round_des) {
        this.round_des = round_des;
    }

    public String getRound_date() {
        return round_date;
    }

    public void setRound_date(String round_date) {
        this.round_date = round_date;
    }

    public String getRound_class() {
        return round_class;
    }

    public void setRound_class(String round_class) {
        this.round_class = round_class;
    }

    public String getRound_subclass() {
        return round_subclass;
    }

    public void setRound_subclass(String round_subclass) {
        this.round_subclass = round_subclass;
    }

    public String getRound_seat() {
        return round_seat;
    }

    public void setRound_seat(String round_seat) {
        this.round_seat = round_seat;
    }

    public String getRound_train_no() {
        return round_train_no;
    }

    public void setRound_train_no(String round_train_no) {
        this.round_train_no = round_train_no;
    }

    public String getRound_wagon_no() {
        return round_wagon_no;
    }

    public void setRound_wagon_no(String round_wagon_no) {
        this.round_wagon_no = round_wagon_no;
    }

    public String getRound_train_name() {
        return round_train_name;
    }

    public void setRound_train_name(String round_train_name) {
        this.round_train_name = round_train_name;
    }

    public int getNum_pax_adult() {
        return num_pax_adult;
    }

    public void setNum_pax_adult(int num_pax_adult) {
        this.num_pax_adult = num_pax_adult;
    }

    public int getNum_pax_infant() {
        return num_pax_infant;
    }

    public void setNum_pax_infant(int num_pax_infant) {
        this.num_pax_infant = num_pax_infant;
    }

    public int getNum_pax_child() {
        return num_pax_child;
    }

    public void setNum_pax_child(int num_pax_child) {
        this.num_pax_child = num_pax_child;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getOrder_description() {
        return order_description;
    }

    public void setOrder_description(String order_description) {
        this.order_description = order_description;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    /**
     * Named setDeviceId rather than setDevice_id, and the class offers no getter for device_id.
     */
    public void setDeviceId(String device_id) {
        this.device_id = device_id;
    }

    public String getMerchant_code() {
        return merchant_code;
    }

    public void setMerchant_code(String merchant_code) {
        this.merchant_code = merchant_code;
    }

    public String getCon_email() {
        return con_email;
    }

    public void setCon_email(String con_email) {
        this.con_email = con_email;
    }

    public String getCon_fullname() {
        return con_fullname;
    }

    public void setCon_fullname(String con_fullname) {
        this.con_fullname = con_fullname;
    }

    public String getCaller() {
        return caller;
    }

    public void setCaller(String caller) {
        this.caller = caller;
    }

    public String getCon_firstname() {
        return con_firstname;
    }

    public void setCon_firstname(String con_firstname) {
        this.con_firstname = con_firstname;
    }

    public String getCon_lastname() {
        return con_lastname;
    }

    public void setCon_lastname(String con_lastname) {
        this.con_lastname = con_lastname;
    }
}
