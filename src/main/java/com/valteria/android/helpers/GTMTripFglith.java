/*
 * Serializable holder of a trip's flight price, flight number and trips as strings.
 */
package com.valteria.android.helpers;

import java.io.Serializable;

public class GTMTripFglith implements Serializable {
    public String flightPrice;
    public String flightNumber;
    public String trips;
}
