package com.valteria.apis.flight.search.daos;

import java.io.Serializable;

/**
 * A baggage allowance that can be bought with a flight: kilograms and price.
 */
public class BaggageAvailable implements Serializable {

    private int weight;
    private int price;

    public int getWeight() {
        return weight;
    }

    public int getPrice() {
        return price;
    }
}
