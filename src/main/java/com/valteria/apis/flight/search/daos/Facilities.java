/*
 * Serializable holder for an airport tax flag, a luggage count and a meal flag, with plain getters
 * and setters; the fields read false, 0 and false until set.
 */
package com.valteria.apis.flight.search.daos;

import java.io.Serializable;

public class Facilities implements Serializable {
    private boolean airportTax;
    private int luggage;
    private boolean meal;

    public boolean getAirportTax() {
        return airportTax;
    }

    public void setAirportTax(boolean airportTax) {
        this.airportTax = airportTax;
    }

    public int getLuggage() {
        return luggage;
    }

    public void setLuggage(int luggage) {
        this.luggage = luggage;
    }

    public boolean getMeal() {
        return meal;
    }

    public void setMeal(boolean meal) {
        this.meal = meal;
    }

}
