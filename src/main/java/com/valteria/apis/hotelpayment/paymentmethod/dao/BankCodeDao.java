/*
 * One bank option of a payment method: a code value plus a BankDescriptionDao, which is also
 * Serializable, so the pair serialises together.
 */
package com.valteria.apis.hotelpayment.paymentmethod.dao;

import java.io.Serializable;

public class BankCodeDao implements Serializable {
    private String bank_code_value;
    private BankDescriptionDao bank_description;

    public String getBank_code_value() {
        return bank_code_value;
    }

    public BankDescriptionDao getBank_description() {
        return bank_description;
    }
}
