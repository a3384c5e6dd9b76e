/*
 * Mutable holder pairing an int colom (default 0) with a Boolean isColom flag (default false).
 */
package com.valteria.android.trains.models;

public class TrainSeatMapColomModel
{
    public int colom = 0;
    public Boolean isColom = false;
}
