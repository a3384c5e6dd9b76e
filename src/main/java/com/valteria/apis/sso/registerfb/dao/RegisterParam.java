/*
 * Collects a provider's profile through setters before a sign-in or sign-up, with no checks. Every
 * field is a string, so birthdate and gender keep whatever form the caller gives.
 */
package com.valteria.apis.sso.registerfb.dao;

/**
 * Body of a social sign-in or sign-up: the profile that the provider gave.
 */
public class RegisterParam {

    private String name;
    private String email;
    private String birthdate;
    private String gender;
    private String avatar;
    /**
     * Kept apart from email, so the address the provider reported can differ from the one set for
     * the account.
     */
    private String provider_email;
    private String provider;
    private String provider_id;
    private String resource;
    private String redirect;

    /**
     * The only getter, so name is the one field a caller can check after filling the object.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setProvider_email(String provider_email) {
        this.provider_email = provider_email;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setProvider_id(String provider_id) {
        this.provider_id = provider_id;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setRedirect(String redirect) {
        this.redirect = redirect;
    }
}
