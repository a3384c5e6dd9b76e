/*
 * Holds the hotel-list filter the user has chosen: a name keyword, an area, several maps of
 * selected room types, features, app deals and grades, and a price range. The object is
 * Serializable, so it can travel whole in an Intent or Bundle. Its maps are HashMaps, which keeps
 * that possible.
 */
package com.valteria.android.hotels.models;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class HotelListFilterModel implements Serializable {

    private String hotelNameKey;
    private String area;
    /**
     * Getters hand out these live maps rather than copies, so callers add or remove selections in
     * place. Room type and feature can also be swapped out wholesale through their setters.
     */
    private Map<String, Integer> mapFilterRoomType = new HashMap<String, Integer>();
    private Map<String, Integer> mapFilterFeature = new HashMap<>();
    private Map<String, Integer> mapFilterAppDeals = new HashMap<>();
    /**
     * The defaults 0 and 99999999 give a range that spans every price until the user narrows it.
     */
    private int minPrice = 0;
    private int maxPrice = 99999999;
    private Map<Integer, Integer> mapFilterGrade = new HashMap<>();

    public Map<Integer, Integer> getMapFilterGrade () {
        return this.mapFilterGrade;
    }

    public Map<String, Integer> getMapFilterAppDeals (){
        return mapFilterAppDeals;
    }


    public String getHotelNameKey () {
        return this.hotelNameKey;
    }

    public void setHotelNameKey (String key) {
        this.hotelNameKey = key;
    }

    public String getArea () {
        return this.area;
    }

    public void setArea (String area) {
        this.area = area;
    }

    public Map<String, Integer> getMapFilterRoomType () {
        return this.mapFilterRoomType;
    }

    /**
     * Stores the given reference as is. A map put here must itself be Serializable, or serializing
     * this model fails.
     */
    public void setMapFilterRoomType (Map<String, Integer> map) {
        this.mapFilterRoomType = map;
    }

    public Map<String, Integer> getMapFilterFeature () {
        return this.mapFilterFeature;
    }

    public void setMapFilterFeature (Map<String, Integer> map) {
        this.mapFilterFeature = map;
    }

    public int getMinPrice () {
        return this.minPrice;
    }

    public void setMinPrice (int price) {
        this.minPrice = price;
    }

    public int getMaxPrice () {
        return this.maxPrice;
    }

    public void setMaxPrice (int price) {
        this.maxPrice = price;
    }

}
