/*
 * Describes one train trip inside HistoryDetailTrainModel's detail list: departure and arrival
 * station codes, names, areas and dates, train name and number, booking code and message, class
 * and subclass, plus its passenger list. Every value is a read-only String except the passenger
 * list, which is returned as the stored reference and is null if never assigned.
 */
package com.valteria.android.history.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryDetailTrainItem {

    private String dep_area;
    private String dep_station_code;
    private String dep_station_name;
    private String dep_date;
    private String arv_area;
    private String arv_station_code;
    private String arv_station_name;
    private String arv_date;
    private String train_name;
    private String train_no;
    private String book_code;
    private String booking_message;
    /**
     * Gson maps the JSON key "class" onto main_class, because class is a Java keyword and cannot
     * be a field name. The other fields carry no annotation, so under Gson's default naming they
     * bind to keys spelled like the field names, and renaming any of them changes which key fills
     * it.
     */
    @SerializedName("class")
    private String main_class;
    private String subclass;
    private List<HistoryDetailTrainPassangerItem> passenger;

    public String getDep_area() {
        return dep_area;
    }

    public String getDep_station_code() {
        return dep_station_code;
    }

    public String getDep_station_name() {
        return dep_station_name;
    }

    public String getArv_area() {
        return arv_area;
    }

    public String getArv_station_code() {
        return arv_station_code;
    }

    public String getArv_station_name() {
        return arv_station_name;
    }

    public String getTrain_name() {
        return train_name;
    }

    public String getTrain_no() {
        return train_no;
    }

    public String getBook_code() {
        return book_code;
    }

    public String getBooking_message() {
        return booking_message;
    }

    public String getDep_date() {
        return dep_date;
    }

    public String getArv_date() {
        return arv_date;
    }

    public String getMain_class() {
        return main_class;
    }

    public String getSubclass() {
        return subclass;
    }

    public List<HistoryDetailTrainPassangerItem> getPassenger() {
        return passenger;
    }
}
