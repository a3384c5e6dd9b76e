/*
 * Assigns the activation-mail resend endpoint to the inherited url; everything else is inherited.
 */
package com.valteria.apis.sso.resendemail;

public class SsoResendEmailApi extends SsoBaseResendEmailApi {

    public SsoResendEmailApi() {
        this.url = "https://auth.travelapp.example/resend-activation-mail";
    }
}
