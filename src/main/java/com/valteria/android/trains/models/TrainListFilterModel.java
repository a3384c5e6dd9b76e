package com.valteria.android.trains.models;

import java.util.ArrayList;
import java.util.List;

/**
 * What the train filter drawer offers: the train names, classes, departure and arrival stations of
 * the trains found, and their lowest and highest adult price.
 */
public class TrainListFilterModel {

    private List<String> trains = new ArrayList<>();
    private List<String> trainClass = new ArrayList<>();
    private List<String> org = new ArrayList<>();
    private List<String> des = new ArrayList<>();
    private int minPrice;
    private int maxPrice;

    public List<String> getTrains() {
        return trains;
    }

    public List<String> getTrainClass() {
        return trainClass;
    }

    public List<String> getOrg() {
        return org;
    }

    public List<String> getDes() {
        return des;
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
