package com.valteria.apis.sso.login;

/**
 * API untuk login berdasarkan data email dan password
 */
public class SsoLoginApi extends SsoBaseLoginApi {

    /**
     * Only fixes the endpoint; request building lives in SsoBaseLoginApi.
     */
    public SsoLoginApi() {
        this.url = "https://auth.travelapp.example/login";
    }
}
