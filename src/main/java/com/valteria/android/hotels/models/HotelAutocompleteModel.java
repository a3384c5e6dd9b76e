/*
 * One suggestion entry is built entirely by a constructor and only read afterwards, since its
 * fields are private and it has no setters.
 */
package com.valteria.android.hotels.models;

import java.io.Serializable;

public class HotelAutocompleteModel implements Serializable {
    private String label;
    private int count;
    private String id;
    private String type;
    private String city;

    /**
     * This form leaves city null, so getCity returns null for suggestions built with it.
     */
    public HotelAutocompleteModel(String label, int count, String id, String type) {
        this.label = label;
        this.count = count;
        this.id = id;
        this.type = type;
    }

    public HotelAutocompleteModel(String label, int count, String id, String type, String city) {
        this.label = label;
        this.count = count;
        this.id = id;
        this.type = type;
        this.city = city;
    }

    public String getLabel() {
        return label;
    }

    public String getCity() {
        return city;
    }

    /**
     * The count is an int fixed at construction, so it is 0 only when a caller passes 0.
     */
    public int getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
