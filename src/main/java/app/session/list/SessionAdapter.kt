/*
 * List adapter for user sessions. Every row holder it creates gets the same listener, which may be
 * null.
 */
package app.session.list

import android.view.ViewGroup
import app.core.BaseListAdapter
import com.valteria.android.presentation.model.sso.UserSessionModelView

class SessionAdapter(private val listener: SessionActionListener?) :
    BaseListAdapter<UserSessionModelView, SessionViewHolder>() {
    override fun createViewHolder(parent: ViewGroup): SessionViewHolder {
        return SessionViewHolder(parent, listener)
    }

}
