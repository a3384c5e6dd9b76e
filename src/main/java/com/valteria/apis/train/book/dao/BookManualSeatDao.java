/*
 * Response shape for a seat selection. It carries a top-level status, error code, wagon and seat,
 * and an order_detail that splits the result into departure and return legs.
 */
package com.valteria.apis.train.book.dao;

import android.support.annotation.Nullable;

import java.io.Serializable;

public class BookManualSeatDao implements Serializable {

    public String status;
    public String err_code;
    public String wagon_code;
    /**
     * Numeric, so a missing wagon_no reads as 0 rather than null.
     */
    public int wagon_no;
    public String seat;
    public OrderDetailDao order_detail;
    @Nullable
    public String message;

    public class OrderDetailDao {

        public DepartureDao departure;
        public RoundTripDao roundtrip;

        public class DepartureDao {
            public String wagon_code;
            public int wagon_no;
            public String seat;
        }

        public class RoundTripDao {
            public String wagon_code;
            public int wagon_no;
            public String seat;
            /**
             * err_msg belongs to the return leg only and is separate from the top-level message.
             */
            @Nullable
            public String err_msg;
        }

    }
}
