/*
 * Carries the card gateway settings of a payment method: a token, a URL, a default bank and its
 * code, and a flag read from the 3dSecure key.
 */
package com.valteria.apis.train.paymentmethod.dao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentMethodVeritrans implements Serializable {
    /**
     * All four strings are stored as given; none is checked or trimmed.
     */
    private String veritransToken;
    private String veritransURL;
    private String veritransDefaultAccuBank;
    private String veritransDefaultAccuBankCode;

    // JSON key starts with a digit, so it cannot be used as the field name
    @SerializedName("3dSecure")
    private Boolean tigadSecure;

    public String getVeritransToken() {
        return veritransToken;
    }

    public void setVeritransToken(String veritransToken) {
        this.veritransToken = veritransToken;
    }

    public String getVeritransURL() {
        return veritransURL;
    }

    public void setVeritransURL(String veritransURL) {
        this.veritransURL = veritransURL;
    }

    public String getVeritransDefaultAccuBank() {
        return veritransDefaultAccuBank;
    }

    public void setVeritransDefaultAccuBank(String veritransDefaultAccuBank) {
        this.veritransDefaultAccuBank = veritransDefaultAccuBank;
    }

    public String getVeritransDefaultAccuBankCode() {
        return veritransDefaultAccuBankCode;
    }

    public void setVeritransDefaultAccuBankCode(String veritransDefaultAccuBankCode) {
        this.veritransDefaultAccuBankCode = veritransDefaultAccuBankCode;
    }

    /**
     * Returns the value read from the 3dSecure key; when tracing the reply, search for that key
     * rather than this getter's name.
     */
    public Boolean getTigadSecure() {
        return tigadSecure;
    }

    /**
     * If this object is serialized with gson, the value set here is written under the 3dSecure
     * key, not the field name.
     */
    public void setTigadSecure(Boolean tigadSecure) {
        this.tigadSecure = tigadSecure;
    }
}
