/*
 * Fixes the endpoint of SsoBaseRegisterFbApi to the same registration address that SsoRegisterApi
 * uses.
 */
package com.valteria.apis.sso.registerfb;

public class SsoRegisterFbApi extends SsoBaseRegisterFbApi {

    public SsoRegisterFbApi() {
        this.url = "https://auth.travelapp.example/register";
    }
}
