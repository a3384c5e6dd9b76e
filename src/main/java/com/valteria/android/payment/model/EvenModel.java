package com.valteria.android.payment.model;

import java.io.Serializable;

/**
 * What the card's 3-D Secure page (WebVeritransActivity) hands back: whether the token was
 * made.
 */
public class EvenModel implements Serializable {

    private boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
