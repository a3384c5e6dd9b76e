/*
 * Holds the order contact's title, names, phone number, email and birth date as plain strings,
 * each with its own getter and setter. Nothing here checks or formats a value, so null or any text
 * is stored exactly as given. Being Serializable, a whole contact can be put into an Intent or
 * Bundle, which works because every field is a String.
 */
package com.valteria.android.flights.models;

import java.io.Serializable;

/**
 * The contact person of a flight order.
 */
public class FlightOrderContactModel implements Serializable {

    private String title;
    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String email;
    /**
     * Kept as text rather than a date type, so its format is whatever the caller sets.
     */
    private String birthDate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }
}
