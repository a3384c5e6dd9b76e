package com.valteria.apis.flight.bookreview.daos;

import com.google.gson.annotations.SerializedName;
import com.valteria.apis.flight.search.daos.FlightItem;

import java.io.Serializable;
import java.util.List;

/**
 * The review of a booked flight order: its flights (departing first), booking and passengers, the
 * price to pay now, and the status (500 with a detail when the booking can't be reviewed).
 */
public class BookReviewStatus implements Serializable {

    @SerializedName("_embeded")
    private List<FlightItem> embeded;
    private String orderNumber;
    private BookingInfo bookingInfo;
    private double priceNew;
    private int status;
    private String detail;

    public List<FlightItem> getEmbeded() {
        return embeded;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public BookingInfo getBookingInfo() {
        return bookingInfo;
    }

    public double getPriceNew() {
        return priceNew;
    }

    public int getStatus() {
        return status;
    }

    public String getDetail() {
        return detail;
    }
}
