package com.valteria.apis.flight.airline.daos;

/**
 * An airline of the airline list.
 */
public class Airline {

}
