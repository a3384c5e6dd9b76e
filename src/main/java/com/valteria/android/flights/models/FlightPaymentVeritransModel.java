/*
 * Payment record that adds an email, first and last name, billing address, city, phone and zip
 * code, and a bin_code to the shared FlightPaymentModel fields.
 */
package com.valteria.android.flights.models;

public class FlightPaymentVeritransModel extends FlightPaymentModel  {
    private String email;
    /**
     * The four billing fields and bin_code are longs, so each holds a number rather than text.
     * Leading zeros are not kept, so 0812 is stored as 812.
     */
    private long billing_address_1;
    private long billing_city;
    private long billing_phone;
    private long billing_zip_code;
    private long bin_code;
    /**
     * Name and email are Strings with no format check; null is accepted.
     */
    private String first_name;
    private String last_name;

    /**
     * Fields start null or 0 until set; nothing is validated.
     */
    public FlightPaymentVeritransModel(){
        super();
    }

    public long getBilling_address_1() {
        return billing_address_1;
    }

    public void setBilling_address_1(long billing_address_1) {
        this.billing_address_1 = billing_address_1;
    }

    public long getBilling_city() {
        return billing_city;
    }

    public void setBilling_city(long billing_city) {
        this.billing_city = billing_city;
    }

    public long getBilling_phone() {
        return billing_phone;
    }

    public void setBilling_phone(long billing_phone) {
        this.billing_phone = billing_phone;
    }

    public long getBilling_zip_code() {
        return billing_zip_code;
    }

    public void setBilling_zip_code(long billing_zip_code) {
        this.billing_zip_code = billing_zip_code;
    }

    public long getBin_code() {
        return bin_code;
    }

    public void setBin_code(long bin_code) {
        this.bin_code = bin_code;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
