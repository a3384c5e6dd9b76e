/*
 * Assigns the change-user-profile endpoint to the inherited url; everything else is inherited.
 */
package com.valteria.apis.sso.ssoprofile;

public class SsoProfilDetailApi extends SsoBaseDetailProfilApi {

    public SsoProfilDetailApi() {
        this.url = "https://auth.travelapp.example/change-user-profile";
    }
}
