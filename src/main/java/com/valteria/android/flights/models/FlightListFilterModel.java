package com.valteria.android.flights.models;

import java.util.ArrayList;
import java.util.List;

/**
 * What the flight filter drawer offers: the stop counts and airlines of the flights found, and
 * their lowest and highest price.
 */
public class FlightListFilterModel {

    private List<Integer> transits = new ArrayList<>();
    private List<String> airlines = new ArrayList<>();
    private int minPrice;
    private int maxPrice;

    public List<Integer> getTransits() {
        return transits;
    }

    public List<String> getAirlines() {
        return airlines;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }
}
