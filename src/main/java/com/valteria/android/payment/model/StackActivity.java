/*
 * Holds one int close value behind a plain getter and setter.
 */
package com.valteria.android.payment.model;

public class StackActivity {
    private int close;

    public int getClose() {
        return close;
    }

    public void setClose(int close) {
        this.close = close;
    }

}
