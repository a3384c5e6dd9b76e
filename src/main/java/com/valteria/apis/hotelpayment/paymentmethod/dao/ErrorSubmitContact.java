/*
 * Booking identifiers (hotel, room type, plan, room and night counts, check-in date, voucher) plus
 * a message, held as public fields that also have getters and setters, so direct assignment and
 * setters behave the same. Unlike the other payment DAOs it is not Serializable, so writing an
 * instance with ObjectOutputStream throws NotSerializableException.
 */
package com.valteria.apis.hotelpayment.paymentmethod.dao;

public class ErrorSubmitContact {

    public String message;
    public String hotel_id;
    public String room_type_cd;
    public String plan_cd;
    /**
     * room and night are ints and read 0 when never set.
     */
    public int room;
    public int night;
    /**
     * The check-in date is plain text; nothing here checks its format.
     */
    public String checkin_date;
    public String voucher_cd;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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

}
