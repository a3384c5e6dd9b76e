/*
 * Callback for a session row's logout action; it receives that row's session.
 */
package app.session.list

import com.valteria.android.presentation.model.sso.UserSessionModelView

interface SessionActionListener {
    fun onLogoutClick(item: UserSessionModelView)
}
