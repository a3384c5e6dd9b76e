/*
 * Top-level record for a train booking's detail: contact name and email, creation time, order
 * number, payment type and status, booking message, a download value, and a list of
 * HistoryDetailTrainItem trips. Every value is read-only through getters and kept as a raw,
 * unparsed String. The list getter returns the stored reference, which is null if never assigned.
 */
package com.valteria.android.history.model;

import java.io.Serializable;
import java.util.List;

public class HistoryDetailTrainModel implements Serializable {

    private String con_fullname;
    private String con_email;
    private String created;
    private String order_number;
    private String payment_type;
    private String payment_status;
    private String booking_message;
    private String download;
    private List<HistoryDetailTrainItem> detail;

    public String getCon_fullname() {
        return con_fullname;
    }

    public String getCon_email() {
        return con_email;
    }

    public String getCreated() {
        return created;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public String getPayment_status() {
        return payment_status;
    }

    public String getBooking_message() {
        return booking_message;
    }

    public String getDownload() {
        return download;
    }

    public List<HistoryDetailTrainItem> getDetail() {
        return detail;
    }
}
