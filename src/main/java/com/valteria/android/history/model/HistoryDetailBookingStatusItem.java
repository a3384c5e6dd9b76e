/*
 * Carries a hotel booking's status, status message and inventory as three read-only Strings with
 * no setters, nested in HistoryDetailHotelModel.
 */
package com.valteria.android.history.model;

import java.io.Serializable;

public class HistoryDetailBookingStatusItem implements Serializable{
    private String status;
    private String status_message;
    private String inventory;

    public String getStatus() {
        return status;
    }
    public String getStatus_message() {
        return status_message;
    }
    public String getInventory() {
        return inventory;
    }
}
