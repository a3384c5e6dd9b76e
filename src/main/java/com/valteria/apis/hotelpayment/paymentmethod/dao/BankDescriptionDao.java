/*
 * Read-only bank account details for a BankCodeDao: bank, branch, account name and number, and an
 * icon string. With no setters or constructor, its fields can only be filled reflectively, as Gson
 * or Java deserialization do.
 */
package com.valteria.apis.hotelpayment.paymentmethod.dao;

import java.io.Serializable;

public class BankDescriptionDao implements Serializable {
    private String bank_name;
    private String branch_name;
    private String account_name;
    private String account_number;
    private String icon;

    public String getBank_name() {
        return bank_name;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public String getAccount_name() {
        return account_name;
    }

    public String getAccount_number() {
        return account_number;
    }

    public String getIcon() {
        return icon;
    }
}
