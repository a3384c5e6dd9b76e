/*
 * Carries registration fields as public members so gson can write them by name into the request
 * body; each constructor fills a different subset and leaves the rest null.
 */
package com.valteria.apis.sso.register.dao;

public class SsoRegisterParams {


    public String name;
    public String email;
    public String password;
    /**
     * With gson's default naming the JSON key is password_confirmation, written exactly as the
     * field name.
     */
    public String password_confirmation;
    public String resource;
    public String redirect;

    /**
     * Used by SsoBaseRegisterApi; redirect stays null here.
     */
    public SsoRegisterParams( String name,  String email,  String password,  String password_confirmation,  String resource) {
        this.name = name;
        this.email = email;
        this.password = password;
        this.password_confirmation = password_confirmation;
        this.resource = resource;
    }


    /**
     * Sets only email and redirect; name, password and resource stay null.
     */
    public SsoRegisterParams( String email,  String redirect) {
        this.email = email;
        this.redirect = redirect;
    }

    /**
     * Sets only email and resource; redirect stays null.
     */
    public SsoRegisterParams( String email,  String redirect,  String resource) {
        this.email = email;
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

    public String getPasswordConfirmation() {
        return password_confirmation;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
