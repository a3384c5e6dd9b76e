/*
 * Holds a bank code and whether that bank needs a cookie; both fields are nullable, so an unset
 * require_cookie reads null rather than false.
 */
package com.valteria.apis.train.paymentmethod.dao;

import java.io.Serializable;

public class AdditionalRuleTrain implements Serializable {
    private String bank_code;
    private Boolean require_cookie;

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public Boolean getRequire_cookie() {
        return require_cookie;
    }

    public void setRequire_cookie(Boolean require_cookie) {
        this.require_cookie = require_cookie;
    }
}
