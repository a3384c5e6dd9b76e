package com.valteria.apis.sso.register;

/**
 * API untuk register berdasarkan data email dan password
 */
public class SsoRegisterApi extends SsoBaseRegisterApi {

    /**
     * Only fixes the register endpoint; the body is built in the base.
     */
    public SsoRegisterApi() {
        this.url = "https://auth.travelapp.example/register";
    }
}
