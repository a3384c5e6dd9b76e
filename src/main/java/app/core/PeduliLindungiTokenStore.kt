/*
 * Reads, saves and removes one token string under a single fixed key, through SharedPrefsHelper
 * with the application context.
 */
package app.core

import com.valteria.android.AppController
import com.valteria.android.helpers.SharedPrefsHelper

object PeduliLindungiTokenStore {

    fun getToken(): String? {
        return SharedPrefsHelper.getString(AppController.appContext, "peduli_lindungi_token")
    }

    fun clearToken() {
        SharedPrefsHelper.remove(AppController.appContext, "peduli_lindungi_token")
    }

    fun saveToken(token: String) {
        SharedPrefsHelper.putString(AppController.appContext, "peduli_lindungi_token", token)
    }
}
