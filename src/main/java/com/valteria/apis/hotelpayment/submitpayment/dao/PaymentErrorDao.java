/*
 * Holds the details of a failed payment submission: a message plus the booking inputs (hotel, room
 * type, plan, room and night counts, voucher, check-in date). Each setter overwrites its field
 * unchecked and each getter returns it as stored, so an unset String reads back as null. Unlike
 * the submit result classes, it does not implement Serializable.
 */
package com.valteria.apis.hotelpayment.submitpayment.dao;

public class PaymentErrorDao{
	private String message;
	private String hotel_id;
	private String room_type_cd;
	private String plan_cd;
	/**
	 * room and night are primitive ints, so a count that was never set reads back as 0 and cannot
	 * be told apart from an explicit 0.
	 */
	private int room;
	private int night;
	private String voucher_cd;
	private String checkin_date;
	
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
	public String getVoucher_cd() {
		return voucher_cd;
	}
	public void setVoucher_cd(String voucher_cd) {
		this.voucher_cd = voucher_cd;
	}
	public String getCheckin_date() {
		return checkin_date;
	}
	public void setCheckin_date(String checkin_date) {
		this.checkin_date = checkin_date;
	}
}
