/*
 * Fixes the email-change request to the auth service's change-email-apps endpoint.
 */
package com.valteria.apis.sso.changeemail;

public class SsoChangeEmailApi extends SsoBaseChangeEmailApi {

    public SsoChangeEmailApi() {
        url = "https://authservice.travel-app.example/account/profile/change-email-apps";
    }

}
