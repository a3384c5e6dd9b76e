/*
 * Describes one train result: departure and arrival dates and times, duration, class and
 * sub_class, adult, child and infant prices, availability, plus nested timestamp and id objects.
 * Fields are public and mirror JSON keys. Accessors cover only some of them, so fields such as
 * train_key, train_key_group, wagon_avb, updated_at and id are read directly. The class implements
 * Serializable so whole objects can go through Java serialization.
 */
package com.valteria.apis.train.dao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TrainSearchDao implements Serializable {
    public String departure_date;
    public String departure_time;
    public String des;
    public String duration;
    /**
     * Elements are typed only as Object, so their shape depends on whatever fills the list and
     * readers must cast.
     */
    public List<Object> wagon_avb;
    public String org;
    public String out_of_date;

    public String sub_class;
    public String train_id;
    public String train_key;
    public String train_key_time;
    public String train_key_group;
    public String train_name;
    /**
     * Maps the JSON key class, which cannot be a Java field name because it is a keyword.
     */
    @SerializedName("class")
    public String main_class;
    public int adult_price;
    public int availability;
    public int child_price;
    public int infant_price;
    public String arrival_date;
    public String arrival_time;
    public UpdatedAt updated_at;
    public CreatedAt created_at;
    /**
     * Maps the JSON key _id onto the nested Id object, whose own field reads the key $id.
     */
    @SerializedName("_id")
    public Id id;

    /**
     * Unlike the other String fields these two start as empty strings, so a freshly constructed
     * object returns "" rather than null from getGrouporg and getGroupdes.
     */
    public String grouporg = "" ;
    public String groupdes = "" ;


    public String getDeparture_date() {
        return departure_date;
    }

    public String getDeparture_time() {
        return departure_time;
    }

    public String getDes() {
        return des;
    }

    public String getDuration() {
        return duration;
    }

    public String getOrg() {
        return org;
    }

    /**
     * The accessor spells the name as Outof_date while the field is out_of_date; the setter uses
     * the same accessor spelling.
     */
    public String getOutof_date() {
        return out_of_date;
    }

    public String getSub_class() {
        return sub_class;
    }

    public String getTrain_id() {
        return train_id;
    }

    public String getTrain_name() {
        return train_name;
    }

    public int getAdult_price() {
        return adult_price;
    }

    public int getAvailability() {
        return availability;
    }

    public int getChild_price() {
        return child_price;
    }

    public int getInfant_price() {
        return infant_price;
    }

    public String getArrival_date() {
        return arrival_date;
    }

    public String getArrival_time() {
        return arrival_time;
    }

    public String getMain_class() {
        return main_class;
    }

    public void setMain_class(String main_class) {
        this.main_class = main_class;
    }

    public void setAdult_price(int adult_price) {
        this.adult_price = adult_price;
    }

    public void setArrival_date(String arrival_date) {
        this.arrival_date = arrival_date;
    }

    public void setArrival_time(String arrival_time) {
        this.arrival_time = arrival_time;
    }

    public void setAvailability(int availability) {
        this.availability = availability;
    }

    public void setChild_price(int child_price) {
        this.child_price = child_price;
    }

    public void setDeparture_date(String departure_date) {
        this.departure_date = departure_date;
    }

    public void setDeparture_time(String departure_time) {
        this.departure_time = departure_time;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setInfant_price(int infant_price) {
        this.infant_price = infant_price;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public void setOutof_date(String outof_date) {
        this.out_of_date = outof_date;
    }

    public void setSub_class(String sub_class) {
        this.sub_class = sub_class;
    }

    public void setTrain_id(String train_id) {
        this.train_id = train_id;
    }

    public void setTrain_name(String train_name) {
        this.train_name = train_name;
    }

    public String getGrouporg() {
        return grouporg;
    }

    public void setGrouporg(String grouporg) {
        this.grouporg = grouporg;
    }

    public String getGroupdes() {
        return groupdes;
    }

    public void setGroupdes(String groupdes) {
        this.groupdes = groupdes;
    }

    /**
     * Carries two int parts, sec and usec, exactly as given; CreatedAt has the same shape.
     */
    public class UpdatedAt {
        public int sec;
        public int usec;
    }

    public class CreatedAt {
        public int sec;
        public int usec;
    }

    public class Id {
        @SerializedName("$id")
        public String id;
    }
}
