package com.valteria.apis.bankconfirmverify.dao;

/**
 * Answer to a bank transfer confirmation.
 */
public class BankConfirmDao {

    private String message;

    public String getMessage() {
        return message;
    }
}
