/*
 * Summary entry for one train booking with order number, payment status, booking message and a
 * list of HistoryTrainDetailItem trips.
 */
package com.valteria.android.history.model;

import java.io.Serializable;
import java.util.List;

public class HistoryTrainItem implements Serializable {

    private String created;
    private String order_number;
    private List<HistoryTrainDetailItem> detail;
    /**
     * is_roundtrip is a String rather than a boolean, so callers compare its text and must handle
     * null.
     */
    private String is_roundtrip;
    private String payment_status;
    private String booking_message;

    public String getBooking_message() {
        return booking_message;
    }

    public String getPayment_status() {
        return payment_status;
    }

    public String getIs_roundtrip() {
        return is_roundtrip;
    }

    public List<HistoryTrainDetailItem> getDetail() {
        return detail;
    }

    public String getOrder_number() {
        return order_number;
    }
}
