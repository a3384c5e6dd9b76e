/*
 * Payment record for a bank transfer: all the shared FlightPaymentModel fields plus an account
 * holder name, which starts null.
 */
package com.valteria.android.flights.models;

public class FlightPaymentBankTransferModel extends FlightPaymentModel {
    private String account_holder_name;

    public FlightPaymentBankTransferModel() {
        super();
    }

    public String getAccount_holder_name() {
        return account_holder_name;
    }

    public void setAccount_holder_name(String account_holder_name) {
        this.account_holder_name = account_holder_name;
    }
}
