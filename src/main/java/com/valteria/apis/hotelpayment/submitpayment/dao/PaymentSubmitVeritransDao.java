package com.valteria.apis.hotelpayment.submitpayment.dao;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a payment submission result with the same booking, order and timing fields as the other
 * submit results, plus an ordered list of step strings. Every private field is set and read
 * through a plain setter and getter pair with no validation. step is also declared public, so it
 * is reachable both directly and through its accessors.
 */
public class PaymentSubmitVeritransDao implements Serializable{
	
	/**
	 * With no serialVersionUID declared, the runtime derives one from the class layout. Any field
	 * change alters it and prevents earlier serialized instances from being read back.
	 */
	private String confirmation_id;
	private String message;
	/**
	 * Because step is public, direct assignments bypass setStep. The List placed here must be
	 * Serializable for the whole object to serialize.
	 */
	public List<String> step;
	private String hotel_id;
	private String room_type_cd;
	private String plan_cd;
	/**
	 * room and night default to 0, so an unset count is indistinguishable from a count of zero.
	 */
	private int room;
	private int night;
	private String voucher_cd;
	private String order_code;
	private String booking_time;
	/**
	 * Kept as a String, the total is never parsed or rounded here, and the text set is the text
	 * returned.
	 */
	private String total_amount;
	private String hotel_name;
	private String room_name;
	private String plan_name;
	private String checkin_date;
	private String checkout_date;
	private String payment_method_desc;
	private String payment_time_limit;
	public String getConfirmation_id() {
		return confirmation_id;
	}
	public void setConfirmation_id(String confirmation_id) {
		this.confirmation_id = confirmation_id;
	}
	public List<String> getStep() {
		return step;
	}
	/**
	 * The given list is stored by reference, not copied. Later edits to it by the caller are
	 * visible through getStep, and passing null leaves step null.
	 */
	public void setStep(List<String> step) {
		this.step = step;
	}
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
	public String getOrder_code() {
		return order_code;
	}
	public void setOrder_code(String order_code) {
		this.order_code = order_code;
	}
	public String getBooking_time() {
		return booking_time;
	}
	public void setBooking_time(String booking_time) {
		this.booking_time = booking_time;
	}
	public String getTotal_amount() {
		return total_amount;
	}
	public void setTotal_amount(String total_amount) {
		this.total_amount = total_amount;
	}
	/**
	 * Display names, dates and the payment description are stored as given; nothing in this class
	 * derives them from hotel_id, room_type_cd or plan_cd.
	 */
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
	public String getPayment_method_desc() {
		return payment_method_desc;
	}
	public void setPayment_method_desc(String payment_method_desc) {
		this.payment_method_desc = payment_method_desc;
	}
	public String getPayment_time_limit() {
		return payment_time_limit;
	}
	public void setPayment_time_limit(String payment_time_limit) {
		this.payment_time_limit = payment_time_limit;
	}
}
