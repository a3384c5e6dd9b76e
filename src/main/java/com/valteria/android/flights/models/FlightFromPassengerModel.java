/*
 * Holds the data one passenger slot needs on the form: a title, an international flag, the baggage
 * options for the departing and returning legs, a passenger type code and a position. The
 * constructor fixes every value, and the getters only read them back, since there are no setters.
 */
package com.valteria.android.flights.models;

import com.valteria.apis.flight.search.daos.BaggageAvailable;

import java.util.List;

public class FlightFromPassengerModel {
    private String title;
    private boolean international = false;
    /**
     * Stored as the very list reference passed in, not a copy, so later changes the caller makes
     * to that list show up here. The getter hands back the same reference, and it may be null if
     * the caller passed null.
     */
    private List<BaggageAvailable> baggageDepart;
    private List<BaggageAvailable> baggageReturn;
    /**
     * Plain int with no range check; the constructor accepts any value, negatives included.
     */
    private int typePassenger;
    private int position;

    public FlightFromPassengerModel(
            String title,
            boolean international,
            List<BaggageAvailable> baggageDepart,
            List<BaggageAvailable> baggageReturn,
            int typePassenger,
            int position) {

        this.title = title;
        this.international = international;
        this.baggageDepart = baggageDepart;
        this.baggageReturn = baggageReturn;
        this.typePassenger = typePassenger;
        this.position = position;
    }


    public int getPosition() {
        return position;
    }
    public boolean isInternational() {
        return international;
    }

    public String getTitle() {
        return title;
    }

    public List<BaggageAvailable> getBaggageDepart() {
        return baggageDepart;
    }

    public List<BaggageAvailable> getBaggageReturn() {
        return baggageReturn;
    }

    public int getTypePassenger() {
        return typePassenger;
    }
}
