package com.valteria.android.trains.models;

/**
 * One line of a price summary: what is paid for, how many, and the price of that line.
 */
public class TrainPriceInfoModel {

    private String title;
    private int count;
    private double price;

    public TrainPriceInfoModel(String title, int count, double price) {
        this.title = title;
        this.count = count;
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }
}
