/*
 * Reply model exposing the status string returned after a rating save.
 */
package com.valteria.apis.rating.storedata.dao;

public class StoreDataDao {
    private String status;

    public String getStatus() {
        return status;
    }
}
