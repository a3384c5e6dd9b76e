/*
 * Fixes the password-reset request to the auth service's password/email endpoint.
 */
package com.valteria.apis.sso.forgotpass;

public class SsoForgotPassApi extends SsoBaseForgotPassApi {

    public SsoForgotPassApi() {
        url = "https://authservice.travel-app.example/password/email";
    }

}
