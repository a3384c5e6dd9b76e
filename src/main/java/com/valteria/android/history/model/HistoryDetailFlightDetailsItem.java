/*
 * Groups one flight booking's PNR code and transit value with a list of
 * HistoryDetailFlightInfoItem entries and a list of passengers, and appears in
 * HistoryDetailFlightModel's flightDetails list.
 */
package com.valteria.android.history.model;

import java.io.Serializable;
import java.util.List;

public class HistoryDetailFlightDetailsItem implements Serializable {
    private String pnrCode;
    private String transit;
    private List<HistoryDetailFlightInfoItem> flightInfo;
    private List<HistoryDetailFlightPassengerItem> passengers;

    public String getPnrCode() {
        return pnrCode;
    }

    public String getTransit() {
        return transit;
    }

    /**
     * Both list getters return the stored reference, so a caller's changes show up in this object,
     * and a list never assigned comes back null.
     */
    public List<HistoryDetailFlightInfoItem> getFlightInfo() {
        return flightInfo;
    }

    public List<HistoryDetailFlightPassengerItem> getPassengers() {
        return passengers;
    }
}
