/*
 * Holds the four parts of a transfer target as plain strings. Each has a getter and setter and no
 * checks, so any part may be null or empty.
 */
package com.valteria.apis.train.paymentmethod.dao;

import java.io.Serializable;

/**
 * The account that a bank transfer goes to.
 */
public class PaymentMethodBankDescription implements Serializable {

    private String bank_name;
    private String branch_name;
    private String account_name;
    /**
     * Text rather than a number, so leading zeros and separators in the account number are kept.
     */
    private String account_number;

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getAccount_number() {
        return account_number;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }
}
