/*
 * Serializable holder of a private login info, set only through setLoginInfo, and a public mutable
 * contact. Both start as null.
 */
package sso

import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.LoginInfoModelView
import java.io.Serializable

class SsoSession : Serializable {

    private var loginInfo: LoginInfoModelView? = null
    var contact: ContactModelView? = null

    fun setLoginInfo(loginInfo: LoginInfoModelView?) {
        this.loginInfo = loginInfo
    }
}
