/*
 * Sends a password change with the caller's token. callApi builds one of two SsoChangeParams
 * shapes, depending on whether an old password was given. It serialises the chosen shape with the
 * inherited gson and sends it through callApiWithNewHeader; JSON errors reach the listener's
 * onApiError.
 */
package com.valteria.apis.sso.changepassword;

import android.content.Context;

import com.valteria.apis.BaseApi;
import com.valteria.apis.sso.changepassword.dao.SsoChangeParams;
import com.valteria.apis.sso.register.dao.SsoRegisterDao;

import org.json.JSONException;
import org.json.JSONObject;

public class SsoBaseChangePasswordApi extends BaseApi<SsoRegisterDao> {
    public String url;
    public String redirect = "android";
    public String resource = "android";
    JSONObject jsonObject = null;

    /**
     * Here password is the confirmation of newpassword, not the current password.
     */
    public void callApi(Context context, String oldpassword, String newpassword, String password, String token, final ApiListener<SsoRegisterDao> apiListener) {
        try {
            // oldpassword must not be null: equals would throw a NullPointerException, which the
            // JSONException catch does not handle.
            if (!oldpassword.equals("")) {
                // The argument order maps oldpassword to password, newpassword to new_password and
                // password to new_password_confirmation; for example ("a","b","b") yields password
                // "a", new_password "b", confirmation "b".
                SsoChangeParams params = new SsoChangeParams(oldpassword, newpassword, password,resource);
                jsonObject = new JSONObject(gson.toJson(params));
            } else {
                // without an old password only the new one and its confirmation are sent
                SsoChangeParams params = new SsoChangeParams(newpassword, password,resource);
                jsonObject = new JSONObject(gson.toJson(params));
            }

            callApiWithNewHeader(context, url, jsonObject,SsoRegisterDao.class,apiListener, token);
        } catch (JSONException e) {
            apiListener.onApiError(e.getMessage());
        }
    }
}
