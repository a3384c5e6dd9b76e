/*
 * Fixes the endpoint of SsoBaseLogoutApi to the logout address.
 */
package com.valteria.apis.sso.logout;

public class SsoLogoutApi extends SsoBaseLogoutApi {

    public SsoLogoutApi() {
        this.url = "https://auth.travelapp.example/logout";
    }
}
