/*
 * Carries name, email, password, its confirmation and resource as public fields, so gson can write
 * them as JSON keys under those names; the single constructor sets all five, and setters let email
 * and password be replaced afterwards.
 */
package com.valteria.apis.sso.registerfb.dao;

public class SsoRegisterFbParams {


    public  String name;
    public  String email;
    public  String password;
    public  String password_confirmation;
    public  String resource;

    public SsoRegisterFbParams( String name,  String email,  String password,  String password_confirmation,  String resource) {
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

    public String getPasswordConfirmation() {
        return password_confirmation;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
