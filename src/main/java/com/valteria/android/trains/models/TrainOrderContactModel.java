package com.valteria.android.trains.models;

import java.io.Serializable;

/**
 * The contact person of a train order as the contact form took it.
 */
public class TrainOrderContactModel implements Serializable {

    private String title;
    private String firstName;
    private String phoneNumber;
    private String email;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
