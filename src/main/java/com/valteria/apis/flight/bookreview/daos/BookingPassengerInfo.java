/*
 * Holds one booked passenger as read-only values. There are getters and no setters, so the fields
 * are filled from outside when the object is built, and callers can only read them. birthDate
 * stays text, so any age check must parse it first.
 */
package com.valteria.apis.flight.bookreview.daos;

import java.io.Serializable;

/**
 * A passenger of a booked flight order: type 1 adult, 2 child, 3 infant; baggage bought each way.
 */
public class BookingPassengerInfo implements Serializable {

    private int id;
    private int type;
    private String firstName;
    private String lastName;
    private String birthDate;
    /**
     * baggage and baggagePrice cover the outbound leg. The _return pair holds the same for the way
     * back.
     */
    private int baggage;
    private int baggagePrice;
    private int baggage_return;
    private int baggagePrice_return;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public int getBaggage() {
        return baggage;
    }

    public int getBaggagePrice() {
        return baggagePrice;
    }

    public int getBaggage_return() {
        return baggage_return;
    }

    public int getBaggagePrice_return() {
        return baggagePrice_return;
    }
}
