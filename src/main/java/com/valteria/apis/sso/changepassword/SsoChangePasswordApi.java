/*
 * Fixes the password-change request to the auth service's change-password endpoint.
 */
package com.valteria.apis.sso.changepassword;

public class SsoChangePasswordApi extends SsoBaseChangePasswordApi {

    public SsoChangePasswordApi() {
        url = "https://authservice.travel-app.example/change-password";
    }

}
