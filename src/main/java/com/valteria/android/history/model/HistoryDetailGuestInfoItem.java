/*
 * Holds a hotel booking's guest name, phone, email, address and booking date as read-only Strings
 * nested in HistoryDetailHotelModel; unset fields read back as null, and booking_date is never
 * parsed.
 */
package com.valteria.android.history.model;

import java.io.Serializable;

public class HistoryDetailGuestInfoItem implements Serializable{
    private String guest_name;
    private String phone_number;
    private String booking_date;
    private String email_address;
    private String member_address;

    public String getGuest_name() {
        return guest_name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getBooking_date() {
        return booking_date;
    }

    public String getEmail_address() {
        return email_address;
    }

    public String getMember_address() {
        return member_address;
    }
}
