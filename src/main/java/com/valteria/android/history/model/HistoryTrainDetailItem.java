/*
 * Summary of one train trip inside HistoryTrainItem's detail list, with train name and number plus
 * departure and arrival station codes, names, areas and dates, all as read-only Strings. It has
 * the same route fields as HistoryDetailTrainItem but no booking code, class or passenger list, so
 * it cannot supply those values.
 */
package com.valteria.android.history.model;

import java.io.Serializable;

public class HistoryTrainDetailItem implements Serializable {

    private String train_name;
    private String train_no;
    private String dep_station_code;
    private String dep_station_name;
    private String dep_area;
    private String arv_station_code;
    private String arv_station_name;
    private String arv_area;
    private String dep_date;
    private String arv_date;

    public String getTrain_name() {
        return train_name;
    }

    public String getTrain_no() {
        return train_no;
    }

    public String getDep_station_code() {
        return dep_station_code;
    }

    public String getDep_station_name() {
        return dep_station_name;
    }

    public String getDep_area() {
        return dep_area;
    }

    public String getArv_station_code() {
        return arv_station_code;
    }

    public String getArv_station_name() {
        return arv_station_name;
    }

    public String getArv_area() {
        return arv_area;
    }

    public String getDep_date() {
        return dep_date;
    }

    public String getArv_date() {
        return arv_date;
    }
}
