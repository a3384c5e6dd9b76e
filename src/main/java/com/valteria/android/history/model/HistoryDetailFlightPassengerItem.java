/*
 * One passenger in HistoryDetailFlightDetailsItem's passenger list; baggage is an int, so an unset
 * value reads as 0 rather than null.
 */
package com.valteria.android.history.model;

import java.io.Serializable;

public class HistoryDetailFlightPassengerItem implements Serializable {

    private String fullname;
    private String type;
    private String salutation;
    private int baggage;

    public String getFullname() {
        return fullname;
    }

    public String getType() {
        return type;
    }

    public String getSalutation() {
        return salutation;
    }

    public int getBaggage() {
        return baggage;
    }
}
