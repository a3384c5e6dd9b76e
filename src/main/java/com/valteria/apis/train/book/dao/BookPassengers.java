/*
 * Groups passengers into adult and infant lists. Both lists are created empty, so they start
 * non-null.
 */
package com.valteria.apis.train.book.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BookPassengers implements Serializable {
    public List<BookPassengerDetail> mAdult;
    public List<BookPassengerDetail> mInfant;

    public BookPassengers() {
        mAdult = new ArrayList<>();
        mInfant = new ArrayList<>();
    }
}
