/*
 * Serializable holder for one passenger's details. The adult fields (name, mobile, ID number,
 * salutation) and the infant fields (name, salutation) sit in the same type. Nothing here ties the
 * two groups together: every field starts null and is set on its own.
 */
package com.valteria.apis.train.book.dao;

import java.io.Serializable;

public class BookPassengerDetail implements Serializable {

    private String adult_name;
    private String adult_mobile;
    private String adult_id_no;
    private String adult_salutation;
    /**
     * The infant fields have no mobile or ID number, unlike the adult set.
     */
    private String infant_name;
    private String infant_salutation;

    public String getAdult_name() {
        return adult_name;
    }

    public void setAdult_name(String adult_name) {
        this.adult_name = adult_name;
    }

    public String getAdult_mobile() {
        return adult_mobile;
    }

    public void setAdult_mobile(String adult_mobile) {
        this.adult_mobile = adult_mobile;
    }

    public String getAdult_id_no() {
        return adult_id_no;
    }

    public void setAdult_id_no(String adult_id_no) {
        this.adult_id_no = adult_id_no;
    }

    public String getAdult_salutation() {
        return adult_salutation;
    }

    public void setAdult_salutation(String adult_salutation) {
        this.adult_salutation = adult_salutation;
    }

    public String getInfant_name() {
        return infant_name;
    }

    public void setInfant_name(String infant_name) {
        this.infant_name = infant_name;
    }

    public String getInfant_salutation() {
        return infant_salutation;
    }

    public void setInfant_salutation(String infant_salutation) {
        this.infant_salutation = infant_salutation;
    }
}
