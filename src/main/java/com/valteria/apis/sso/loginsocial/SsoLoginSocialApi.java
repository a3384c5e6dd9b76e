/*
 * Fixes the endpoint of SsoBaseLoginSocialApi to the social login address.
 */
package com.valteria.apis.sso.loginsocial;

public class SsoLoginSocialApi extends SsoBaseLoginSocialApi {

    public SsoLoginSocialApi() {
        this.url = "https://auth.travelapp.example/login-social";
    }
}
