/*
 * Holds one train passenger's name, salutation, identity number, mobile number, title card text
 * and adult flag as a Serializable bean, plus a separate choosed flag that every constructor
 * leaves false.
 */
package com.valteria.android.trains.models;

import java.io.Serializable;

/**
 * equals and hashCode are not overridden, so two instances with identical field values still
 * compare unequal.
 */
public class TrainPassengerModel implements Serializable {
    private String titleCard;
    private String name;
    private String id_no;
    private String mobile;
    private String salution;
    private boolean isAdult;
    private boolean choosed;

    /**
     * Leaves every field null or false, so callers fill it through the setters.
     */
    public TrainPassengerModel(){}

    /**
     * titleCard and choosed keep their defaults (null and false) here.
     */
    public TrainPassengerModel(String name, String id_no, String mobile, String salution, boolean isAdult){
        this.name = name;
        this.id_no = id_no;
        this.mobile = mobile;
        this.salution = salution;
        this.isAdult = isAdult;
    }

    /**
     * id_no, mobile and titleCard stay null with this constructor.
     */
    public TrainPassengerModel(String name, String salution, boolean isAdult){
        this.name = name;
        this.salution = salution;
        this.isAdult = isAdult;
    }

    public void setTitleCard(String titleCard) {
        this.titleCard = titleCard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSalution(String salution) {
        this.salution = salution;
    }

    public void setAdult(boolean adult) {
        isAdult = adult;
    }

    public String getTitleCard() {
        return titleCard;
    }

    public String getName() {
        return name;
    }

    public String getId_no() {
        return id_no;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSalution() {
        return salution;
    }

    public boolean isAdult() {
        return isAdult;
    }

    /**
     * Plain assignment; nothing in this class reads choosed.
     */
    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public boolean isChoosed() {
        return choosed;
    }
}
