/*
 * Gathers a profile update through setters, with no getters to read back. Any field left unset
 * stays null. Member fields and social-link fields share one object, so one body can carry either
 * kind of update. Setter names mix lowercase forms (setname, setemail) and capitalised ones
 * (setCity, setAvatar), so each must be called by its exact name.
 */
package com.valteria.apis.sso.ssoprofile.dao;

/**
 * Body of a profile update: the member's fields, or the social account linked to it.
 */
public class SsoProfilDetailParams {

    private String name;
    private String email;
    private String password;
    private String address;
    private String city;
    private String nationality;
    private String gender;
    private String phone_number;
    private String birthdate;
    private String avatar;
    private String provider;
    private String provider_id;
    private String provider_email;
    /**
     * A string rather than a boolean, so its value is whatever text the caller passes.
     */
    private String is_connect_fb;
    /**
     * Set through setresource, in lowercase, unlike setProvider_id and the other capitalised
     * setters.
     */
    private String resource;

    public void setname(String name) {
        this.name = name;
    }

    public void setemail(String email) {
        this.email = email;
    }

    public void setpassword(String password) {
        this.password = password;
    }

    public void setaddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setnationality(String nationality) {
        this.nationality = nationality;
    }

    public void setgender(String gender) {
        this.gender = gender;
    }

    public void setphone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setbirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setProvider_id(String provider_id) {
        this.provider_id = provider_id;
    }

    public void setProvider_email(String provider_email) {
        this.provider_email = provider_email;
    }

    public void setIs_connect_fb(String is_connect_fb) {
        this.is_connect_fb = is_connect_fb;
    }

    public void setresource(String resource) {
        this.resource = resource;
    }
}
