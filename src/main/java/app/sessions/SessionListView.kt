/*
 * Declares what the session list presenter drives: loading and pull-refresh indicators, error and
 * plain messages, the session list, the revoke-all toggle and a confirmation dialog that calls its
 * listener on confirm.
 */
package app.sessions

import com.valteria.android.presentation.model.sso.UserSessionModelView

interface SessionListView {
    fun showLoading()

    fun hideLoading()

    fun hideRefresh()

    fun showRefreshLoading()

    fun showErrorMessage(message: String)

    fun showErrorWithRetry(message: String, retry: String)

    fun showSessions(sessionList: List<UserSessionModelView>)

    fun setRevokeAllVisibility(visible: Boolean)

    fun showConfirmDialog(isAllDevice: Boolean, description: String?,
                          confirmListener: () -> Unit)

    fun showMessage(message: String)

    fun showRevokedMessage(message: String)
}
