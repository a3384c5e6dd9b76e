/*
 * Holds a logout reply: a status string plus an error and a data value, either of which may be
 * null, with no setters to change them.
 */
package com.valteria.apis.sso.logout.dao;

import android.support.annotation.Nullable;

import java.io.Serializable;

public class SsoLogoutDao implements Serializable {

    private String status;

    @Nullable
    private Object error;

    @Nullable
    private Object data;


    public String getStatus() {
        return status;
    }

    public Object getError() {
        return error;
    }

    public Object getData() {
        return data;
    }


}
