/*
 * Holds two amounts, others and tax, for a FlightItem; the setters take int, so values stored
 * through them are whole numbers.
 */
package com.valteria.apis.flight.search.daos;

import java.io.Serializable;

public class ExcludedFee implements Serializable {
    private double others;
    private double tax;

    public double getOthers() {
        return others;
    }

    public void setOthers(int others) {
        this.others = others;
    }

    public double getTax() {
        return tax;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }
}
