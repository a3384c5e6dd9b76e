/*
 * Top-level record for a hotel booking's detail, joining the booking item, guest info, booking
 * status and a list of user request Strings. Getters return the stored objects themselves, so a
 * caller that changes a returned list or item also changes this model.
 */
package com.valteria.android.history.model;

import java.io.Serializable;
import java.util.List;

public class HistoryDetailHotelModel implements Serializable {

    private HistoryDetailBookingItem booking_detail;
    private HistoryDetailGuestInfoItem guest_info;
    private HistoryDetailBookingStatusItem booking_status;
    private List<String> user_request;

    public List<String> getUser_request() {
        return user_request;
    }
    public HistoryDetailGuestInfoItem getGuest_info() {
        return guest_info;
    }
    public HistoryDetailBookingItem getBooking_detail() {
        return booking_detail;
    }

    public HistoryDetailBookingStatusItem getBooking_status() {
        return booking_status;
    }
}
