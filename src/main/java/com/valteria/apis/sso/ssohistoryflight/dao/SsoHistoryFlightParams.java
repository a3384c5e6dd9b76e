/*
 * Carries name, email, password, password_confirmation and resource as public fields set once by
 * the constructor. Getters cover the first four, and only email and password have setters.
 */
package com.valteria.apis.sso.ssohistoryflight.dao;

public class SsoHistoryFlightParams {
    public  String name;
    public  String email;
    public  String password;
    public  String password_confirmation;
    public  String resource;

    /**
     * Takes arguments in field order and checks nothing, so nulls are stored as given.
     */
    public SsoHistoryFlightParams(String name, String email, String password, String password_confirmation, String resource) {
        this.name = name;
        this.email = email;
        this.password = password;
        this.password_confirmation = password_confirmation;
        this.resource = resource;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Returns the underscore-named field despite the camel-case getter name.
     */
    public String getPasswordConfirmation() {
        return password_confirmation;
    }

    public void setPassword(String password) {
        this.password = password;
    }


}
