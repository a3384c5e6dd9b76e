/*
 * Payment record that adds three fields to the shared FlightPaymentModel fields: an account holder
 * name, and a klikbca user ID entered twice.
 */
package com.valteria.android.flights.models;

public class FlightPaymentKlikBCAModel extends FlightPaymentModel {
    private String account_holder_name;
    private String klikbca_user_id;
    /**
     * Stored separately from klikbca_user_id. Neither setter compares the two, so any check that
     * they match has to happen in the caller.
     */
    private String klikbca_user_id_confirm;

    public FlightPaymentKlikBCAModel() {
        super();
    }

    public String getAccount_holder_name() {
        return account_holder_name;
    }

    public void setAccount_holder_name(String account_holder_name) {
        this.account_holder_name = account_holder_name;
    }

    public String getKlikbca_user_id() {
        return klikbca_user_id;
    }

    public void setKlikbca_user_id(String klikbca_user_id) {
        this.klikbca_user_id = klikbca_user_id;
    }

    public String getKlikbca_user_id_confirm() {
        return klikbca_user_id_confirm;
    }

    public void setKlikbca_user_id_confirm(String klikbca_user_id_confirm) {
        this.klikbca_user_id_confirm = klikbca_user_id_confirm;
    }
}
