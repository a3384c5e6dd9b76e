/*
 * Holds a reply as a status string and nullable error and data fields typed only as Object; all
 * three are read-only through getters.
 */
package com.valteria.apis.sso.ssohistoryhotel.dao;

import android.support.annotation.Nullable;

import java.io.Serializable;

public class SsoHistoryDao implements Serializable {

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
