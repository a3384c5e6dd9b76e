/*
 * Request body for the SSO password and email changes. Gson serialises the public fields, so their
 * names become the JSON keys. Each constructor fills a different subset for one kind of request
 * and leaves the other fields null.
 */
package com.valteria.apis.sso.changepassword.dao;

public class SsoChangeParams {

    public String new_email;
    public String redirect;
    public String email;
    public String password;
    public String new_password;
    public String new_password_confirmation;
    public String resource;

    /**
     * Used when the current password is known; it goes into password alongside the new pair.
     */
    public SsoChangeParams(String password, String new_password, String new_password_confirmation, String resource) {
        this.password = password;
        this.new_password = new_password;
        this.new_password_confirmation = new_password_confirmation;
        this.resource = resource;
    }

    /**
     * Used without a current password, so password stays null.
     */
    public SsoChangeParams(String new_password, String new_password_confirmation, String resource) {
        this.new_password = new_password;
        this.new_password_confirmation = new_password_confirmation;
        this.resource = resource;
    }

    // the last argument is unused; it only tells this overload apart from the four-argument one
    public SsoChangeParams(String new_email, String password, String resource, String redirect,String email ) {
        this.new_email = new_email;
        this.password = password;
        this.resource = resource;
        this.redirect = redirect;
    }

    public String getPassword() {
        return password;
    }

    public String getNew_password() {
        return new_password;
    }

    public String getNew_password_confirmation() {
        return new_password_confirmation;
    }

    /**
     * Setters, like getters, exist only for the three password fields.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }

    public void setNew_password_confirmation(String new_password_confirmation) {
        this.new_password_confirmation = new_password_confirmation;
    }

}
