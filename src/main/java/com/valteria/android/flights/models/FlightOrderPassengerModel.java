/*
 * Carries one passenger's entry for an order: name parts, birth date as text, a passenger type
 * code, a responsible-person string, and for each leg a baggage amount with its price. It is
 * filled either all at once through the ten-argument constructor, or step by step through setters
 * after the empty constructor. No value is validated or derived from another.
 */
package com.valteria.android.flights.models;

import java.io.Serializable;

public class FlightOrderPassengerModel implements Serializable{
    /**
     * Only the no-argument constructor keeps this default of "Tuan"; the full constructor
     * overwrites it with whatever is passed, null included.
     */
    private String title = "Tuan";
    private String firstName;
    private String lastName;
    /**
     * Kept as free text with no format check, so parsing it is up to whoever reads it.
     */
    private String birthDate;
    /**
     * Baggage amount for the departing leg, paired with baggagePriceDepart. The two are set
     * independently, so nothing keeps the price in step with the amount; the same holds for the
     * return pair.
     */
    private int baggageDepart;
    /**
     * A double, so sums of prices can pick up binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double baggagePriceDepart;
    private int baggageReturn;
    private double baggagePriceReturn;
    private int typePassenger;
    private String responsible;

    /**
     * Leaves title as "Tuan", the other strings null and the numbers 0 until the setters are
     * called.
     */
    public FlightOrderPassengerModel() {
    }

    /**
     * Assigns each argument straight to its field. The arguments are positional, so swapping the
     * int or double arguments of the depart and return legs still compiles but stores each leg's
     * values under the other leg.
     */
    public FlightOrderPassengerModel(
            String title,
            String firstName,
            String lastName,
            String birthDate,
            int baggageDepart,
            double baggagePriceDepart,
            int baggageReturn,
            double baggagePriceReturn,
            int typePassenger,
            String responsible) {
        this.title = title;
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthDate = birthDate;
        this.baggageDepart = baggageDepart;
        this.baggagePriceDepart = baggagePriceDepart;
        this.baggageReturn = baggageReturn;
        this.baggagePriceReturn = baggagePriceReturn;
        this.typePassenger = typePassenger;
        this.responsible = responsible;
    }

    public String getResponsible() {
        return responsible;
    }

    public void setResponsible(String responsible) {
        this.responsible = responsible;
    }

    public int getTypePassenger() {
        return typePassenger;
    }

    public void setTypePassenger(int typePassenger) {
        this.typePassenger = typePassenger;
    }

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

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public int getBaggageDepart() {
        return baggageDepart;
    }

    public void setBaggageDepart(int baggageDepart) {
        this.baggageDepart = baggageDepart;
    }

    public double getBaggagePriceDepart() {
        return baggagePriceDepart;
    }

    public void setBaggagePriceDepart(double baggagePriceDepart) {
        this.baggagePriceDepart = baggagePriceDepart;
    }

    public int getBaggageReturn() {
        return baggageReturn;
    }

    public void setBaggageReturn(int baggageReturn) {
        this.baggageReturn = baggageReturn;
    }

    public double getBaggagePriceReturn() {
        return baggagePriceReturn;
    }

    public void setBaggagePriceReturn(double baggagePriceReturn) {
        this.baggagePriceReturn = baggagePriceReturn;
    }
}
