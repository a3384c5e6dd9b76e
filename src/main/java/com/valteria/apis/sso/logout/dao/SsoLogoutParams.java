package com.valteria.apis.sso.logout.dao;

/**
 * Body of a logout.
 */
public class SsoLogoutParams {

    public String redirect;

    public SsoLogoutParams(String redirect) {
        this.redirect = redirect;
    }
}
