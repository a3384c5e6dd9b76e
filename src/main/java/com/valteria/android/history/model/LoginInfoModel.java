/*
 * A plain holder for the signed-in member: every field has a setter, and the getters hand back the
 * stored value with no defaults. String fields stay null until set, and the password flag stays 0.
 * The class is Serializable with no declared serialVersionUID, so the JVM computes one from the
 * class's shape; adding, removing or renaming a field changes it, and objects serialized under the
 * earlier shape then fail to read back.
 */
package com.valteria.android.history.model;

import java.io.Serializable;

/**
 * The signed-in member of the older screens, kept in the shared preferences: profile fields, session token, and whether the account has a password (1) or signs in only through a provider.
 */
public class LoginInfoModel implements Serializable {

    private String id;
    private String token;
    private String name;
    private String email;
    /**
     * This is an int, so it never holds password text. A new object has 0 here, not 1, until
     * setPassword is called.
     */
    private int password;
    private String phone_number;
    private String avatar;
    private String birthdate;
    private String gender;
    private String address;
    private String city;
    private String nationality;
    /**
     * provider, provider_email and device_type can be set here but have no getter in this class;
     * provider_id has both.
     */
    private String provider;
    private String provider_id;
    private String provider_email;
    private String device_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getPassword() {
        return password;
    }

    public void setPassword(int password) {
        this.password = password;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getProvider_id() {
        return provider_id;
    }

    public void setProvider_id(String provider_id) {
        this.provider_id = provider_id;
    }

    public void setProvider_email(String provider_email) {
        this.provider_email = provider_email;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }
}
