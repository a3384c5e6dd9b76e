/*
 * Holds a transfer target as four text fields with no checks. Any field can be set, but only the
 * account name and bank name can be read back through methods.
 */
package com.valteria.apis.flight.paymentmethod.daos;

import java.io.Serializable;

/**
 * The bank account a transfer goes to.
 */
public class PaymentBankDescription implements Serializable {

    private String account_name;
    /**
     * Kept as text, so leading zeros or separators in the number stay as given.
     */
    private String account_number;
    private String bank_name;
    private String branch_name;

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }
}
