/*
 * The constructor fills all three fields once. They are public and not final, so they can still
 * change afterwards.
 */
package com.valteria.apis.sso.login.dao;

/**
 * Body of an e-mail login.
 */
public class SsoLoginParams {

    public String email;
    public String password;
    public String resource;

    public SsoLoginParams(String email, String password, String resource) {
        this.email = email;
        this.password = password;
        this.resource = resource;
    }
}
